/*
 * Static table built once when the class loads. Id 0 maps to "_all", and any other id has no
 * entry, so SparseArray.get returns null for it.
 */
package app.support;

import android.util.SparseArray;

/**
 * Lookup table from a binding resource id (BR) to its name, read by DataBinderMapperImpl's
 * convertBrIdToString. Only BR._all exists.
 */
public abstract class BrIdMap {

    public static final SparseArray<String> brIds;

    static {
        SparseArray<String> array = new SparseArray<>(1);
        array.put(0, "_all");
        brIds = array;
    }
}
