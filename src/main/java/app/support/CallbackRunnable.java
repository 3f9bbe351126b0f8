/*
 * Stores a source, a map and a callback; run passes two of the source's fields, the map and the
 * callback to a method on a third source field.
 */
package app.support;

import java.util.Map;

public final class CallbackRunnable implements Runnable {

    public com.ironsource.sdk.d.b source;

    public Map params;

    public com.ironsource.sdk.j.e callback;

    public CallbackRunnable(com.ironsource.sdk.d.b source, Map params, com.ironsource.sdk.j.e callback) {
        this.source = source;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.d.b source = this.source;
        source.a_5.a(source.a_12, source.b_10, this.params, this.callback);
    }
}
