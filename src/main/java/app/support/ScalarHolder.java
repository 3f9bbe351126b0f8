/*
 * Mutable pair of a float value and an int index, with no behaviour.
 */
package app.support;

public class ScalarHolder {

    public float value;
    public int index;

}
