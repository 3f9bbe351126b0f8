/*
 * Collection view over a BackingMap whose membership and removal search the map's values through
 * indexOfValue. Size, emptiness and clear delegate to the map, and adding is rejected. remove,
 * removeAll and retainAll run checkMutable on the map before changing anything.
 */
package app.support;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySetView extends AbstractCollection implements AppListMarker {
    public final BackingMap map;

    public MapKeySetView(BackingMap map) {
        this.map = map;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new BackingMapIterator(this.map, 2);
    }

    @Override
    public boolean remove(Object obj) {
        BackingMap map = this.map;
        map.checkMutable();
        // A negative index means no match, so nothing is removed and false is returned.
        int index = map.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public boolean removeAll(Collection collection) {
        this.map.checkMutable();
        // Checked up front so a map that checkMutable rejects fails even for an empty collection;
        // the inherited loop then removes through this view's iterator.
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection elements) {
        this.map.checkMutable();
        return super.retainAll(elements);
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }
}
