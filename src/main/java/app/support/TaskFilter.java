/*
 * Abstract predicate over a DataOrigin, with three shared CacheStrategy instances built with 1, 2
 * and 4.
 */
package app.support;

public abstract class TaskFilter {
    public static final TaskFilter FLAG_ONE = new CacheStrategy(1);
    public static final TaskFilter FLAG_TWO = new CacheStrategy(2);
    public static final TaskFilter FLAG_FOUR = new CacheStrategy(4);

    public abstract boolean matches(DataOrigin dataOrigin);
}
