package app.support;

/**
 * This is a property delegate holding one value. setValue stores the new value only when
 * beforeChange returns true, and only then calls afterChange with the old and new values.
 */
public abstract class ObservableValue implements FieldAccessor2 {
    private Object value;

    public abstract void afterChange(PropertyInfo prop, Object oldValue, Object newValue);

    public boolean beforeChange(PropertyInfo prop, Object oldValue, Object newValue) {
        NullChecks.checkParameter(prop, "property");
        return true;
    }

    @Override
    public Object getValue(Object obj, PropertyInfo prop) {
        NullChecks.checkParameter(prop, "property");
        return value;
    }

    @Override
    public void setValue(Object obj, PropertyInfo prop, Object value) {
        NullChecks.checkParameter(prop, "property");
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
