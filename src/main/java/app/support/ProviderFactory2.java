/*
 * Provider whose kind selects what get builds from its three injected providers. Kind 0 builds an
 * AssetUpdateService and kind 1 builds an AssetUpdateHelper. Any other kind returns a
 * ServiceInstance taken from one of two providers, chosen by a context lookup. In kind 1 the
 * provider stored as contextProvider supplies a Config, not a context.
 */
package app.support;

import android.content.Context;

import java.util.Objects;

public final class ProviderFactory2 implements Provider2 {
    public final Provider2 contextProvider;
    public final Provider2 primaryProvider;
    public final Provider2 fallbackProvider;
    public final int kind;

    public ProviderFactory2(Provider2 contextProvider, Provider2 primaryProvider, Provider2 fallbackProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // contextProvider must be a ContextProvider in this branch, or the cast throws.
                Context context = ((ContextProvider)this.contextProvider).getContext();
                Object flagStore = this.primaryProvider.get();
                Object helper = this.fallbackProvider.get();
                return new AssetUpdateService(context, (StringFlagStore) flagStore, (AssetUpdateHelper) helper);
            }

            case 1: {
                Object config = this.contextProvider.get();
                Object delegate = this.primaryProvider.get();
                AssetUpdateConfig updateConfig = (AssetUpdateConfig) this.fallbackProvider.get();
                return new AssetUpdateHelper((Config) config, (ContextDelegate) delegate, updateConfig);
            }

            default: {
                Context context = ((ContextProvider)this.contextProvider).getContext();
                // Both providers are wrapped as lazy values, and get is called only on the one
                // chosen below.
                LazyValue primary = ProviderUtils.lazy(this.primaryProvider);
                LazyValue fallback = ProviderUtils.lazy(this.fallbackProvider);
                ServiceInstance service;
                // A null lookup result picks the primary provider; any non-null result picks the
                // fallback.
                if (ContextLookup.lookup(context) == null) {
                    service = (ServiceInstance) ((ProviderUtils) primary).get();
                } else {
                    service = (ServiceInstance) ((ProviderUtils) fallback).get();
                }
                // A null instance from either provider throws NullPointerException with this
                // message.
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
        }
    }
}
