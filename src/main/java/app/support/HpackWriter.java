/*
 * Writes HTTP/2 header blocks in HPACK form to a sink buffer. writeHeaders matches each header
 * against the static table and a local dynamic table, then emits an index, a literal, or a literal
 * that also enters the table. insertEntry and evict keep the dynamic table within maxTableSize.
 * writeInteger and writeString supply the prefix-integer and optionally Huffman-coded string
 * forms. The table fields are shared state and assume one writer at a time.
 */
package app.support;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class HpackWriter {
    public final Buffer2 sink;
    public boolean tableSizeChanged;
    public int pendingMaxSize = Integer.MAX_VALUE;
    /**
     * Ring-style table filled from the end toward index 0; the newest entry sits just above
     * headerIndex.
     */
    public Header[] dynamicTable = new Header[8];
    /**
     * Index of the next free slot; entries occupy headerIndex+1 up to the end of the array.
     */
    public int headerIndex = 7;
    public int entryCount = 0;
    public int dynamicSize = 0;
    public int maxTableSize = 4096;

    public HpackWriter(Buffer2 buffer2) {
        this.sink = buffer2;
    }

    /**
     * Empties the dynamic table while keeping the current array size.
     */
    public final void clearTable() {
        Arrays.fill(this.dynamicTable, (Object) null);
        this.headerIndex = this.dynamicTable.length - 1;
        this.entryCount = 0;
        this.dynamicSize = 0;
    }

    /**
     * Drops the oldest entries, from the end of the array, until at least i bytes are freed. It
     * returns the number of entries dropped, and nothing is dropped when i is 0 or less.
     */
    public final int evict(int i) {
        int i2 = 0;
        if (i > 0) {
            for (int length = this.dynamicTable.length - 1; length >= this.headerIndex && i > 0; length--) {
                i -= this.dynamicTable[length].size;
                this.dynamicSize -= this.dynamicTable[length].size;
                this.entryCount--;
                i2++;
            }
            // Shift the remaining entries toward the end, then null out the slots they vacated.
            System.arraycopy(this.dynamicTable, this.headerIndex + 1, this.dynamicTable, this.headerIndex + 1 + i2, this.entryCount);
            Header[] headerArr = this.dynamicTable;
            int i3 = this.headerIndex;
            Arrays.fill(headerArr, i3 + 1, i3 + 1 + i2, (Object) null);
            this.headerIndex += i2;
        }
        return i2;
    }

    /**
     * A header larger than the whole table limit empties the table and is not stored. Otherwise
     * the oldest entries are evicted until the new one fits.
     */
    public final void insertEntry(Header header) {
        int i = header.size;
        if (i > this.maxTableSize) {
            clearTable();
            return;
        }
        evict((this.dynamicSize + i) - this.maxTableSize);
        // When full, the array doubles and the old entries move to its upper half, so lower
        // indexes stay free for new entries.
        if (this.entryCount + 1 > this.dynamicTable.length) {
            Header[] headerArr = new Header[this.dynamicTable.length * 2];
            System.arraycopy(this.dynamicTable, 0, headerArr, this.dynamicTable.length, this.dynamicTable.length);
            this.headerIndex = this.dynamicTable.length - 1;
            this.dynamicTable = headerArr;
        }
        int i2 = this.headerIndex;
        this.headerIndex = i2 - 1;
        this.dynamicTable[i2] = header;
        this.entryCount++;
        this.dynamicSize += header.size;
    }

    /**
     * Writes i with an n-bit prefix, where i2 is the prefix maximum and i3 holds the flag bits.
     * Example: writeInteger(1337, 31, 0) writes 31, then 154 (26 with the continuation bit), then
     * 10.
     */
    public void writeInteger(int i, int i2, int i3) {
        if (i < i2) {
            this.sink.writeByte(i | i3);
            return;
        }
        this.sink.writeByte(i3 | i2);
        int i4 = i - i2;
        while (i4 >= 128) {
            this.sink.writeByte((i4 & 127) | 128);
            i4 >>>= 7;
        }
        this.sink.writeByte(i4);
    }

    /**
     * Sums the Huffman code lengths first, so the encoded byte count is known before any bytes are
     * written.
     */
    public void writeString(ByteString byteString) {
        long current = 0L;
        int i = 0;
        long encodedBits = 0L;
        for (int i3 = 0; i3 < byteString.size(); i3++) {
            int symbol = byteString.getByte(i3) & 255;
            encodedBits += (long) HuffmanCodes.lengths[symbol];
        }
        // Huffman-encode only when that makes the string shorter.
        if ((int) ((encodedBits + 7L) >> 3) < byteString.size()) {
            Buffer2 buffer2 = new Buffer2();
            int i2 = 0;
            for (; i < byteString.size(); i++) {
                int symbol = byteString.getByte(i) & 255;
                int code = HuffmanCodes.codes[symbol];
                byte length = HuffmanCodes.lengths[symbol];
                // Codes accumulate in a long and whole bytes leave from the top; i2 counts the
                // bits still held.
                current = (current << length) | code;
                i2 += length;
                while (i2 >= 8) {
                    i2 -= 8;
                    buffer2.putByte((int) (current >> i2));
                }
            }
            if (i2 > 0) {
                // Pads the last partial byte with 1 bits: with 3 bits left, they shift up by 5 and
                // 255 >>> 3 fills the five low bits.
                buffer2.putByte((int) ((current << (8 - i2)) | (255 >>> i2)));
            }
            ByteString encoded = buffer2.readByteString();
            // The 128 flag on the 7-bit length prefix marks the string as Huffman-coded.
            writeInteger(encoded.data.length, 127, 128);
            this.sink.write(encoded);
        } else {
            writeInteger(byteString.size(), 127, 0);
            this.sink.write(byteString);
        }
    }

    /**
     * Emits one block for the list in order. An exact match becomes an indexed field. A name-only
     * match becomes a literal with that name index. An unknown name becomes a literal carrying
     * both strings. Names are lowercased before any lookup.
     */
    public void writeHeaders(List list) {
        ByteString byteString;
        int i;
        int i2;
        // After a size change, the smallest pending size is sent first when it is below the
        // current limit, then the current limit, each as a table size update (32 flag, 5-bit
        // prefix).
        if (this.tableSizeChanged) {
            if (this.pendingMaxSize < this.maxTableSize) {
                writeInteger(this.pendingMaxSize, 31, 32);
            }
            this.tableSizeChanged = false;
            this.pendingMaxSize = Integer.MAX_VALUE;
            writeInteger(this.maxTableSize, 31, 32);
        }
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            Header header = (Header) list.get(i3);
            ByteString name = header.name.toAsciiLowercase();
            ByteString value = header.value;
            Integer num = (Integer) StaticTable.indexes.get(name);
            if (num != null) {
                int intValue = num.intValue() + 1;
                // Only static indexes 2 through 7 are checked for a matching value. Any other
                // static name hit gives just a name index.
                if (intValue <= 1 || intValue >= 8) {
                    i = -1;
                    i2 = intValue;
                } else if (Objects.equals(StaticTable.table[intValue - 1].value, value)) {
                    i = intValue;
                    i2 = intValue;
                } else if (Objects.equals(StaticTable.table[intValue].value, value)) {
                    i = intValue + 1;
                    i2 = intValue;
                } else {
                    i2 = intValue;
                    i = -1;
                }
            } else {
                i = -1;
                i2 = -1;
            }
            // Scans the dynamic table from newest to oldest. The first exact match wins. A
            // name-only match is kept only if the static table gave no name index.
            if (i == -1) {
                int length = this.headerIndex + 1;
                while (true) {
                    int i4 = length;
                    if (i4 >= this.dynamicTable.length) {
                        break;
                    }
                    if (Objects.equals(this.dynamicTable[i4].name, name)) {
                        if (Objects.equals(this.dynamicTable[i4].value, value)) {
                            // Dynamic indexes follow the static table, so the newest entry (slot
                            // headerIndex+1) gets StaticTable.table.length + 1.
                            i = (i4 - this.headerIndex) + StaticTable.table.length;
                            break;
                        } else if (i2 == -1) {
                            i2 = (i4 - this.headerIndex) + StaticTable.table.length;
                        }
                    }
                    length = i4 + 1;
                }
            }
            if (i != -1) {
                writeInteger(i, 127, 128);
            } else if (i2 == -1) {
                // 64 introduces a literal with incremental indexing and a new name, so both
                // strings follow and the header is added to the table.
                this.sink.writeByte(64);
                writeString(name);
                writeString(value);
                insertEntry(header);
            } else {
                byteString = Header.prefix;
                // Names starting with Header.prefix, other than exclusionName, are written without
                // indexing and are not stored in the dynamic table.
                if (!name.rangeEquals(0, byteString, 0, byteString.data.length) || Header.exclusionName.equals(name)) {
                    writeInteger(i2, 63, 64);
                    writeString(value);
                    insertEntry(header);
                } else {
                    writeInteger(i2, 15, 0);
                    writeString(value);
                }
            }
        }
    }
}
