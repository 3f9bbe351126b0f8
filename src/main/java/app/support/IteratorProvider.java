/*
 * Iterable whose iterator() returns the static TypeUtil.emptyIterator field on each call.
 */
package app.support;

import java.util.Iterator;

public final class IteratorProvider implements Iterable {
    @Override
    public Iterator iterator() {
        Iterator it = TypeUtil.emptyIterator;
        return it;
    }
}
