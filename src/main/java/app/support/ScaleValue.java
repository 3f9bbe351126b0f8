/*
 * An annotation carrying one double value, kept at runtime so that it can be read through
 * reflection.
 */
package app.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScaleValue {
    double value();
}
