package app.support;

import androidx.annotation.NonNull;

import org.acra.collector.Collector;

public abstract class CollectorOrders {

    /**
     * Returns the default order of a collector.
     */
    @NonNull
    public static Collector.Order getOrder(@NonNull Collector receiver) {
        // The receiver is ignored, so every collector gets NORMAL.
        return Collector.Order.NORMAL;
    }

}
