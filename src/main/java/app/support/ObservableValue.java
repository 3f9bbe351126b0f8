/*
 * Property delegate holding one value. getValue returns it, and setValue keeps a new value only if
 * beforeChange approves, then reports the old and new values to afterChange.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableValue implements FieldAccessor2 {
    private Object value;

    public abstract void afterChange(PropertyInfo prop, Object oldValue, Object newValue);

    /**
     * The default accepts every change; an override that returns false leaves the value untouched
     * and skips afterChange.
     */
    public boolean beforeChange(PropertyInfo prop, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(prop, "property");
        return true;
    }

    @Override
    public Object getValue(Object obj, PropertyInfo prop) {
        Intrinsics.checkNotNullParameter(prop, "property");
        return value;
    }

    @Override
    public void setValue(Object obj, PropertyInfo prop, Object value) {
        Intrinsics.checkNotNullParameter(prop, "property");
        ObservableValue thiz = this;
        Object oldValue = thiz.value;
        if (beforeChange(prop, oldValue, value)) {
            thiz.value = value;
            afterChange(prop, oldValue, value);
        }
    }

    public ObservableValue(Object initialValue) {
        this.value = initialValue;
    }
}
