/*
 * Builds the rows of the auto-lock delay dialog: four timed rows and a final off row, shown in a
 * vertical RecyclerView. A tapped row reaches MultiCallback.sendAutoTimeLockClick through the
 * adapter's listener.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.lock.model.AutoTimeLock;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the auto-lock delay. The choice goes out as the "on_item_click_action" broadcast, which
 * the lock settings screen stores. The last row turns timed locking off.
 */
public class LockTimeSelectDialog extends Dialog {
    public LockTimeSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById below, or recycler_view would not be
        // found.
        setContentView(R.layout.dialog_lock_select_time);
        List<AutoTimeLock> items = new ArrayList<>();
        // Each entry becomes one row, in this order. Its time is kept in milliseconds, so 5 gives
        // 5 × 60 000 = 300 000.
        long[] minutes = {1, 5, 15, 30};
        for (long minute : minutes) {
            AutoTimeLock item = new AutoTimeLock();
            item.setTitle(getContext().getString(R.string.lock_after_minutes, minute));
            item.setTime(minute * 60_000L);
            items.add(item);
        }
        // The off row sets only a title, so its time stays as AutoTimeLock constructs it.
        AutoTimeLock off = new AutoTimeLock();
        off.setTitle(getContext().getString(R.string.lock_time_off));
        items.add(off);
        AutoTimeLockAdapter adapter = new AutoTimeLockAdapter(items);
        // Clicks are forwarded through a MultiCallback built with this dialog and kind 0.
        MultiCallback sender = new MultiCallback(this, 0);
        adapter.listener = sender::sendAutoTimeLockClick;
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
