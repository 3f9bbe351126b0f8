/*
 * Abstract base for banner ad callbacks. It declares six abstract methods, each taking an ad unit
 * id and two further strings, so any concrete subclass must implement all of them.
 */
package app.support;

public abstract class BannerAdListener2 implements AdBannerListener {

    public abstract void onAdBannerClicked(String unitId, String network, String msg);

    public abstract void onAdBannerClose(String unitId, String network, String msg);

    public abstract void onAdBannerFailed(String unitId, String networkInstance, String errorMessage);

    public abstract void onAdBannerLoaded(String adUnitID, String p1, String p2);

    public abstract void onAdBannerOpened(String unitId, String network, String msg);

    public abstract void onAdImpression(String unitId, String network, String msg);
}
