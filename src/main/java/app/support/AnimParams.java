/*
 * Mutable holder of public float and Object fields, with no behavior of its own.
 */
package app.support;

public class AnimParams {
    public float startValue;
    public float endValue;
    public float middleValue;
    public float scale;
    public float offset;
    public Object startObject;
    public Object endObject;
}
