/*
 * Code entry that passes its resource id and label to CodeEntry and adds fixed status, charging
 * and limit values.
 */
package app.support;

public final class StatusCodeEntry extends CodeEntry {

    public final int status;

    public final int charging;

    public final long limit;

    public StatusCodeEntry(int resId, String label, int status, int charging, long limit) {
        super(resId, label);
        this.status = status;
        this.charging = charging;
        this.limit = limit;
    }
}
