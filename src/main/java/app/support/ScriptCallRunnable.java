/*
 * Runnable that hands its stored script string, together with the controller itself, to the
 * controller's a_5.a method when run.
 */
package app.support;

public final class ScriptCallRunnable implements Runnable {
    public com.ironsource.sdk.d.b controller;
    public String script;

    public ScriptCallRunnable(com.ironsource.sdk.d.b controller, String str) {
        this.controller = controller;
        this.script = str;
    }

    public final void run() {
        this.controller.a_5.a(this.script, this.controller);
    }
}
