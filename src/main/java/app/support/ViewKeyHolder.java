/*
 * Pairs a non-null string key with a weak reference to a view, so holding this object does not
 * keep the view alive. getView returns null once the view has been collected, or when a null view
 * was given.
 */
package app.support;

import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class ViewKeyHolder {
    public final String viewMapKey;
    public final WeakReference viewRef;

    public ViewKeyHolder(View view, String viewMapKey) {
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        viewRef = new WeakReference<>(view);
        this.viewMapKey = viewMapKey;
    }

    public final View getView() {
        if (viewRef == null) return null;
        return (View) viewRef.get();
    }

}
