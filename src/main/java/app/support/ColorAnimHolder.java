/*
 * Holds a color array together with a ValueAnimator, keeping both references as passed in.
 */
package app.support;

import android.animation.ValueAnimator;

public class ColorAnimHolder {

    public final int[] colors;
    public final ValueAnimator animator;

    public ColorAnimHolder(int[] colors, ValueAnimator animator) {
        this.colors = colors;
        this.animator = animator;
    }

}
