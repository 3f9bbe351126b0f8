/*
 * Click handler bound to one row of an AutoTimeLockAdapter. It reports the row's lock to the
 * adapter's listener, along with whether the row is the last in the list.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.controller.lock.model.AutoTimeLock;

public class AutoTimeLockClickListener implements View.OnClickListener {
    public final AutoTimeLockAdapter adapter;
    public final int position;
    public final AutoTimeLock lock;

    public AutoTimeLockClickListener(AutoTimeLockAdapter adapter, int position, AutoTimeLock lock) {
        this.adapter = adapter;
        this.position = position;
        this.lock = lock;
    }

    @Override
    public void onClick(View v) {
        // A click is ignored while the adapter has no listener.
        if (adapter.listener != null) {
            // The position is captured when the listener is created. With four items, only
            // position 3 reports true, and it is compared against the list size at click time.
            if (position == adapter.items.size() - 1) {
                adapter.listener.onSelected(lock, true);
            } else {
                adapter.listener.onSelected(lock, false);
            }
        }
    }
}
