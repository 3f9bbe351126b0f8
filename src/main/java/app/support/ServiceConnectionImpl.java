/*
 * Handles a bound service connecting or disconnecting by logging the component name and posting a
 * task to the manager's handler. The follow-up work therefore runs on that handler's thread, not
 * inside the platform callback.
 */
package app.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnectionManager host;

    public ServiceConnectionImpl(ServiceConnectionManager serviceConnectionManager) {
        this.host = serviceConnectionManager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        host.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The binder travels with the task so it can be used when the task runs.
        host.getHandler().post(new ConnectTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        host.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        host.getHandler().post(new DisconnectTask(this, 1));
    }
}
