/*
 * Relays full-screen ad lifecycle callbacks from the ads SDK to an app listener, always running
 * the base callback first. The mode fixed at construction decides how the owner is cast. A mode of
 * 0 treats it as an InterstitialListenerHost, and any other value treats it as a
 * RewardedListenerHost. Every callback reads that owner's listener field at the moment it fires.
 */
package app.support;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdCallbackForwarder extends FullScreenContentCallback {
    /**
     * Declared as Object although the constructor takes an AdHost. Each callback casts it by mode,
     * so an owner of the wrong host type throws ClassCastException on the first callback.
     */
    public final Object owner;
    public final int mode;

    public AdCallbackForwarder(AdHost adHost, int mode) {
        this.mode = mode;
        this.owner = adHost;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal reaches the listener as onAdClosed. Modes 1 and 5 both fall to the default
        // branch and reach the rewarded listener.
        switch (mode) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((InterstitialListenerHost) owner).listener.onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((RewardedListenerHost) owner).listener.onAdClosed();

        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError is reduced to its numeric code and its toString text, so the listener never
        // receives the error object itself.
        switch (mode) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                ((InterstitialListenerHost) owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedListenerHost) owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());

        }
    }

    @Override
    public void onAdImpression() {
        switch (mode) {
            case 0:
                super.onAdImpression();
                ((InterstitialListenerHost) owner).listener.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((RewardedListenerHost) owner).listener.onAdImpression();

        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Showing full-screen content is reported to the listener as onAdOpened.
        switch (mode) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((InterstitialListenerHost) owner).listener.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((RewardedListenerHost) owner).listener.onAdOpened();

        }
    }
}
