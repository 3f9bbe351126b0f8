/*
 * Consumer that throws NullPointerException through Guava's Preconditions.checkNotNull when given
 * null, and otherwise does nothing.
 */
package app.support;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {

    public static final NullCheckConsumer NULL_CHECK = new NullCheckConsumer(NullCheckConsumer.KIND_NULL_CHECK);
    public static final NullCheckConsumer NULL_CHECK_ALT = new NullCheckConsumer(NullCheckConsumer.KIND_NULL_CHECK_2);

    static final int KIND_NULL_CHECK = 0;
    static final int KIND_NULL_CHECK_2 = 1;
    
    public final int kind;

    public NullCheckConsumer(int kind_) {
        kind = kind_;
    }

    @Override
    public final void accept(Object object) {
        // Both kinds run the same check, so NULL_CHECK and NULL_CHECK_ALT behave identically; kind
        // only tells the two instances apart.
        switch (kind) {
            case KIND_NULL_CHECK:
                Preconditions.checkNotNull(object);
                break;
            default:
                Preconditions.checkNotNull(object);
                break;
        }
    }
}
