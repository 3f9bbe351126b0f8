/*
 * Stores list elements as String, ByteSequence or byte[] and hands them out as Strings, decoding
 * bytes as UTF-8 when they are read. get writes the decoded String back in place when the bytes
 * are valid UTF-8, so later reads skip decoding. Mutators call ensureIsMutable before changing
 * values.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringList extends AbstractMutableList implements ItemList, RandomAccess {
    static {
        ((AbstractMutableList)new LazyStringList(10)).isMutable = false;
    }

    public LazyStringList(int capacity) {
        super();
        values = new ArrayList<>(capacity);
    }

    /**
     * Turns a stored element into a String; anything that is neither a String nor a ByteSequence
     * is cast to byte[] and decoded as UTF-8.
     */
    public static String asStringValue(Object o) {
        String sv;
        if (o instanceof String) {
            sv = (String) o;
        } else if (o instanceof ByteSequence) {
            sv = ((ByteSequence) o).toStringUtf8();
        } else {

            byte[] slice = (byte[]) o;
            sv = new String(slice, TextCharsets.UTF_8);
        }
        return sv;
    }

    /**
     * Holds the Strings and ByteSequences added here, plus whatever the list passed to the
     * constructor already held.
     */
    public final List values;


    public LazyStringList(ArrayList values) {
        this.values = values;
    }

    /**
     * Appends the bytes without decoding them; get converts them on first read.
     */
    @Override
    public void register(ByteSequence value) {

        ensureIsMutable();
        values.add(value);
        modCount++;
    }

    @Override
    public Object getItem(int index) {
        return values.get(index);
    }

    @Override
    public void add(int index, Object obj) {
        String value = (String) obj;
        this.ensureIsMutable();
        this.values.add(index, value);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        this.ensureIsMutable();
        Object toRemove = this.values.remove(index);
        modCount++;
        // Returns the removed element as a String, decoded first if it was still stored as bytes.
        return asStringValue(toRemove);

    }

    @Override
    public Object set(int index, Object element) {
        String e = (String)element;
        this.ensureIsMutable();
        return asStringValue(this.values.set(index, e));

    }

    @Override
    public int size() {
        return this.values.size();

    }

    @Override
    public boolean addAll(Collection collection) {

        return this.addAll(this.size(), collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        this.ensureIsMutable();
        Collection c = collection;
        // An ItemList source is read through its snapshot, so its raw byte elements are copied
        // without being decoded.
        if (collection instanceof ItemList) {
            c = ((ItemList)collection).getSnapshot();
        }

        boolean result = this.values.addAll(index, c);
        modCount++;
        return result;
    }

    @Override
    public RandomAccessList mutableCopyWithCapacity(int capacity) {

        // The copy must hold every current element: with size 5, capacity 3 throws, while capacity
        // 8 copies all 5 elements into a list sized for 8.
        if (capacity < this.size()) {
            throw new IllegalArgumentException();
        } else {
            ArrayList newList = new ArrayList(capacity);
            newList.addAll(this.values);
            return new LazyStringList(newList);
        }
    }

    @Override
    public void clear() {

        ensureIsMutable();
        values.clear();
        modCount++;
    }

    @Override
    public Object get(int index) {
        String s;

        Object o = values.get(index);
        if (o instanceof String) {
            s = (String) o;
        } else if (o instanceof ByteSequence) {
            ByteSequence bs = (ByteSequence) o;
            s = bs.toStringUtf8();
            // The String is stored back only for valid UTF-8; otherwise the bytes stay, and each
            // read decodes them again.
            if (bs.isValidUtf8()) {
                values.set(index, s);
            }

        } else {

            byte[] slice = (byte[]) o;
            s = new String(
                    slice,
                    TextCharsets.UTF_8
            );

            // A result of 0 is taken to mean the whole array is valid UTF-8, so only then is the
            // decoded String stored back.
            if (Utf8Util.processor.partialIsValidUtf8(0, slice, 0, slice.length) == 0) {
                values.set(index, s);
            }

        }

        return s;
    }

    @Override
    public ItemList asReadOnly() {
        // A mutable list is wrapped in ReadOnlyStringList; an immutable one is returned as it is.
        if (isMutable) {
            return new ReadOnlyStringList(this);
        }
        return this;
    }

    @Override
    public List getSnapshot() {
        // A read-only view of the raw elements, not a copy: later changes show through, and byte
        // elements come back undecoded.
        return Collections.unmodifiableList(values);
    }

}
