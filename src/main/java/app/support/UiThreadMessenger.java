/*
 * Receives message strings and posts each one, wrapped in a ShowPathTask of kind 3, to the UI
 * thread of the host fragment's activity.
 */
package app.support;

import com.tencent.shadow.core.runtime.ShadowActivity;

public final class UiThreadMessenger implements MessageCallback {
    public final JunkFileFragment host;

    public UiThreadMessenger(JunkFileFragment junkFileFragment) {
        this.host = junkFileFragment;
    }

    @Override
    public void onMessage(String string) {
        // The cast requires the host's activity to be a ShadowActivity.
        ShadowActivity shadowActivity = (ShadowActivity) this.host.getActivity();
        // With no attached activity the message is dropped.
        if (shadowActivity != null) {
            shadowActivity.runOnUiThread(new ShowPathTask(string, this.host, 3));
        }
    }
}
