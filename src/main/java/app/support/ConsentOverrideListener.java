/*
 * Applies consent overrides that the server sends in ad responses to the given
 * PersonalInfoManager. It changes the consent status or fields of its a_13 object and saves them.
 */
package app.support;

import android.text.TextUtils;

import com.mopub.common.privacy.ConsentChangeReason;
import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.common.privacy.d;
import com.mopub.network.MultiAdResponse;

public class ConsentOverrideListener implements MultiAdResponse.ServerOverrideListener {
    public final PersonalInfoManager consentManager;

    public ConsentOverrideListener(final PersonalInfoManager consentManager, final d consentChangedListener) {
        this.consentManager = consentManager;
    }

    @Override
    public void onForceGdprApplies() {
        consentManager.forceGdprApplies();
    }

    @Override
    public void onInvalidateConsent(final String consentChangeReason) {
        // An empty or null reason falls back to the enum REACQUIRE_BY_SERVER, passed to a; a
        // server-supplied string goes to b instead.
        if (TextUtils.isEmpty(consentChangeReason)) {
            consentManager.a(ConsentStatus.UNKNOWN, ConsentChangeReason.REACQUIRE_BY_SERVER);
        } else {
            consentManager.b(ConsentStatus.UNKNOWN, consentChangeReason);
        }
    }

    @Override
    public void onReacquireConsent(final String consentId) {
        // The consent id is replaced only by a non-empty value, but the reacquire flag is set and
        // saved on every call.
        if (!TextUtils.isEmpty(consentId)) {
            consentManager.a_13.consentId = consentId;
        }

        consentManager.a_13.reacquireRequested = true;
        consentManager.a_13.save();
    }

    @Override
    public void onForceExplicitNo(final String consentChangeReason) {
        if (TextUtils.isEmpty(consentChangeReason)) {
            consentManager.a(ConsentStatus.EXPLICIT_NO, ConsentChangeReason.REVOKED_BY_SERVER);
        } else {
            consentManager.b(ConsentStatus.EXPLICIT_NO, consentChangeReason);
        }
    }

    @Override
    public void onRequestSuccess(final String requestId) {
        // The request id is stored only once: when none is saved yet and the new one is non-empty,
        // so later ids are ignored.
        if (TextUtils.isEmpty(consentManager.a_13.requestId)
                && !TextUtils.isEmpty(requestId)) {
            consentManager.a_13.requestId = requestId;
            consentManager.a_13.save();
        }
    }
}
