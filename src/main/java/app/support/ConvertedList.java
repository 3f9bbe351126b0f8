/*
 * Read-only list view that maps each source element through a ValueConverter on every get, without
 * caching. Its size follows the source list.
 */
package app.support;

import java.util.AbstractList;
import java.util.List;

public class ConvertedList extends AbstractList {
    public final ValueConverter converter;
    public final List source;

    public ConvertedList(List source2, ValueConverter converter2) {
        this.source = source2;
        this.converter = converter2;
    }

    @Override
    public Object get(int index) {
        return this.converter.convert(this.source.get(index));
    }

    @Override
    public int size() {
        return this.source.size();
    }
}
