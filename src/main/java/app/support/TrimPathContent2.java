/*
 * Describes a trim-path item by its name, type, start, end, offset and hidden flag, and builds a
 * TrimPathLayerContent for a drawing layer from itself.
 */
package app.support;

public class TrimPathContent2 implements ItemFactory {
    public final String name;
    public final int type;
    public final TextStyle       start;
    public final TextStyle end;
    public final TextStyle offset;
    public final boolean hidden;

    @Override
    public String toString() {
        // The text shows only start, end and offset, as in "Trim Path: {start: A, end: B, offset:
        // C}"; name, type and hidden are left out.
        StringBuilder builder = new StringBuilder("Trim Path: {start: ");
        builder.append(this.start);
        builder.append(", end: ");
        builder.append(this.end);
        builder.append(", offset: ");
        builder.append(this.offset);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public Content create(Composition composition, DrawingLayer layer) {
        return new TrimPathLayerContent(layer, this);
    }

    public TrimPathContent2(String name,int type,TextStyle start,TextStyle end,TextStyle offset,boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

}
