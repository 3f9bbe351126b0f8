/*
 * Shares one FutureResultHolder built from four font-related key strings.
 */
package app.support;

public abstract class FontKeys {

    public static final FutureResultHolder fontKeys =
            FutureResultHolder.of("fFamily", "fName", "fStyle", "ascent");
}
