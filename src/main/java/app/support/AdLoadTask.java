/*
 * Captures a manager, ad id, ad type and callback at construction so that run(), on whatever
 * thread executes it, passes the last three unchanged to manager.a_5.a.
 */
package app.support;

public final class AdLoadTask implements Runnable {

    public com.ironsource.sdk.d.b manager;
    public String adId;
    public String adType;
    public com.ironsource.sdk.j.e callback;

    public AdLoadTask(com.ironsource.sdk.d.b manager, String adId, String adType, com.ironsource.sdk.j.e callback) {
        this.manager = manager;
        this.adId = adId;
        this.adType = adType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.manager.a_5.a(this.adId, this.adType, this.callback);
    }
}
