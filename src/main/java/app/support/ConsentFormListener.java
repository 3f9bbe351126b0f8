/*
 * Declares one callback that receives the error when a consent form fails to load.
 */
package app.support;

public interface ConsentFormListener {
    void onConsentFormLoadFailure(ConsentFormError error);
}
