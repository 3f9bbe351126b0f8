/*
 * Holds a fixed array of SystemSettingsController blocks whose byte payloads are scaled up into a
 * two-dimensional byte grid. The constructor builds every block up front, and expand reads each
 * block's payload to write one or more output rows. Each row repeats every payload byte
 * horizontally, and the rows come out in reverse block order.
 */
package app.support;

public final class ByteBlockPool {
    public final SystemSettingsController[] blocks;
    public final int blockSize;
    public final int blockCount;
    public int currentIndex;

    public ByteBlockPool(int blockCount, int blockSize) {
        this.blocks = new SystemSettingsController[blockCount];
        int length = this.blocks.length;

        for (int index = 0; index < length; ++index) {
            // Each block is sized from the requested blockSize, e.g. blockSize 10 gives (10 + 4) *
            // 17 + 1 = 239.
            this.blocks[index] = new SystemSettingsController((blockSize + 4) * 17 + 1);
        }

        this.blockSize = 17 * blockSize;
        this.blockCount = blockCount;
        // With -1 here, current() throws ArrayIndexOutOfBoundsException until a caller sets a
        // valid index.
        this.currentIndex = -1;
    }

    public SystemSettingsController current() {
        return this.blocks[this.currentIndex];
    }

    public byte[][] expand(int expandFactor, int expansionCount) {
        int rows = expansionCount * this.blockCount;
        int columns = expandFactor * this.blockSize;
        byte[][] ret = new byte[rows][columns];
        int colCount = expansionCount * this.blockCount;

        // Rows are written bottom-up, each block row repeated expansionCount times
        for (int rowIndex = 0; rowIndex < colCount; ++rowIndex) {
            // With blockCount 2 and expansionCount 3, rowIndex 0..2 read block 0 and land at rows
            // 5, 4, 3; rowIndex 3..5 read block 1 and land at rows 2, 1, 0.
            int columnCount = colCount - rowIndex - 1;
            SystemSettingsController current = this.blocks[rowIndex / expansionCount];
            int colNum = ((byte[]) current.payload).length * expandFactor;
            byte[] column = new byte[colNum];

            for (int i = 0; i < colNum; ++i) {
                column[i] = ((byte[]) current.payload)[i / expandFactor];
            }

            // This replaces the preallocated row, so the row width is payload length times
            // expandFactor, not the columns value.
            ret[columnCount] = column;
        }

        return ret;
    }
}
