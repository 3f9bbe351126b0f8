package app.support;

import java.util.ArrayList;

/**
 * A supplier implementation for creating and returning ArrayList instances.
 *
 * This class implements the {@link ValueProvider} interface, providing
 * a specific implementation that produces ArrayList objects.
 */
public class ArrayListSupplier implements ValueProvider {
    @Override
    public Object getValue() {
        // Returns a new list on every call, so no two callers share one.
        return new ArrayList();
    }
}
