/*
 * A fixed SymbolInfo configuration with ten columns, whose height is 156 for an image height up to
 * 8 and 155 above that.
 */
package app.support;

public final class TableSpec extends SymbolInfo {

    @Override
    public int resolveHeight(int imageHeight) {
        return (imageHeight <= 8) ? 156 : 155;
    }

    @Override
    public int columnCount() {
        return 10;
    }

    public TableSpec() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }
}
