/*
 * Holds two fixed key sets built with FutureResultHolder.of: six style-related keys and the single
 * shapes key.
 */
package app.support;

public abstract class SvgKeys {
    public static final FutureResultHolder styleKeys = FutureResultHolder.of("ch", "size", "w", "style", "fFamily", "data");
    public static final FutureResultHolder shapeKeys = FutureResultHolder.of("shapes");
}
