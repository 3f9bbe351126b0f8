/*
 * Task callback that forwards a remote config fetch result, either the success flag or the
 * exception, to the matching static handler on RemoteConfigManager for the stored manager.
 */
package app.support;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener<Boolean>,
        OnFailureListener {

    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.onFetchFailure(manager, exception);
    }

    @Override
    public void onSuccess(Boolean params) {
        RemoteConfigManager.onFetchSuccess(manager, params);
    }
}
