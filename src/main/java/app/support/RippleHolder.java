/*
 * Holds a ripple view and its start time for subclasses to share.
 */
package app.support;

import com.calvetec.saver.base.widget.ObjectRippleView;

public abstract class RippleHolder
{
    public ObjectRippleView rippleView;
    public long startTime;

    public final float getRippleRadius() {
        throw null;
    }
}
