/*
 * Holds either a value or an error, each set once in a constructor. A bare null argument selects
 * the Throwable constructor, which leaves both fields null.
 */
package app.support;

/**
 * The outcome of one attempt: the value it gave, or the error that stopped it (the other is null).
 */
public final class Result2 {
    public final Object value;
    public final Throwable error;

    public Result2(Object value) {
        this.value = value;
        this.error = null;
    }

    public Result2(Throwable error) {
        this.value = null;
        this.error = error;
    }
}
