package app.support;

import kotlin.Function;

/**
 * A listener that reports how many arguments it takes.
 */
public interface ArityFunction extends Function {
    int getArity();
}
