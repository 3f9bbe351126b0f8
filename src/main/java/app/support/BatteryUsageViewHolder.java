/*
 * Holds one battery-usage row binding together with the callback and the PackageManager the row
 * uses; the constructor only stores them.
 */
package app.support;

import android.content.pm.PackageManager;

import com.calvetec.saver.databinding.ItemBatteryUsageBinding;

public final class BatteryUsageViewHolder extends BindingViewHolder {
    public final BatteryUsageCallback callback;
    public final PackageManager packageManager;

    public BatteryUsageViewHolder(ItemBatteryUsageBinding itemBatteryUsageBinding, BatteryUsageCallback batteryUsageCallback, PackageManager packageManager) {
        super(itemBatteryUsageBinding);
        this.callback = batteryUsageCallback;
        this.packageManager = packageManager;
    }
}
