/*
 * A dependency factory whose nine provider slots are filled in the constructor and read back in
 * two ways. get calls get on every slot and builds a ServiceProvider from the results, ignoring
 * kind. create uses kind to build either an ExtractorComponent (kind 0) or an ExtractorLooper (any
 * other value) from create calls on the slots. The same slot feeds a different dependency in each
 * path, so the field names fit only some uses, and each slot must implement the interface its path
 * casts it to, or a ClassCastException follows.
 */
package app.support;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory3 implements Provider2, ComponentProvider2 {
    public final int kind;
    public final Object arg;
    public final Object clockProvider;
    public final Object dispatcherProvider;
    public final Object bufferProvider;
    public final Object firstCacheProvider;
    public final Object storageProvider;
    public final Object schedulerProvider;
    public final Object secondCacheProvider;
    public final Object executorProvider;

    public ProviderFactory3(Object contextProvider, Object schedulerProvider, Object clockProvider, Object storageProvider, Object executorProvider, Object dispatcherProvider, Object firstCacheProvider, Object secondCacheProvider, Object bufferProvider, int kind) {
        this.kind = kind;
        // The first constructor argument is kept in arg, and the rest are stored under their
        // parameter names.
        this.arg = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.firstCacheProvider = firstCacheProvider;
        this.secondCacheProvider = secondCacheProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public Object get() {
        return new ServiceProvider((Context) ((ComponentProvider2) this.arg).get(), (BackendRegistry) ((ComponentProvider2) this.schedulerProvider).get(), (JobRunner) ((ComponentProvider2) this.clockProvider).get(), (Observer3) ((ComponentProvider2) this.storageProvider).get(), (Executor) ((ComponentProvider2) this.executorProvider).get(), (EventBus) ((ComponentProvider2) this.dispatcherProvider).get(), (MarkerInterface2) ((ComponentProvider2) this.firstCacheProvider).get(), (MarkerInterface2) ((ComponentProvider2) this.secondCacheProvider).get(), (BufferCache) ((ComponentProvider2) this.bufferProvider).get());
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 0:
                // Some slots are passed through ProviderUtils.holderOf instead of having create
                // called on them here, so those dependencies are handed over as holders of the
                // provider.
                return new ExtractorComponent(((ContextHolder) (Provider2) this.arg).getContext(), (TaskExecutor) ((Provider2) this.schedulerProvider).create(), (ExtractorLooper) ((Provider2) this.clockProvider).create(), ProviderUtils.holderOf((Provider2) this.storageProvider), (StringFlagStore) ((Provider2) this.executorProvider).create(), (EmptyHolder) ((Provider2) this.dispatcherProvider).create(), ProviderUtils.holderOf((Provider2) this.firstCacheProvider), ProviderUtils.holderOf((Provider2) this.secondCacheProvider), (BufferPool) ((Provider2) this.bufferProvider).create());
            default:
                // Any kind other than 0 lands here; this path calls create on arg, whereas kind 0
                // reads a context from it.
                return new ExtractorLooper((TaskExecutor) ((Provider2) this.arg).create(), ProviderUtils.holderOf((Provider2) this.schedulerProvider), (Extractor) ((Provider2) this.clockProvider).create(), (ConfigDelegate) ((Provider2) this.storageProvider).create(), (ConfigService) ((Provider2) this.executorProvider).create(), (ChunkReporter) ((Provider2) this.dispatcherProvider).create(), (ProgressTracker) ((Provider2) this.firstCacheProvider).create(), (PackPromoter) ((Provider2) this.secondCacheProvider).create(), (SettingsStore) ((Provider2) this.bufferProvider).create());
        }
    }
}
