/*
 * Three priority levels; their ordinals follow declaration order, with DEFAULT first.
 */
package app.support;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
