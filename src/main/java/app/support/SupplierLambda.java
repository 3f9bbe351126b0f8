/*
 * Zero-argument Kotlin function whose result is picked by index: index 4 returns a new Handler on
 * the main looper, and every other index returns Unit.INSTANCE. Six shared constants cover indexes
 * 0, 2, 3, 4, 5 and 6.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupplierLambda extends Lambda implements Function0 {
    public static final SupplierLambda ZERO_SUPPLIER = new SupplierLambda(0);
    public static final SupplierLambda TWO_SUPPLIER = new SupplierLambda(2);
    public static final SupplierLambda THREE_SUPPLIER  = new SupplierLambda(3);
    public static final SupplierLambda MAIN_HANDLER_SUPPLIER   = new SupplierLambda(4);
    public static final SupplierLambda FIVE_SUPPLIER= new SupplierLambda(5);
    public static final SupplierLambda SIX_SUPPLIER = new SupplierLambda(6);
    public final int index;

    public SupplierLambda(int id) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.index = id;
    }
    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // A new Handler is created on every invoke, so callers never share one.
                return new Handler(Looper.getMainLooper());
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
