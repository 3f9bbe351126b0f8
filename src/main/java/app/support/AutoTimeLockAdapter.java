/*
 * Shows the auto-lock delays, one inflated row each. Each bind attaches an
 * AutoTimeLockClickListener that is given this adapter, the row's position and its AutoTimeLock to
 * report the tap.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.lock.model.AutoTimeLock;
import com.huawei.jncell.jndcgj.R;

import java.util.List;

/**
 * The auto-lock delays of the lock settings, one row each; a tap tells listener which one.
 */
public class AutoTimeLockAdapter extends RecyclerView.Adapter<TimeHeaderViewHolder> {
    public interface Listener {
        void onSelected(AutoTimeLock lock, boolean isLast);
    }

    public final List<AutoTimeLock> items;
    /**
     * Assigned after construction, not by the constructor.
     */
    public Listener listener;

    public AutoTimeLockAdapter(List<AutoTimeLock> items) {
        // The list is kept as given; later changes to it show only after a notify call.
        this.items = items;
    }

    @Override
    public TimeHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeHeaderViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_select_time, parent, false));
    }

    @Override
    public void onBindViewHolder(TimeHeaderViewHolder holder, int position) {
        holder.timeText.setText(items.get(position).getTitle());
        // Only the last row hides its divider: with 3 items, position 2 is GONE, while positions 0
        // and 1 show it.
        holder.lineView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        // A new click listener is made on every bind and keeps the position and item as they were
        // at that bind.
        holder.itemView.setOnClickListener(new AutoTimeLockClickListener(this, position, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
