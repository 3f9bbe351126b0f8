/*
 * Callback that receives a group with a listener and reports whether it is available.
 */
package app.support;

public abstract class AsyncCallback {
    public abstract void onResult(ItemGroup group, SkuDetailsListener2 listener);

    public abstract boolean isAvailable();
}
