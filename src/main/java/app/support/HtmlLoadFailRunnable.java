/*
 * When run, reports a fixed failure message about loading the controller HTML into the web view to
 * state.controller.callback.onFailure.
 */
package app.support;

public final class HtmlLoadFailRunnable implements Runnable {
    public HtmlController state;

    @Override
    public final void run() {
        state.controller.callback.onFailure("controller html - failed to load into web-view");
    }

    public HtmlLoadFailRunnable(HtmlController s) {
        this.state = s;
    }

}
