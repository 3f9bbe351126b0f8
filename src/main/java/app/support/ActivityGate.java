/*
 * A non-instantiable holder of two static helpers. Each one returns quietly when given a null
 * context or activity.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.huawei.jncell.jndcgj.R;

/**
 * Checks made before loading ads or reaching out of the app: network availability, and the
 * feedback mail.
 */
public final class ActivityGate {
    private ActivityGate() {
    }

    /** True when a connected network exists; a missing context counts as offline. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // With no ConnectivityManager, or no active network, the answer is false, so callers treat
        // the device as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the mail composer to the feedback address, with the app name as the subject. */
    public static void sendFeedback(FragmentActivity activity, String appName) {
        if (activity == null) {
            return;
        }
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps. The address comes from a
        // string resource.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.email_feedback)));
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // startActivity throws ActivityNotFoundException when no app can handle the intent. The
        // catch turns that, and any other failure, into no action.
        try {
            activity.startActivity(Intent.createChooser(intent, appName));
        } catch (Exception ignored) {
        }
    }
}
