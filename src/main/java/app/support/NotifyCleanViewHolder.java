/*
 * Extends BindingViewHolder with the row's ItemNotificationCleanBinding and stores the
 * BatteryUsageCallback. Bind code can then wire row taps to it through the holder.
 */
package app.support;

import com.calvetec.saver.databinding.ItemNotificationCleanBinding;

/**
 * View holder for one row of the notification cleaner list. It keeps the callback that hears the
 * row's taps.
 */
public final class NotifyCleanViewHolder extends BindingViewHolder {
    public final BatteryUsageCallback listener;

    public NotifyCleanViewHolder(ItemNotificationCleanBinding binding, BatteryUsageCallback listener) {
        super(binding);
        this.listener = listener;
    }
}
