/*
 * Keeps a growable list of primitive ints in an int array, with size counting the filled slots and
 * any slots past it ignored. The Object methods box and unbox through the int methods, while
 * addAll, equals and hashCode work on the raw arrays to avoid boxing. Changes that move elements
 * increase modCount. Every change first passes ensureMutable, so the shared EMPTY list, which the
 * static block marks immutable, is guarded in the same way.
 */
package app.support;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayList extends MutableListBase implements RandomAccess, CopyableList, Marker {

    /**
     * A single shared empty instance; its zero-length array means any growth has to start from a
     * fresh allocation.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);

    /**
     * The backing store for the list.
     */
    public int[] values;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int size;

    static {
        // Runs once when the class loads, right after EMPTY is built, so EMPTY is never seen as
        // mutable.
        EMPTY.isMutable = false;
    }

    /**
     * Constructs a list backed by {@code other}, of which the first {@code size} elements are set.
     */
    public IntArrayList(int[] other, int size) {
        // The array is kept as given, not copied, so the caller and this list share its contents.
        values = other;
        this.size = size;
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements. Any capacity above size adds zero-filled
        // slots that are not counted.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(values, capacity), size);
    }

    @Override
    public boolean add(Object element) {
        // A non-Integer element throws ClassCastException, and null throws NullPointerException
        // when it is unboxed.
        addInt((Integer) element);
        return true;
    }

    public void addInt(int element) {
        ensureMutable();
        // Grows only when every slot is filled. The new length comes from
        // MemoryUtil.scaleAndOffset applied to the current size.
        if (size == values.length) {
            int[] newValues = new int[MemoryUtil.scaleAndOffset(size, 3, 2, 1)];
            System.arraycopy(values, 0, newValues, 0, size);
            values = newValues;
        }

        values[size++] = element;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        return getInt(index);
    }

    public int getInt(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public int indexOf(Object element) {
        // Null or any non-Integer gives -1 instead of throwing, so contains is false for them.
        if (!(element instanceof Integer)) {
            return -1;
        }
        int unboxedElement = (Integer) element;
        int n = size();
        // Only the first size slots are scanned; stale values past size never match.
        for (int i = 0; i < n; i++) {
            if (values[i] == unboxedElement) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int value = values[index];
        // Removing the last element only shrinks size. Otherwise the tail moves left by one: for
        // example, [5,7,9] with remove(1) copies 9 into index 1 and ends with size 2.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void add(int index, Object element) {
        int value = (Integer) element;
        ensureMutable();
        // An index equal to size is allowed and appends at the end.
        if ((index < 0) || (index > size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // When the array is full, the elements are copied in two pieces into a larger array,
            // leaving a gap at index for the new value.
            int[] newValues = new int[MemoryUtil.scaleAndOffset(size, 3, 2, 1)];
            System.arraycopy(values, 0, newValues, 0, index);
            System.arraycopy(values, index, newValues, index + 1, size - index);
            values = newValues;
        }

        values[index] = value;

        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        int value = (Integer) element;
        ensureMutable();
        checkIndex(index);
        int previousValue = values[index];
        values[index] = value;
        return previousValue;
    }

    public final void checkIndex(int index) {
        if ((index < 0) || (index >= size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // The tail moves down over the removed slots: with size 5 and range [1,3), two values are
        // copied from index 3 to index 1 and size becomes 3.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = TextEncoding.CHARSET;
        Objects.requireNonNull(collection);

        // We specialize when adding another IntArrayList to avoid boxing elements.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        IntArrayList list = (IntArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // This is the room left before size would overflow int. A larger incoming list is rejected
        // before any state changes.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > values.length) {
            // Grows to exactly the new size, with no spare capacity.
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(list.values, 0, values, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other lists are compared through the base class's element-by-element equality.
        if (!(o instanceof IntArrayList)) {
            return super.equals(o);
        }

        IntArrayList other = (IntArrayList) o;
        if (size != other.size) {
            return false;
        }

        int[] arr = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based formula as List.hashCode on boxed Integers, so equal lists of
        // other types hash alike; for example, [1,2] gives 31*(31+1)+2 = 994.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + values[i];
        }
        return result;
    }
}
