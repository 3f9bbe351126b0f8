/*
 * Runnable that, when run, calls smoothScrollToPosition with the stored position on the b_4 member
 * of the stored object.
 */
package app.support;

public class ScrollToPositionTask implements Runnable {
    public final com.google.android.material.datepicker.e recyclerView;
    public final int position;

    public ScrollToPositionTask(com.google.android.material.datepicker.e recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void run() {
        recyclerView.b_4.smoothScrollToPosition(position);
    }

}
