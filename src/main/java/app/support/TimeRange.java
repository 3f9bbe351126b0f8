package app.support;

/**
 * Holds a start and an end time in milliseconds as two final fields.
 */
public final class TimeRange {
    public final long endMillis;
    public final long startMillis;
public TimeRange(long startMillis, long endMillis){
        this.startMillis = startMillis;
        this.endMillis = endMillis;

    }


}
