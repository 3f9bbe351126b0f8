/*
 * A single-method callback that turns a RectF into a float.
 */
package app.support;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
