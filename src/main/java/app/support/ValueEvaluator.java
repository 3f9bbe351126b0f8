/*
 * A single-method contract: an implementation reads one value from reader and returns it scaled.
 */
package app.support;

/**
 * Reads one animation value from a JSON reader, scaled by scale.
 */
public interface ValueEvaluator {
    Object evaluate(Attribute reader, float scale);
}
