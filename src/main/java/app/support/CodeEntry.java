/*
 * Base type pairing a fixed integer code with a name.
 */
package app.support;

public abstract class CodeEntry {
    public final int code;
    public final String name;

    public CodeEntry(int i, String str) {
        this.code = i;
        this.name = str;
    }
}
