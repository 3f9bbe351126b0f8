/*
 * Runnable that, when run, builds a failure message from downloadResult.a and passes it to
 * controller.a_29.a.
 */
package app.support;

public final class ControllerHtmlFailure implements Runnable
{
    public com.ironsource.sdk.g.e downloadResult;
    public com.ironsource.sdk.controller.x controller;

    public ControllerHtmlFailure(com.ironsource.sdk.controller.x controller, com.ironsource.sdk.g.e downloadResult) {
        this.controller = controller;
        this.downloadResult = downloadResult;
    }

    /**
     * Both fields are public and non-final, so whatever they hold at run time is used; a null in
     * either throws NullPointerException.
     */
    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        sb.append("controller html - failed to download - ");
        sb.append(downloadResult.a);
        controller.a_29.a(sb.toString());
    }
}
