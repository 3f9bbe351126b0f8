/*
 * Callback with failed, ready and dismissed events, each receiving a TabHandle.
 */
package app.support;

public interface LoadCallback {
    void onFailed(TabHandle canShow);
    void onReady(TabHandle error);
    void onDismissed(TabHandle selected);
}
