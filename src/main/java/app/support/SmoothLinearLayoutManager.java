/*
 * LinearLayoutManager whose smoothScrollToPosition uses a SpeedSmoothScroller in place of the
 * default scroller. The class is abstract, so only concrete subclasses can be instantiated.
 */
package app.support;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context, int orientation, boolean b) {
        super(context, orientation, b);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A new scroller is made for each call, built from the RecyclerView's context.
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(i);
        startSmoothScroll(smoothScroller);
    }
}
