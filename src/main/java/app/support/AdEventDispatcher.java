package app.support;

import com.ironsource.sdk.g.d;

/**
 * Runnable that forwards an ad event and its message. Rewarded-video and interstitial events go to
 * whatever the controller's j method returns for that event, and are dropped when that is null.
 * Offer-wall events call onOWAdClosed on the controller's a_20 field. Any other event does
 * nothing.
 */
public final class AdEventDispatcher implements Runnable {

    public d.e adEvent;
    public String message;
    public com.ironsource.sdk.controller.x controller;

    public AdEventDispatcher(
            com.ironsource.sdk.controller.x controller,
            d.e adEvent,
            String message
    ) {
        this.controller = controller;
        this.adEvent = adEvent;
        this.message = message;
    }

    @Override
    public final void run() {
        if (
            adEvent == d.e.RewardedVideo
            || adEvent == d.e.Interstitial
        ) {
            com.ironsource.sdk.controller.x dispatcher = this.controller;
            int staticState = com.ironsource.sdk.controller.x.c_7;
            com.ironsource.sdk.j.a.a listener = dispatcher.j(this.adEvent);
            if (listener != null) {
                listener.a(this.adEvent, this.message);
            }
            return;
        }

        if (adEvent == d.e.OfferWall) {
            this.controller.a_20.onOWAdClosed();
        }
    }
}
