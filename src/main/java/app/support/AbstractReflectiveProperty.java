/*
 * Property base that hands out the delegate and getter of whatever getReflected() returns, cast to
 * ValueHolder2. computeReflected returns this same instance, and invoke with no arguments reads
 * the current value through get().
 */
package app.support;

import java.util.Objects;

public abstract class AbstractReflectiveProperty extends KPropertyImpl implements ValueHolder2 {
    public AbstractReflectiveProperty(Object obj, Class<?> cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object getDelegate() {
        return ((ValueHolder2) getReflected()).getDelegate();
    }

    @Override
    public ValueGetter getGetter() {
        return ((ValueHolder2) getReflected()).getGetter();
    }

    @Override
    public KCallableResult computeReflected() {
        Objects.requireNonNull(LambdaRenderer.instance);
        return this;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
