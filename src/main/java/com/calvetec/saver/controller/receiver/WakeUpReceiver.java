/*
 * Starts the service controller after boot or wake-up broadcasts when no controller instance
 * exists yet, then starts the shared config manager with the receiving context. Both receivers
 * here run the same steps, differing only in their log label and in that the nested one requires a
 * non-null intent. On API 26 and later the service is started as a foreground service, which
 * requires it to call startForeground soon after; older versions use a plain startService.
 */
package com.calvetec.saver.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.support.ConfigManager;
import app.support.MapUtils;
import app.support.ThrowableUtils;

import com.calvetec.saver.controller.service.ServiceController;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WakeUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The action is only logged; it selects no behaviour, so every broadcast routed here takes
        // the same path.
        MapUtils.logErrorMessage("BatteryAutoReboot WakeUpReceiver1, Boot service.... ", intent != null ? intent.getAction() : null);
        try {
            // When a controller instance already exists, neither the service nor the config
            // manager is started again.
            if (ServiceController.getServiceController() == null) {
                Intent serviceIntent = new Intent(context, ServiceController.class);
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
                // The config manager singleton is created on first use and stored for reuse; its
                // context is overwritten with this receiver's context each time.
                ConfigManager configManager = ConfigManager.instance;
                if (configManager == null) {
                    configManager = new ConfigManager(null);
                    ConfigManager.instance = configManager;
                } else if (configManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                    throw null;
                }
                configManager.context = context;
                configManager.start();
            }
        } catch (Exception e) {
            // Any exception from starting the service or the config manager is caught, so the
            // broadcast completes without crashing.
            ExceptionsKt.stackTraceToString(e);
        }
    }

    /**
     * Runs the same start-up steps as the outer receiver for a second registration, logging under
     * its own label.
     */
    public static final class WakeUpAutoStartReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            MapUtils.logErrorMessage("BatteryAutoReboot WakeUpReceiver2, Boot service.... ", intent.getAction());
            try {
                if (ServiceController.getServiceController() == null) {
                    Intent serviceIntent = new Intent(context, ServiceController.class);
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                    ConfigManager configManager = ConfigManager.instance;
                    if (configManager == null) {
                        configManager = new ConfigManager(null);
                        ConfigManager.instance = configManager;
                    } else if (configManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                        throw null;
                    }
                    configManager.context = context;
                    configManager.start();
                }
            } catch (Exception e) {
                ExceptionsKt.stackTraceToString(e);
            }
        }
    }
}
