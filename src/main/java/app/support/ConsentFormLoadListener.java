/*
 * Callback handed the consent form once it has loaded successfully.
 */
package app.support;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(LoadedConsentForm consentForm);
}
