/*
 * When run, passes the request's b field and the controller's a field to reporter.b. All three
 * objects are captured at construction, but their fields are read only when run executes.
 */
package app.support;

public final class DeferredReportRunnable implements Runnable {

    public com.ironsource.sdk.controller.p controller;
    public com.ironsource.sdk.j.a.c reporter;
    public com.ironsource.sdk.g.c request;

    public DeferredReportRunnable(com.ironsource.sdk.controller.p controller, com.ironsource.sdk.j.a.c reporter, com.ironsource.sdk.g.c request) {
        this.controller = controller;
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public final void run() {
        reporter.b(request.b, controller.a);
    }

}
