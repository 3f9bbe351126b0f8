/*
 * Keeps a sorted map in two stores: its smallest keys, at most maxSize of them, sit in a sorted
 * array list searched by binary search, and any larger keys spill into a TreeMap. insert places a
 * new key in the list and pushes the list's last entry into the overflow when the list is full.
 * removeAt refills the list from the overflow's smallest key, so every list key stays below every
 * overflow key. Both stores begin as shared empty collections and are replaced by real ones on
 * first write; once immutable is set, every mutator throws.
 */
package app.support;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class BoundedMap extends AbstractMap {
    public static final int UNSET = 0;
    /**
     * Capacity of the list part; a key whose insertion point is at or past this goes straight to
     * the overflow.
     */
    public final int maxSize;
    public Map overflow;
    public Map descendingOverflow;
    public volatile AvlMapView entrySetView;
    public List listEntries;
    /**
     * When true, ensureMutable makes every write path throw UnsupportedOperationException,
     * including value changes made through insert.
     */
    public boolean immutable;

    public BoundedMap(int maxSize) {
        this.maxSize = maxSize;
        this.listEntries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    public final void ensureMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void prepareListForWrite() {
        ensureMutable();
        // The shared empty list cannot grow, so the first write swaps in an ArrayList sized to
        // maxSize; a list that was cleared stays an ArrayList and is reused.
        if (this.listEntries.isEmpty() && !(this.listEntries instanceof ArrayList)) {
            this.listEntries = new ArrayList(this.maxSize);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public void clear() {
        ensureMutable();
        if (!this.listEntries.isEmpty()) {
            this.listEntries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object key) {
        // Checks the list first; the overflow lookup also works before any write, since the
        // initial empty map just reports false.
        return findIndex((Comparable) key) >= 0 || this.overflow.containsKey((Comparable) key);
    }

    public Entry entryAt(int index) {
        return (Entry) this.listEntries.get(index);
    }

    public int listSize() {
        return this.listEntries.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new AvlMapView(this, null);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof BoundedMap)) {
                return super.equals(o);
            }
            BoundedMap other = (BoundedMap) o;
            int size = size();
            if (size != other.size()) {
                return false;
            }
            int thisListSize = listSize();
            int otherListSize = other.listSize();
            // Different split points make a position-by-position comparison meaningless, so this
            // falls back to the general entry-set comparison.
            if (thisListSize != otherListSize) {
                return entrySet().equals(other.entrySet());
            }
            for (int i = 0; i < thisListSize; i++) {
                if (!entryAt(i).equals(other.entryAt(i))) {
                    return false;
                }
            }
            // Equal sizes and equal list sizes mean both overflows hold the same number of
            // entries, so the overflow needs comparing only when it is non-empty.
            if (thisListSize != size) {
                return this.overflow.equals(other.overflow);
            }
        }
        return true;
    }

    public Iterable overflowEntries() {
        return this.overflow.isEmpty() ? TypeUtil.EMPTY_ITERABLE : this.overflow.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object get(Object key) {
        Comparable<?> comparable = (Comparable<?>) key;
        int index = findIndex((Comparable) comparable);
        return index >= 0 ? ((ListEntry) this.listEntries.get(index)).value : this.overflow.get(comparable);
    }

    @Override // java.util.AbstractMap
    public int hashCode() {
        int hashCode = 0;
        int listSize = listSize();
        for (int i = 0; i < listSize; i++) {
            hashCode += ((ListEntry) this.listEntries.get(i)).hashCode();
        }
        return this.overflow.size() > 0 ? hashCode + this.overflow.hashCode() : hashCode;
    }

    public Object insertValue(Comparable key, Object value) {
        return insert(key, value);
    }

    private Object insert(Comparable comparable, Object obj) {
        ensureMutable();
        int idx = findIndex(comparable);
        if (idx >= 0) {
            ListEntry listEntry = (ListEntry) this.listEntries.get(idx);
            listEntry.owner.ensureMutable();
            Object previousValue = listEntry.value;
            listEntry.value = obj;
            return previousValue;
        } else {
            prepareListForWrite();
            int idx2 = (-idx) - 1;
            // Example with maxSize 3 and list keys 2, 5, 9: inserting 12 gives insertion point 3,
            // which is not below maxSize, so 12 goes directly to the overflow.
            if (idx2 >= this.maxSize) {
                return sortedOverflow().put(comparable, obj);
            }
            // a full list pushes its last entry into the overflow map
            if (this.listEntries.size() == this.maxSize) {
                // Inserting 7 into that full list gives point 2: key 9 moves to the overflow and 7
                // takes its place, leaving 2, 5, 7 in the list and 9 in the overflow.
                ListEntry removed = (ListEntry) this.listEntries.remove(this.maxSize - 1);
                sortedOverflow().put(removed.key, removed.value);
            }
            this.listEntries.add(idx2, new ListEntry(this, comparable, obj));
            return null;
        }
    }

    public final SortedMap sortedOverflow() {
        ensureMutable();
        // Builds the TreeMap lazily and keeps a descending view of the same map alongside it.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object put(Object key, Object value) {
        // Keys passed through put must be FieldKey instances, while insertValue accepts any
        // Comparable.
        return insert((FieldKey) key, value);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object remove(Object o) {
        ensureMutable();
        Comparable<?> comparable = (Comparable<?>) o;
        int idx = findIndex((Comparable) comparable);
        return idx >= 0 ? removeAt(idx) : this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public int size() {
        return this.listEntries.size() + this.overflow.size();
    }

    // returns the index of the key, or -(insertion point + 1) when absent
    public final int findIndex(Comparable key) {
        int lo = 0;
        int hi = this.listEntries.size() - 1;
        if (hi >= 0) {
            // Checking the last key first lets appends in ascending order cost one comparison:
            // with keys 2, 5, 9, key 12 returns -(2 + 2) = -4, meaning insertion point 3.
            int cmp = key.compareTo(((ListEntry) this.listEntries.get(hi)).key);
            if (cmp > 0) {
                return -(hi + 2);
            } else if (cmp == 0) {
                return hi;
            }
        }
        while (lo <= hi) {
            int mid = (lo + hi) / 2;
            int cmp2 = key.compareTo(((ListEntry) this.listEntries.get(mid)).key);
            if (cmp2 >= 0) {
                if (cmp2 <= 0) {
                    return mid;
                }
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        // Example: key 7 against 2, 5, 9 narrows to lo 2 and returns -3, which insert turns back
        // into index 2.
        return -(lo + 1);
    }

    public final Object removeAt(int idx) {
        ensureMutable();
        Object removed = ((ListEntry) this.listEntries.remove(idx)).value;
        if (!this.overflow.isEmpty()) {
            // The overflow's first entry has its smallest key, so appending it at the end keeps
            // the list sorted and at full capacity.
            Iterator<Entry> iterator = sortedOverflow().entrySet().iterator();
            this.listEntries.add(new ListEntry(this, iterator.next()));
            iterator.remove();
        }
        return removed;
    }
}
