/*
 * Forwards each animated elevation value from a ValueAnimator to a ShapeDrawable2. It also
 * forwards the value to the app bar's a_5 drawable when that is a ShapeDrawable2 as well. It then
 * notifies every ProgressListener in the app bar's b_4 collection with the value and the
 * drawable's current offset.
 */
package app.support;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ShapeDrawable2 drawable;

    public AppBarAnimatorListener(AppBarLayout appBarLayout, ShapeDrawable2 drawable) {
        this.appBarLayout = appBarLayout;
        this.drawable = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast on every frame.
        Float f = (Float) valueAnimator.getAnimatedValue();
        this.drawable.setElevation(f);
        Drawable drawable = appBarLayout.a_5;
        if (drawable instanceof ShapeDrawable2) {
            ((ShapeDrawable2) drawable).setElevation(f);
        }
        // The raw iterator is cast per element, so any b_4 entry that is not a ProgressListener
        // throws here.
        Iterator it = appBarLayout.b_4.iterator();
        while (it.hasNext()) {
            ProgressListener listener = (ProgressListener) it.next();
            float floatValue = f.floatValue();
            listener.onUpdate(floatValue, this.drawable.offset);
        }
    }
}
