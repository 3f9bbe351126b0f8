/*
 * Interface for a float range: its start and end, an emptiness check, two containment checks and a
 * Keyframe path.
 */
package app.support;

public interface RangeSpec {
    Keyframe getPath();
    boolean contains(float value);

    boolean containsInclusive(float value);

    float getEnd();

    float getStart();

    boolean isEmpty();
}
