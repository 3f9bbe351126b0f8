/*
 * Finite field arithmetic over GF(2^m) using precomputed power and logarithm tables, with shared
 * instances for several field sizes. The constructor fills both tables once, and multiply then
 * turns each product into table lookups.
 */
package app.support;


public final class GaloisField {

    public static final GaloisField field4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField field1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField field64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField field16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField field256Zero = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField field256 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
    public final int size;
    public final int primitive;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final PolynomialHolder zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        this.expTable = new int[size];
        this.logTable = new int[size];
        // Powers of the generator are built by shifting and then reducing by the primitive
        // polynomial; in GF(16) with 0x13, 8 shifts to 16, 16 ^ 0x13 = 3, so expTable[4] = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // Multiply by x (shift left)
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops before size-1 so that, for a primitive polynomial, the wrapped power 1 cannot
        // overwrite logTable[1]; logTable[0] stays unused.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new PolynomialHolder(this, new int[] { 0 });
        new PolynomialHolder(this, new int[] { 1 });
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] expTable = this.expTable;
        int[] logTable = this.logTable;

        // Adds the logs modulo the group order size-1; in GF(16), 2*8 gives logs 1+3=4 and
        // expTable[4]=3.
        int index = (logTable[a] + logTable[b]) % (size - 1);
        return expTable[index];
    }

    @Override
    public String toString() {
        return StringBuilders.appendIntChar(new StringBuilder("GF(0x")
                .append(Integer.toHexString(primitive)).append(','), size, ')');
    }
}
