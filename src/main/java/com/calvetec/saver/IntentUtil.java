/*
 * Static helpers that start screens: the app's store listing and the thank-you activity.
 */
package com.calvetec.saver;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.ui.main.ActThankYou;

/**
 * Intents that leave the app.
 */
public final class IntentUtil {
    private IntentUtil() {
    }

    /** Opens the app's page on the Play Store. */
    public static void intentToP(FragmentActivity activity) {
        // The link is built from the running app's own package name.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // NEW_TASK opens the listing in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app can handle the link, the failure is swallowed and nothing opens.
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /** Opens the thank-you screen from the fragment. */
    public static void intentToT(Fragment fragment) {
        // The fragment must be attached: startActivity on a detached fragment throws.
        fragment.startActivity(new Intent(fragment.getContext(), ActThankYou.class));
    }
}
