/*
 * Declares one callback for each stage of a banner ad's life: start of load, loaded, failed,
 * opened, impression, clicked and closed. Every callback takes the same three strings.
 */
package app.support;

public interface AdBannerListener {
    void onAdBannerClicked(String var1, String var2, String var3);

    void onAdBannerClose(String var1, String var2, String var3);

    void onAdBannerFailed(String var1, String var2, String var3);

    void onAdBannerLoaded(String var1, String var2, String var3);

    void onAdBannerOpened(String var1, String var2, String var3);

    void onAdImpression(String var1, String var2, String var3);

    void onAdStartLoad(String var1, String var2, String var3);
}
