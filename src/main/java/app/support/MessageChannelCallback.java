/*
 * Binder callback interface for a message channel: one call when the channel is ready and one per
 * posted message. Each call receives a TabCallback and a Bundle and may fail with RemoteException.
 */
package app.support;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MessageChannelCallback extends IInterface {
    void onMessageChannelReady(TabCallback callback, Bundle bundle) throws RemoteException;

    void onPostMessage(TabCallback callback, String str, Bundle bundle) throws RemoteException;
}
