/*
 * Mutable label-and-count pair; the constructor's first int argument is not stored.
 */
package app.support;

public final class TextCountPair {
    public String label;
    public int count;

    public TextCountPair(int i, String name, int count) {
        this.label = name;
        this.count = count;
    }
}
