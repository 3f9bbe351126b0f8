/*
 * Callback for a module-completed notice that retries that notice when the remote side reports an
 * error. The retry goes through the owning client with one fewer retry left.
 */
package app.support;

import android.os.Bundle;

public final class ModuleCompletedRetry extends ModuleServiceCallback {
    public final ModuleServiceClient owner;
    public final int moduleType;
    public final String moduleName;
    public final int retriesLeft;

    public ModuleCompletedRetry(ModuleServiceClient owner, PendingRequest request, int moduleType, String moduleName, int retriesLeft) {
        super(owner, request);
        this.owner = owner;
        this.moduleType = moduleType;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle error) {
        // The pending request is released first, whether or not a retry follows.
        this.owner.connectionManager.release(this.request);

        int errorCode = error.getInt("error_code");
        ModuleServiceClient.logger.error("onError(%d), retrying notifyModuleCompleted...", Integer.valueOf(errorCode));

        // With retriesLeft 2, the retry passes 1; when retriesLeft is 0, the error is logged and
        // nothing more is sent.
        if (this.retriesLeft > 0) {
            this.owner.notifyModuleCompleted(this.moduleType, this.moduleName, this.retriesLeft - 1);
        }
    }
}
