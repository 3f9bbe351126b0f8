/*
 * Growable array-backed list: elements is the backing array, and its first size slots are in use.
 * Each mutator calls ensureIsMutable first and bumps modCount after changing contents, while get,
 * set and remove reject indexes outside 0..size-1. When the array is full it is reallocated about
 * 1.5 times larger. EMPTY_LIST is one shared instance flagged not mutable.
 */
package app.support;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {

    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(new Object[0], 0);

    static {
        // The shared empty instance is flagged not mutable, so every mutator called on it goes
        // through ensureIsMutable's check.
        EMPTY_LIST.isMutable = false;
    }

    public Object[] elements;
    public int size;

    /**
     * The array is used as given, not copied, and n counts its used slots.
     */
    public ObjectArrayList(Object[] elementArray, int n) {
        this.elements = elementArray;
        this.size = n;
    }

    @Override
    public boolean add(Object object) {
        ensureIsMutable();
        if (size == elements.length) {
            // The new capacity is size*3/2+1: 4 grows to 7, and 0 grows to 1, so an empty array
            // can still take an element.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        elements[size++] = object;
        modCount++;
        return true;
    }

    /**
     * from is the new capacity and must be at least size. Example: size 3 and from 10 give a
     * 10-slot array holding the same 3 elements.
     */
    @Override
    public RandomAccessList slice(int from) {
        if (from < size) {
            throw new IllegalArgumentException();
        }
        Object[] objects = Arrays.copyOf(elements, from);
        return new ObjectArrayList(objects, size);
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public Object get(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        Object value = elements[index];
        // Later elements shift left one slot; removing the last element needs no copy.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        ensureIndexInRange(index);
        Object value = elements[index];
        elements[index] = element;
        modCount++;
        return value;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        // index may equal size, which appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if (size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // When the array is full, the elements before index and from index onward are copied
            // into a larger array, leaving a gap at index.
            Object[] newArray = new Object[ElementRenderer.multiplyDivideAdd(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            this.elements = newArray;
        }
        elements[index] = element;
        size++;
        modCount++;
    }
}
