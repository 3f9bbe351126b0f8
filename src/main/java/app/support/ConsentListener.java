/*
 * Callbacks for a consent prompt: one for closing it and one that carries the chosen
 * ConsentStatus.
 */
package app.support;

import com.mopub.common.privacy.ConsentStatus;

public interface ConsentListener {
    void onCloseClick();
    void onConsentClick(ConsentStatus consentStatus );
}
