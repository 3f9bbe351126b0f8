/*
 * Image target that, when a Drawable arrives, limits a LoopingDrawable to one loop and then
 * displays the drawable. The transition argument goes unused.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableTarget extends ImageTarget2 {
    public DrawableTarget(View view) {
        // The view must be an ImageView or this cast throws ClassCastException; the 1 is handed
        // unchanged to ImageTarget2.
        super((ImageView) view, 1);
    }

    @Override
    public void onResourceReady(Object resource, TransitionSpec transition) {
        Drawable drawable = (Drawable) resource;
        // Throws if the resource is null, before any type check.
        Intrinsics.checkNotNull(drawable, "resource");
        if (drawable instanceof LoopingDrawable) {
            LoopingDrawable loopingDrawable = (LoopingDrawable) drawable;
            loopingDrawable.setLoopCount(1);
        }
        setResource(drawable);
    }
}
