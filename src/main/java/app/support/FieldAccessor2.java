/*
 * Reads or writes one described field on a given object.
 */
package app.support;

public interface FieldAccessor2 {
    Object getValue(Object object, VariableInfo field);

    void setValue(Object object, VariableInfo field, Object value);
}
