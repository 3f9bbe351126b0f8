/*
 * Immutable pair of an int position and any value, with value-based equality and hashing.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedValue)) return false;
        IndexedValue other = (IndexedValue) o;
        if (this.index != other.index) return false;
        // Intrinsics.areEqual compares null-safely, so two entries with the same index and null
        // values are equal.
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For index 2 and value "a" the hash is 2*31 + 97 = 159. A null value adds 0.
        int result = this.index * 31;
        Object value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
