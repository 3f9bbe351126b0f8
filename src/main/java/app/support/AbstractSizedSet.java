/*
 * Adapts AbstractSet so that subclasses supply their element count through getSize, which size
 * returns unchanged.
 */
package app.support;

import java.util.AbstractSet;

public abstract class AbstractSizedSet extends AbstractSet implements AppListMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return this.getSize();
    }
}
