/*
 * Dialog callback that, on success, launches the settings screen matching kind. It then opens
 * ActGuildPermission over it, with the launched action string as the "permission name" extra. The
 * storage and write-settings paths also start a timer held in a SerializableValue. Only the
 * write-settings timer reports its result back to call.
 */
package app.support;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.calvetec.saver.base.BaseActivity;
import com.calvetec.saver.ui.guildPermission.ActGuildPermission;
import com.tencent.shadow.core.runtime.UriConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the user accepts the permission explanation: opens the system screen that grants
 * the permission with the "find and grant" guide on top. Kind 0 is notification access (request
 * 114), 1 storage (111; all-files access from Android 11, polled while the screen is open), 2
 * usage access (1121), 3 write settings (115, polled). The answer reaches the callback the
 * fragment registered in the activity's pendingCallbacks.
 */
public final class RunnableWrapper implements DialogCallback {
    public final BaseActivity activity;
    public final Function1<? super Boolean, Unit> call;
    public final int kind;

    public RunnableWrapper(BaseActivity activity, Function1<? super Boolean, Unit> call, int kind) {
        this.activity = activity;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        String action;
        switch (kind) {
            case 0:
                action = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS;
                activity.startActivityForResult(new Intent(action), 114);
                break;
            case 1:
                // Below API 30 the runtime storage permissions are requested instead and the
                // method returns, so no guide screen opens on that path.
                if (Build.VERSION.SDK_INT < 30) {
                    ActivityCompat.requestPermissions(activity, new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
                    return;
                }
                action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
                // The "package:" URI opens this app's own all-files access page; this path uses
                // request code 120, not 111.
                activity.startActivityForResult(new Intent(action,
                        UriConverter.parse("package:" + activity.getPackageName())), 120);
                // The timer gets the holder before it has a value; the result of start() is stored
                // in it only after start returns.
                SerializableValue storageTimer = new SerializableValue();
                storageTimer.value = new StorageCheckTimer(activity, storageTimer).start();
                break;
            case 2:
                action = Settings.ACTION_USAGE_ACCESS_SETTINGS;
                activity.startActivityForResult(new Intent(action), 1121);
                break;
            // Kind 3 and any unrecognized kind end up here.
            default:
                action = Settings.ACTION_MANAGE_WRITE_SETTINGS;
                activity.startActivityForResult(new Intent(action,
                        UriConverter.parse("package:" + activity.getPackageName())), 115);
                SerializableValue writeTimer = new SerializableValue();
                // The lambda forwards granted only when a callback was supplied; with a null call
                // the countdown still runs.
                writeTimer.value = new WriteSettingsCountdown(activity, writeTimer, granted -> {
                    if (call != null) {
                        call.invoke((Boolean) granted);
                    }
                    return Unit.INSTANCE;
                }).start();
                break;
        }
        // Reached by every path except the pre-Android 11 storage request. The guide is started
        // after the settings screen, so it opens above it.
        activity.startActivity(new Intent(activity, ActGuildPermission.class).putExtra("permission name", action));
    }
}
