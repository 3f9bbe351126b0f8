/*
 * Click handler for one row of the lock list; it reads the row's switch state and makes the app's
 * lock state match it. A checked switch marks the row's LockInfoComm as locked and asks the
 * adapter's listener to lock the package. Otherwise the item is marked unlocked and the package is
 * unlocked. The row at the captured position is then redrawn.
 */
package app.support;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.calvetec.saver.controller.lock.model.LockInfoComm;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final class LockToggleListener implements View.OnClickListener {

    public final LockViewHolder viewHolder;
    public final LockInfoComm info;
    public final LockAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        LockInfoComm lockInfoComm = this.info;
        LockAdapter lockAdapter = this.adapter;
        int position = this.position;
        // These checks throw if any captured reference is null; position is a primitive and needs
        // no check.
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(lockInfoComm, "$info");
        Intrinsics.checkNotNullParameter(lockAdapter, "this$1");
        SwitchCompat switchCompat = (SwitchCompat) viewHolder.itemView.findViewById(R.id.switch_compat);
        // A row without a switch_compat view counts as unchecked, so it takes the unlock path.
        boolean isChecked = switchCompat != null && switchCompat.isChecked();
        if (isChecked) {
            lockInfoComm.setLocked(true);
            String packageName = lockInfoComm.getPackageName();
            if (packageName != null) {
                // The listener is cast to ContextHolder2. If the listener or the package name is
                // null, only the model flag changes.
                ContextHolder2 provider = (ContextHolder2) lockAdapter.listener;
                if (provider != null) {
                    provider.lockPackage(packageName);
                }
            }
        } else {
            lockInfoComm.setLocked(false);
            String packageName3 = lockInfoComm.getPackageName();
            if (packageName3 != null) {
                ContextHolder2 provider2 = (ContextHolder2) lockAdapter.listener;
                if (provider2 != null) {
                    provider2.unlockPackage(packageName3);
                }
            }
        }
        // position is the value captured when this listener was built, so this refreshes that
        // adapter slot even if rows have moved since.
        lockAdapter.notifyItemChanged(position);
    }

    public LockToggleListener(LockViewHolder viewHolder, LockInfoComm lockInfoComm, LockAdapter lockAdapter, int position) {
        this.viewHolder = viewHolder;
        this.info = lockInfoComm;
        this.adapter = lockAdapter;
        this.position = position;
    }
}
