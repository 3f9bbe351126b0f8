/*
 * Mutable holder for one string that code can share and overwrite.
 */
package app.support;

public final class StringHolder {

    public String value;
}
