/*
 * Serves an ImmutableList's items by index through IntFunction, with a mode kept beside it.
 */
package app.support;

import com.google.common.collect.ImmutableList;

import java.util.function.IntFunction;

public final class ListGetter implements IntFunction {
    public final int mode;

    public ListGetter(ImmutableList immutableList, int n) {
        this.mode = n;
        this.items = immutableList;
    }

    public final ImmutableList items;

    @Override
    public final Object apply(int n) {
        switch (this.mode) {
        }
        // ImmutableList.get throws IndexOutOfBoundsException for an index outside the list.
        return this.items.get(n);
    }
}
