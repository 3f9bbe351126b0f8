/*
 * Callback that ignores the LayerLookup it receives and asks the target to update the single cell
 * fixed at construction, passing row then column.
 */
package app.support;

public final class CellUpdater implements CellCallback {
    public final CellTarget target;
    public final int row;
    public final int column;

    @Override
    public final void apply(LayerLookup lookup) {
        this.target.updateCell(this.row, this.column);
    }

    public CellUpdater(CellTarget target, int row, int column) {
        this.target = target;
        this.row = row;
        this.column = column;
    }
}
