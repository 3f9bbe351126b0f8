/*
 * Gives a bound client the service object itself; as a plain Binder subclass, it can only be used
 * within the service's process.
 */
package app.support;

import android.os.Binder;

import com.calvetec.saver.controller.service.ServiceController;

/**
 * Binder handed out by ServiceController.onBind, so a bound client can reach the running service.
 */
public final class ServiceControllerBinder extends Binder {
    public final ServiceController controller;

    public ServiceControllerBinder(ServiceController controller) {
        this.controller = controller;
    }
}
