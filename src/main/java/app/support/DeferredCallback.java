/*
 * Holds off one call until run. It reads the source's fields at run time rather than at
 * construction, and passes two of them with the stored callback to a method reached through a
 * third field.
 */
package app.support;

public final class DeferredCallback implements Runnable {
    public DeferredCallback(com.ironsource.sdk.d.b source, com.ironsource.sdk.j.e callback) {
        this.source = source;
        this.callback = callback;
    }

    public com.ironsource.sdk.d.b source;
    public com.ironsource.sdk.j.e callback;

    @Override
    public final void run() {
        com.ironsource.sdk.d.b holder = source;
        holder.a_5.a(holder.a_12, holder.b_10, callback);
    }
}
