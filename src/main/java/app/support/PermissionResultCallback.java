/*
 * Reacts to the result of a storage-access request made for a DuplicateMainFragment, with mode
 * choosing between two handlers. Mode 0 receives an ActivityResult. It rechecks storage access and
 * presses back on the activity if access is still missing. Any other mode receives a permission
 * Map. On API 30 and above it opens the all-files access settings through the fragment's
 * manage-storage launcher; below that it checks the read and write permissions. Both handlers
 * decide from the current permission state, not from the contents of the result object.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the ActivityResult handler; every other value selects the permission-map handler.
     */
    public final int mode;
    public final DuplicateMainFragment owner;

    public PermissionResultCallback(DuplicateMainFragment duplicateMainFragment, int i) {
        this.mode = i;
        this.owner = duplicateMainFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Stays false when the context is null, so a detached fragment keeps its screen.
        boolean z = false;
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.owner;
                ActivityResult result = (ActivityResult) obj;
                // Throws if the owning fragment is null, before any permission check runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                if (context != null) {
                    // checkSelfPermission returns 0 when the permission is granted, so any other
                    // value counts as denied.
                    boolean readDenied = ContextCompat.checkSelfPermission(context,
                            "android.permission.READ_EXTERNAL_STORAGE") != 0;
                    // On API 30 and above only all-files access matters, and readDenied is
                    // ignored.
                    if (Build.VERSION.SDK_INT > 29) {
                        z = !Environment.isExternalStorageManager();
                    } else if (readDenied || ContextCompat.checkSelfPermission(context,
                            "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        z = true;
                    }
                }
                // Leave the screen when storage access is still missing
                if (z) {
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                return;
            }
            default: {
                DuplicateMainFragment fragment = this.owner;
                // The map is cast but its entries are not read; the decision comes from the
                // permission state queried below.
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On API 30 and above, all-files access is requested when it is missing. Below that
                // the storage permissions decide whether to leave.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk > 29) {
                    if (!Environment.isExternalStorageManager()) {
                        // If building or launching the package-specific settings intent throws,
                        // the catch block tries the general settings screen instead.
                        try {
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent.addCategory("android.intent.category.DEFAULT");
                            Context context = fragment.getContext();
                            // With a null context the package part of the URI is null.
                            intent.setData(Uri.fromParts("package",
                                    context != null ? context.getPackageName() : null, null));
                            ActivityResultLauncher launcher = fragment.getManageStorageLauncher();
                            // With no launcher available, nothing is launched and the callback
                            // simply returns.
                            if (launcher != null) {
                                launcher.launch(intent);
                            }
                        } catch (Exception e) {
                            // Fall back to the general all-files access settings screen
                            Intent intent = new Intent();
                            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                            ActivityResultLauncher launcher = fragment.getManageStorageLauncher();
                            if (launcher != null) {
                                launcher.launch(intent);
                            }
                        }
                    }
                    // With all-files access granted, the screen is kept.
                } else {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Below API 30, either storage permission being denied is enough to leave
                        // the screen.
                        boolean readDenied = ContextCompat.checkSelfPermission(context,
                                "android.permission.READ_EXTERNAL_STORAGE") != 0;
                        if (sdk > 29) {
                            z = !Environment.isExternalStorageManager();
                        } else if (readDenied || ContextCompat.checkSelfPermission(context,
                                "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            z = true;
                        }
                    }
                    if (z) {
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                }
                return;
            }
        }
    }
}
