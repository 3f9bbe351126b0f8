/*
 * Click listener that forwards each click to a stored view by calling that view's performClick.
 */
package app.support;

import android.view.View;

public final class ViewClickTrigger implements View.OnClickListener {
    public final View view;

    public ViewClickTrigger(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.performClick();
    }
}
