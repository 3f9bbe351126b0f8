/*
 * Adapts the ResultListener callback to a static call on controller x, with the held controller
 * passed first.
 */
package app.support;

import com.ironsource.sdk.g.d;

public final class ReportCallbackAdapter implements ResultListener {
    public com.ironsource.sdk.controller.x controller;

    public ReportCallbackAdapter(com.ironsource.sdk.controller.x xVar) {
        this.controller = xVar;
    }

    @Override
    public final void onResponse(String reportKey, d.e reportingUrl, com.ironsource.sdk.g.c httpFunctions) {
        // The other arguments are passed on unchanged and in the same order.
        com.ironsource.sdk.controller.x.e(this.controller, reportKey, reportingUrl, httpFunctions);
    }
}
