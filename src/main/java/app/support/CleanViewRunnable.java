/*
 * Posted once per animation step, it finds that step's fan view inside the CleanJunkFileView and
 * makes it visible.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.base.widget.CleanJunkFileView;
import com.huawei.jncell.jndcgj.R;

/**
 * One timed step of the junk clean animation: step 0, 1 and 2 bring in the first, second and
 * third fan around the spinning one.
 */
public final class CleanViewRunnable implements Runnable {
    public final CleanJunkFileView view;
    public final int step;

    public CleanViewRunnable(CleanJunkFileView view, int step) {
        this.view = view;
        this.step = step;
    }

    @Override
    public void run() {
        // Any step above 1, not just 2, picks the third fan.
        int id = step == 0 ? R.id.junkClean_aroundFan1 : step == 1 ? R.id.junkClean_aroundFan2 : R.id.junkClean_aroundFan3;
        View fan = view.getViewById(id);
        // A null lookup is skipped rather than failing the step.
        if (fan != null) {
            fan.setVisibility(View.VISIBLE);
        }
    }
}
