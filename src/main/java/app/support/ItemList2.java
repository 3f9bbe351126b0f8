/*
 * Mutable list of Key items backed by an internal ArrayList, where every instance gets a distinct
 * numeric id string from a shared counter. Writes cast elements to Key and reject null. The
 * lookups that take an Object return a not-found result for non-Key arguments before searching.
 */
package app.support;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class ItemList2 extends AbstractList {
    /**
     * Shared across all instances; incrementAndGet keeps ids unique even when lists are built on
     * several threads, and the first id is "1".
     */
    public static final AtomicInteger idCounter = new AtomicInteger();

    public Handler handler;

    public List items;

    public final String uniqueId = String.valueOf(idCounter.incrementAndGet());

    public List pendingItems = new ArrayList();


    /**
     * Copies the collection, so later changes to the source do not affect this list.
     */
    public ItemList2(Collection l) {
        super();
        this.items = new ArrayList(l);
    }

    public ItemList2(Key... items) {
        this.items = new ArrayList(ArraysKt.asList2(items));
    }

    public Key getItem(int i) {
        Object ob = this.items.get(i);
        return (Key) ob;
    }

    @Override
    public void add(int index, Object element) {
        Key key = (Key) element;
        // Casting first means a non-Key element throws ClassCastException, and the check then
        // rejects null.
        Intrinsics.checkNotNullParameter(key, "element");
        this.items.add(index, key);
    }

    @Override
    public boolean add(Object element) {
        Key key = (Key) element;
        Intrinsics.checkNotNullParameter(key, "element");
        return this.items.add(key);
    }

    @Override
    public void clear() {
        this.items.clear();
    }


    @Override
    public final boolean contains(Object obj) {
        // A null passes through to the inherited search, which can match a null slot; any other
        // non-Key object is answered false without scanning.
        if (obj == null ? false : !(obj instanceof Key)) {
            return false;
        }
        return super.contains((Key) obj);
    }


    @Override
    public Object get(int i) {
        Object ob = this.items.get(i);
        return (Key) ob;
    }


    @Override
    public final int indexOf(Object obj) {
        // Same filtering as contains: -1 for any non-Key object.
        if (obj == null ? false : !(obj instanceof Key)) {
            return -1;
        }
        return super.indexOf((Key) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null ? false : !(obj instanceof Key)) {
            return -1;
        }
        return super.lastIndexOf((Key) obj);
    }

    @Override
    public Object remove(int i) {
        Object removeAt = this.items.remove(i);
        return (Key) removeAt;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj == null ? false : !(obj instanceof Key)) {
            return false;
        }
        return super.remove((Key) obj);
    }


    @Override
    public Object set(int index, Object element) {
        Key key = (Key) element;
        Intrinsics.checkNotNullParameter(key, "element");
        Object old = this.items.set(index, key);
        return (Key) old;
    }


    @Override
    public final int size() {
        return this.items.size();
    }
}
