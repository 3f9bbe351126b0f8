/*
 * Built once per picker row; both extra fields are fixed at construction, so every bind of that
 * row uses the same callback and PackageManager.
 */
package app.support;

import android.content.pm.PackageManager;

import com.calvetec.saver.databinding.ItemCleanNotifyAppSelectBinding;

/**
 * View holder for one row of the notification app picker. It keeps the callback that hears the
 * row's switch and the PackageManager that loads the row's icon.
 */
public final class AppSelectViewHolder extends BindingViewHolder {
    public final BatteryUsageCallback listener;
    public final PackageManager packageManager;

    public AppSelectViewHolder(ItemCleanNotifyAppSelectBinding binding, BatteryUsageCallback listener, PackageManager packageManager) {
        super(binding);
        this.listener = listener;
        this.packageManager = packageManager;
    }
}
