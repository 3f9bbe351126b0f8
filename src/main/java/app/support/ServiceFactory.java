/*
 * Builds one of seven kinds of object on each get call, chosen by the index fixed at construction
 * and fed from the wrapped provider. Indices 1, 3 and 5 cast the source to ContextHolder and read
 * its Context. Indices 2 and 4 take an ExtractionConfig from source.get(). Index 0 wraps the
 * provider itself, and any other index treats source.get() as a Context. Nothing is cached here,
 * so each call builds anew.
 */
package app.support;

import android.content.Context;

public final class ServiceFactory implements Provider2 {
    public final int index;
    public final Provider2 source;

    public ServiceFactory(Provider2 provider2, int index) {
        this.index = index;
        this.source = provider2;
    }

    @Override
    public final Object get() {
        // The index is not range checked: any value outside 0 to 5, including negatives, takes the
        // default branch, and a source of the wrong type fails with ClassCastException at its
        // cast.
        switch (this.index) {
            case 0: {
                Provider2 provider = this.source;
                ProviderHolder holder = ProviderUtils.wrap(provider);
                return new ProviderImpl(holder);
            }
            case 1: {
                Provider2 provider = this.source;
                Context context = ((ContextHolder) provider).getContext();
                return new TaskExecutor(context);
            }
            case 2: {
                Provider2 provider = this.source;
                ExtractionConfig extractionConfig = (ExtractionConfig) provider.get();
                return new ConfigService(extractionConfig);
            }
            case 3: {
                Provider2 provider = this.source;
                Context context = ((ContextHolder) provider).getContext();
                return new ContextDelegate(context);
            }
            case 4: {
                Provider2 provider = this.source;
                ExtractionConfig extractionConfig = (ExtractionConfig) provider.get();
                return new ConfigDelegate(extractionConfig);
            }
            case 5: {
                Provider2 provider = this.source;
                Context context = ((ContextHolder) provider).getContext();
                return Builder.create(context);
            }
            default: {
                Provider2 provider = this.source;
                Context context = (Context) provider.get();
                return new ContextBinder(context);
            }
        }
    }
}
