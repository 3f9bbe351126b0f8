/*
 * Holds one shared static holder built from five short key strings.
 */
package app.support;

public abstract class FieldKeys {
    public static final FutureResultHolder keys = FutureResultHolder.of("nm", "p", "s", "r", "hd");
}
