/*
 * Holds a Rect, a left/top pair set from the constructor's width and height, and a timestamp.
 */
package app.support;

import android.graphics.Rect;

public class ViewBounds {
    public final Rect bounds = new Rect();

    public int left;

    public int top;
    public long timestamp = Long.MIN_VALUE;

    public ViewBounds(int width, int height) {
        this.left = width;
        this.top = height;
    }

}
