/*
 * Runnable that removes a_4.a_8 from bannerView, passes the stored message and reason to a_4.a,
 * and then nulls a_4. Both uses need a_4 to still be set, so clearing it comes last.
 */
package app.support;

public final class RemoveBannerRunnable implements Runnable {
    public String message;
    public String reason;
    public com.ironsource.sdk.c.a bannerView;

    public final void run() {
        this.bannerView.removeView(this.bannerView.a_4.a_8);
        this.bannerView.a_4.a(this.message, this.reason);
        this.bannerView.a_4 = null;
    }

    public RemoveBannerRunnable(com.ironsource.sdk.c.a bannerView, String str, String str2) {
        this.bannerView = bannerView;
        this.message = str;
        this.reason = str2;
    }
}
