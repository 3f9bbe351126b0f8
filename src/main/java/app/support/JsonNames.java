/*
 * Holds one shared constant built by FutureResultHolder.of from five short strings.
 */
package app.support;

public abstract class JsonNames {

    public static final FutureResultHolder NAMES = FutureResultHolder.of("nm", "c", "o", "tr", "hd");
}
