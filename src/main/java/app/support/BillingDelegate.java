package app.support;

import android.os.Handler;
import android.os.Looper;

import com.calvetec.saver.databinding.ActivitySecurityAppBinding;

/**
 * Shows the security scan's progress on the SecurityFragment it holds: the app being scanned and
 * the percentage, on the main thread.
 */
public final class BillingDelegate implements AdEventMarker, ScanProgressListener {
    public final SecurityFragment billingClient;

    public BillingDelegate(SecurityFragment client) {
        billingClient = client;
    }

    @Override
    public void onProgress(String packageName, String progress, String virusName, String permissionCount) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ActivitySecurityAppBinding binding = (ActivitySecurityAppBinding) billingClient.binding;
            if (binding != null && binding.antivirusScanView != null) {
                binding.antivirusScanView.setContent(packageName);
                binding.antivirusScanView.setProgress((int) Float.parseFloat(progress));
            }
        });
    }
}
