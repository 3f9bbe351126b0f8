/*
 * Relays Android network callbacks to the listener's a_6 object. onAvailable,
 * onCapabilitiesChanged and onLinkPropertiesChanged each compute a string from the network and
 * context and pass it on; the latter two also pass a second result. onLost calls the no-argument
 * form only when the context alone yields "none".
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ironsource.sdk.service.Connectivity.d;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public Context context;
    public com.ironsource.sdk.service.Connectivity.e listener;

    public NetworkStateCallback(com.ironsource.sdk.service.Connectivity.e eVar, Context context) {
        this.listener = eVar;
        this.context = context;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // A null network falls back to helpers that take only the context, with the result of
        // b(context) passed where the network would go.
        if (network != null) {
            d dVar = this.listener.a_6;
            String connectionType = com.ironsource.d.a.a(network, this.context);
            com.ironsource.d.a.a(this.context, network);
            dVar.a(connectionType);
            return;
        }
        d dVar = this.listener.a_6;
        String connectionType = com.ironsource.d.a.a(this.context);
        Context context = this.context;
        com.ironsource.d.a.a(context, com.ironsource.d.a.b(context));
        dVar.a(connectionType);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Unlike onAvailable, these two handlers ignore a null network.
        if (network != null) {
            this.listener.a_6.a(com.ironsource.d.a.a(network, this.context), com.ironsource.d.a.a(this.context, network));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (network != null) {
            this.listener.a_6.a(com.ironsource.d.a.a(network, this.context), com.ironsource.d.a.a(this.context, network));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        // Any other string means the loss is not relayed.
        if (com.ironsource.d.a.a(this.context).equals("none")) {
            this.listener.a_6.a();
        }
    }
}
