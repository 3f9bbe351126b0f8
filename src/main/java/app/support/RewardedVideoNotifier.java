/*
 * Runnable that, when run, calls method a on the stored listener with the rewarded-video product
 * type, the ad-unit data's b field and the controller's a field.
 */
package app.support;

import com.ironsource.sdk.j.a.d;

public final class RewardedVideoNotifier implements java.lang.Runnable
{

    public com.ironsource.sdk.controller.p controller;
    public d listener;
    public com.ironsource.sdk.g.c adUnitData;
    
    public RewardedVideoNotifier(final com.ironsource.sdk.controller.p controller, final d listener, final com.ironsource.sdk.g.c adUnitData) {
        super();
        this.controller = controller;
        this.listener = listener;
        this.adUnitData = adUnitData;
    }
    
    @Override
    public final void run() {
        // Fields are read at run time, not at construction, so changes made before run are seen.
        this.listener.a(com.ironsource.sdk.g.d.e.RewardedVideo, this.adUnitData.b, this.controller.a);
    }
}
