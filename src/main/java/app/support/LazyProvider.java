/*
 * Memoizes a ComponentProvider2. The first get() calls the wrapped provider while holding a lock
 * on this object, stores the result in instance, and later calls return it without locking. The
 * provider reference is then cleared, because once instance holds a value it is never read again.
 */
package app.support;

public final class LazyProvider implements ComponentProvider2 {
    /**
     * A sentinel compared by identity, so even a null result from the provider counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ComponentProvider2 provider;

    public LazyProvider(ComponentProvider2 componentProvider2) {
        this.provider = componentProvider2;
    }

    /**
     * Guards reentry. If the wrapped provider called get() on this same object and stored a
     * result, the outer result must be that identical object, or this throws.
     */
    public static Object checkReentrantResult(Object component, Object component2) {
        boolean isInitialized = component != UNINITIALIZED;
        if (isInitialized && component != component2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + component + " & " + component2 + ". This is likely due to a circular dependency.");
        }
        return component2;
    }

    @Override // app.support.ComponentProvider2
    public Object get() {
        Object component = this.instance;
        Object obj = UNINITIALIZED;
        // Double-checked locking: the wrapped provider is called at most once.
        if (component == obj) {
            synchronized (this) {
                component = this.instance;
                if (component == obj) {
                    component = this.provider.get();
                    checkReentrantResult(this.instance, component);
                    this.instance = component;
                    this.provider = null;
                }
            }
        }
        return component;
    }
}
