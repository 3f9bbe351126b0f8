/*
 * Stores floats in a primitive array that grows on demand while exposing them as a boxed List of
 * Float. size counts the used slots, and elements may be longer. Every mutator first calls
 * ensureMutable, and the shared EMPTY instance is marked immutable once in the static block.
 * Inserts and removals shift elements with System.arraycopy, and equals and hashCode compare by
 * float bit patterns.
 */
package app.support;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements CopyableList, RandomAccess, Marker {
    public static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0);
    /**
     * Number of valid entries; slots at or beyond it in elements are spare capacity.
     */
    public int size;
    public float[] elements;
    static {
        ((AbstractMutableList) EMPTY).isMutable = false;
    }

    public FloatArrayList(float[] jArr, int i10) {
        this.elements = jArr;
        this.size = i10;
    }

    @Override
    public void add(int i10, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        if (i10 < 0 || i10 > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i10));
        }
        float[] fArr = this.elements;
        int i11 = this.size;
        // With spare room the tail is shifted right in place. Otherwise a new array of size*3/2+1
        // is filled around the gap, so a full list of 10 grows to 16 and an empty one grows to 1.
        if (i11 < fArr.length) {
            System.arraycopy(fArr, i10, fArr, i10 + 1, i11 - i10);
        } else {
            float[] fArr2 = new float[MapUtils.scaleAndOffset(i11, 3, 2, 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i10);
            System.arraycopy(this.elements, i10, fArr2, i10 + 1, this.size - i10);
            this.elements = fArr2;
        }
        this.elements[i10] = floatValue;
        this.size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = TextEncoding.DEFAULT_CHARSET;
        Objects.requireNonNull(collection);
        // Only another FloatArrayList takes the bulk array-copy path below.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i10 = floatArrayList.size;
        if (i10 == 0) {
            return false;
        }
        int i11 = this.size;
        // Rejects a combined size past Integer.MAX_VALUE before i11 + i10 can overflow; for
        // example, 2,147,483,000 plus 1,000 throws.
        if (Integer.MAX_VALUE - i11 < i10) {
            throw new OutOfMemoryError();
        }
        int i12 = i11 + i10;
        float[] fArr = this.elements;
        // Grows to exactly the combined size rather than by the 3/2 factor used for single
        // inserts.
        if (i12 > fArr.length) {
            this.elements = Arrays.copyOf(fArr, i12);
        }
        System.arraycopy(floatArrayList.elements, 0, this.elements, this.size, floatArrayList.size);
        this.size = i12;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public void appendFloat(float f10) {
        ensureMutable();
        int i10 = this.size;
        float[] fArr = this.elements;
        if (i10 == fArr.length) {
            float[] fArr2 = new float[MapUtils.scaleAndOffset(i10, 3, 2, 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i10);
            this.elements = fArr2;
        }
        float[] fArr3 = this.elements;
        int i11 = this.size;
        this.size = i11 + 1;
        fArr3[i11] = f10;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.elements;
        for (int i10 = 0; i10 < this.size; i10++) {
            // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
            // matches hashCode.
            if (Float.floatToIntBits(this.elements[i10]) != Float.floatToIntBits(fArr[i10])) {
                return false;
            }
        }
        return true;
    }

    public final String outOfBoundsMessage(int i10) {
        return StringBuilders.newBuilderWithInt("Index:", i10, ", Size:").append(this.size).toString();
    }

    public final void checkIndex(int i10) {
        if (i10 < 0 || i10 >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i10));
        }
    }

    @Override
    public Object get(int i10) {
        checkIndex(i10);
        return Float.valueOf(this.elements[i10]);
    }
    @Override
    public CopyableList copyWithCapacity(int i10) {
        // The requested capacity must be at least size. Arrays.copyOf zero-fills the extra slots,
        // and the copy starts with the same size.
        if (i10 >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.elements, i10), this.size);
        }
        throw new IllegalArgumentException();
    }
    @Override
    public int hashCode() {
        int i10 = 1;
        for (int i11 = 0; i11 < this.size; i11++) {
            i10 = (i10 * 31) + Float.floatToIntBits(this.elements[i11]);
        }
        return i10;
    }
    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i10 = this.size;
        for (int i11 = 0; i11 < i10; i11++) {
            // Uses primitive == unlike equals, so a NaN is never found and 0.0 matches -0.0.
            if (this.elements[i11] == floatValue) {
                return i11;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int i10) {
        ensureMutable();
        checkIndex(i10);
        float[] fArr = this.elements;
        float f10 = fArr[i10];
        int i11 = this.size;
        // No shift is needed when the last element is removed; only size shrinks.
        if (i10 < i11 - 1) {
            System.arraycopy(fArr, i10 + 1, fArr, i10, i11 - i10 - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(f10);
    }

    @Override
    public void removeRange(int i10, int i11) {
        ensureMutable();
        if (i11 < i10) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] fArr = this.elements;
        // Moves the tail from toIndex down to fromIndex. Removing range 1 to 3 from five items
        // copies items 3 and 4 into slots 1 and 2 and leaves size 3.
        System.arraycopy(fArr, i11, fArr, i10, this.size - i11);
        this.size -= i11 - i10;
        modCount++;
    }

    @Override
    public Object set(int i10, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        checkIndex(i10);
        float[] fArr = this.elements;
        float f10 = fArr[i10];
        fArr[i10] = floatValue;
        return Float.valueOf(f10);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object obj) {
        // Unboxes through appendFloat, so a null argument throws NullPointerException.
        appendFloat((Float) obj);
        return true;
    }
}
