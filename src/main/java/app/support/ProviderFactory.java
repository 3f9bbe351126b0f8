/*
 * Provider that builds one of three extraction objects from four other providers, with kind
 * choosing which. Kind 0 builds an extraction service, kind 1 a pack controller, and any other
 * value a pack update handler. A new object is built on every get.
 */
package app.support;

public final class ProviderFactory implements Provider2 {
    public final int kind;
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    public final Provider2 fourth;

    public ProviderFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The first provider is cast to a context holder and read directly rather than
                // through get.
                return new ExtractionService(((ContextHolder) first).getContext(), (ExtractionConfig) second.get(), (PackManager) third.get(), (TaskExecutor) fourth.get());
            case 1:
                // The second and fourth providers are passed through ProviderUtils.lazy instead of
                // being resolved here.
                return new PackController((ExtractionConfig) first.get(), ProviderUtils.lazy(second), (StringFlagStore) third.get(), ProviderUtils.lazy(fourth));
            default:
                return new PackUpdateHandler((PackController) first.get(), (ExtractionConfig) second.get(), (ChunkFileOpener) third.get(), (AssetUpdateConfig) fourth.get());
        }
    }
}
