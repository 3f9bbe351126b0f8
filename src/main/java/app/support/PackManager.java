/*
 * Holds the configuration, the pack-state and executor providers, and the FileStore that acts as a
 * status registry. setAllowed toggles whether the registry listens and, on a fresh enable,
 * schedules follow-up work on the provided executor.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class PackManager {
    public static final ServiceLogger LOG = new ServiceLogger("AssetPackManager");
    public final FileStore statusRegistry;
    public final ProviderHolder executor;
    public final ProviderHolder packState;
    public final Config config;

    public PackManager(Config config, ProviderHolder packStateProvider, FileStore fileStore, ContextBinder contextBinder, PackSource packSource, PackStorage packStorage, EmptyHolder emptyHolder, ProviderHolder executorProvider, AssetUpdateConfig assetUpdateConfig, PackRuntime packRuntime) {
        new Handler(Looper.getMainLooper());
        this.config = config;
        this.packState = packStateProvider;
        this.statusRegistry = fileStore;
        this.executor = executorProvider;
    }

    /**
     * Reads registration state before changing it, with both steps under the FileStore lock. Only
     * a switch to allowed while no receiver was registered queues a TaskRunnable on the executor,
     * so repeated enables do not queue the task again.
     */
    public final void setAllowed(boolean allowed) {
        boolean registered;
        FileStore fileStore = this.statusRegistry;
        synchronized (fileStore) {
            registered = fileStore.receiver != null;
        }
        fileStore = this.statusRegistry;
        synchronized (fileStore) {
            fileStore.listening = allowed;
            fileStore.updateRegistration();
        }
        if (!allowed || registered) {
            return;
        }
        ((Executor) ((ProviderUtils) this.executor).get()).execute(new TaskRunnable(this, 22));
    }
}
