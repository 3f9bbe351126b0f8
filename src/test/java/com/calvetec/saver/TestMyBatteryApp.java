package com.calvetec.saver;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.calvetec.saver.controller.service.ServiceController;

import org.robolectric.Robolectric;

/**
 * The app as Robolectric hosts it (Robolectric picks Test + the manifest's application class).
 * A phone creates a service bound with BIND_AUTO_CREATE and hands its onBind binder to the
 * connection; Robolectric hands on only what it is told, so this tells it the same.
 */
public class TestMyBatteryApp extends MyBatteryApp {

    @Override
    public void onCreate() {
        org.robolectric.android.controller.ServiceController<ServiceController> service =
                Robolectric.buildService(ServiceController.class);
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, ServiceController.class), service.get().onBind(null));
        super.onCreate();
        service.create();
    }
}
