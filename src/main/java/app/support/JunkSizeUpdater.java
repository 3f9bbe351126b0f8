/*
 * Runnable that updates the junk-size text view in notification RemoteViews from a
 * ServiceController. Variant 0 formats a stored byte count into a human-readable size and shows
 * it, or hides the view when the controller's junkSize is not positive. Any other variant shows
 * the view with a background resource when junkSize is at least 1024, and hides it otherwise.
 */
package app.support;

import android.widget.RemoteViews;

import com.calvetec.saver.controller.service.ServiceController;
import com.huawei.jncell.jndcgj.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class JunkSizeUpdater implements Runnable {
    public final int variant;
    public final ServiceController controller;
    public final RemoteViews views;

    public JunkSizeUpdater(ServiceController controller, RemoteViews views, int i) {
        this.variant = i;
        this.controller = controller;
        this.views = views;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                ServiceController controller = this.controller;
                RemoteViews views = this.views;
                if (controller.junkSize > 0L) {
                    // Prefers the value saved under "key junk file"; the controller's junkSize is
                    // only the default.
                    long size = PrefsHolder.getPrefs(null).getLong("key junk file", controller.junkSize);
                    String text;
                    if (size <= 0L) {
                        text = "0.0MB";
                    } else {
                        // Scale the byte count to the largest fitting unit
                        String[] units = {"B", "KB", "MB", "GB", "TB"};
                        double bytes = size;
                        // digitGroup is the whole part of log base 1024 of the size. For 5,242,880
                        // bytes, the ratio is about 2.23, giving group 2, and 5,242,880 / 1024^2 =
                        // 5 prints "5MB".
                        int digitGroup = (int) (Math.log10(bytes) / Math.log10(1024.0));
                        text = new DecimalFormat("#,##0.#", new DecimalFormatSymbols(Locale.US))
                                .format(bytes / Math.pow(1024.0, digitGroup)) + units[digitGroup];
                    }
                    views.setTextViewText(R.id.notifyMn_txtValueClean, text);
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    views.setViewVisibility(R.id.notifyMn_txtValueClean, 0);
                } else {
                    views.setViewVisibility(R.id.notifyMn_txtValueClean, 8);
                }
                return;
            }
            default: {
                ServiceController controller = this.controller;
                RemoteViews views = this.views;
                // Integer division happens before the float conversion, so any junkSize under 1024
                // becomes 0 and the view is hidden below.
                float kilobytes = controller.junkSize / 1024;
                float unit = 1024;
                views.setViewVisibility(R.id.notifyMn_txtValueClean, 0);
                if (kilobytes / unit / unit > 0.0F) {
                    views.setInt(R.id.notifyMn_txtValueClean, "setBackgroundResource",
                            R.drawable.background_text_junkfile);
                } else {
                    views.setViewVisibility(R.id.notifyMn_txtValueClean, 8);
                }
                return;
            }
        }
    }
}
