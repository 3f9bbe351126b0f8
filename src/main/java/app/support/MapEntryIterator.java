/*
 * Walks a PoolKey's entries in two phases: first the indexed listEntries, then the entries of its
 * overflow map, whose iterator is created only when first needed. remove deletes the entry that
 * next last returned, calling ensureMutable on the map first.
 */
package app.support;

import java.util.Iterator;

public class MapEntryIterator implements Iterator {

  public final PoolKey map;
  public int index = -1;
  public Iterator entriesIterator;
  public boolean canRemove;

  public MapEntryIterator(PoolKey poolKey, PoolKey map) {
    this.map = poolKey;
  }

  public final Iterator getEntriesIterator() {
    if (entriesIterator == null) {
      entriesIterator = map.overflow.entrySet().iterator();
    }
    return entriesIterator;
  }

  @Override
  public boolean hasNext() {
    return index + 1 < map.listEntries.size()
        || (!map.overflow.isEmpty() && getEntriesIterator().hasNext());
  }

  @Override
  public Object next() {
    canRemove = true;
    return ++index < map.listEntries.size()
        ? map.listEntries.get(index)
        : getEntriesIterator().next();
  }

  @Override
  public void remove() {
    if (!canRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    canRemove = false;
    map.ensureMutable();

    if (index < map.listEntries.size()) {
      // Stepping index back makes the next call to next revisit this slot, which now holds the
      // entry that shifted down. For example, removing at 2 leaves index at 1, so the next call
      // returns the new listEntries[2].
      map.removeAt(index--);
    } else {
      getEntriesIterator().remove();
    }
  }
}
