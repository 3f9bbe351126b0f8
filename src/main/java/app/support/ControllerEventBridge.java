/*
 * Forwards each controller response to the static e method of the stored controller's class,
 * passing the controller itself first and then the callback, event and ad-unit data unchanged.
 */
package app.support;

import com.ironsource.sdk.g.d;

public final class ControllerEventBridge implements ResultListener
{
    
    public com.ironsource.sdk.controller.x controller;
    
    
    public ControllerEventBridge(final com.ironsource.sdk.controller.x controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public final void onResponse(final String callback, final d.e event, final com.ironsource.sdk.g.c adUnitData) {
        com.ironsource.sdk.controller.x.e(this.controller, callback, event, adUnitData);
    }
}
