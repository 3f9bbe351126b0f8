/*
 * Describes one of two array kinds for a pool, picked by elementType: 0 means byte arrays at one
 * byte per element, any other value means int arrays at four bytes.
 */
package app.support;

public final class ArrayPoolFactory implements MarkerInterface3<Object> {

    /**
     * The array must match elementType, or the cast throws ClassCastException.
     */
    public int getLength(Object array) {
        switch (elementType) {
            case 0:
                return ((byte[])array).length;
            default:
                return ((int[])array).length;
        }
    }

    public int getElementSize() {
        switch (elementType) {
            case 0:
                return 1;
                default:
                    return 4;
        }
    }

    public String getPoolName() {
        switch (elementType) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }

    public ArrayPoolFactory(int n) {
        this.elementType = n;
    }

    public final int elementType;
}
