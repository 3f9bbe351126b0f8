/*
 * Reacts to network callbacks for a WifiConnector screen. It toasts the event on the owner's
 * activity, hides and cancels the loading animation, and shows the status icon. Mode 1 also ends
 * the session: it clears the process network binding on losing and on lost, and on losing it
 * unregisters the owner's stored callback. The owner's fields are re-read at every event, so
 * changes the owner makes between events are seen. For other modes, onAvailable and onLost do
 * nothing, not even call super, and onLosing only calls super.
 */
package app.support;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

/**
 * Behaviour depends on mode. Modes 0 and 1 cast owner to WifiConnector on every event, so any
 * other owner type throws ClassCastException there.
 */
public class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    /**
     * Fixed at construction; it selects one branch in each callback.
     */
    public final int mode;
    /**
     * Held as Object and cast at each use; nothing is checked at construction.
     */
    public final Object owner;

    public NetworkStateCallback2(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Runs when a network satisfying the registered request becomes usable.
     */
    @Override
    public void onAvailable(Network network) {
        // Modes 0 and 1 behave the same here. Each UI step checks binding and the view separately,
        // so a torn-down view is skipped instead of throwing.
        switch (mode) {
            case 0:
                // The base method is called first in every branch.
                super.onAvailable(network);

                // The toast text is fixed per event and is the only user-facing sign of which
                // event arrived.
                Toast.makeText(((WifiConnector) owner).getActivity(), "i am available", Toast.LENGTH_LONG).show();
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.setVisibility(View.GONE);
                }
                // The status icon replaces the loading animation on every event, whatever the
                // event.
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.iconStatus != null) {
                    ((WifiConnector) owner).binding.iconStatus.setVisibility(View.VISIBLE);
                }
                // a() always runs after the loading view has already been set to GONE.
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.cancelAnimation();
                }
                break;
            case 1:
                super.onAvailable(network);

                Toast.makeText(((WifiConnector) owner).getActivity(), "i am available", Toast.LENGTH_LONG).show();
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.setVisibility(View.GONE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.iconStatus != null) {
                    ((WifiConnector) owner).binding.iconStatus.setVisibility(View.VISIBLE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.cancelAnimation();
                }
                break;
        }
    }

    /**
     * Runs when the network is expected to drop within maxMsToLive milliseconds.
     */
    @Override
    public void onLosing(Network network, int maxMsToLive) {
        switch (mode) {
            case 0:
                // Mode 0 reacts to losing exactly as to available and leaves the network state
                // alone.
                super.onLosing(network, maxMsToLive);

                Toast.makeText(((WifiConnector) owner).getActivity(), "i am Loosing", Toast.LENGTH_LONG).show();
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.setVisibility(View.GONE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.iconStatus != null) {
                    ((WifiConnector) owner).binding.iconStatus.setVisibility(View.VISIBLE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.cancelAnimation();
                }
                break;
            case 1:
                super.onLosing(network, maxMsToLive);

                Toast.makeText(((WifiConnector) owner).getActivity(), "i am Loosing", Toast.LENGTH_LONG).show();
                // Mode 1 ends the session on losing. Passing null clears the process network
                // binding, and then the owner's stored networkCallback is unregistered, which need
                // not be this instance.
                ConnectivityManager connectivityManager = ((WifiConnector) owner).connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.bindProcessToNetwork(null);
                }
                // Both must be non-null. Unregistering a callback that is not registered throws
                // IllegalArgumentException, so this must not run twice for the same callback.
                if (((WifiConnector) owner).networkCallback != null && ((WifiConnector) owner).connectivityManager != null) {
                    ((WifiConnector) owner).connectivityManager.unregisterNetworkCallback(((WifiConnector) owner).networkCallback);
                }
                // The UI steps come after the teardown, so the icon shows once the session is
                // closed.
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.setVisibility(View.GONE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.iconStatus != null) {
                    ((WifiConnector) owner).binding.iconStatus.setVisibility(View.VISIBLE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.cancelAnimation();
                }
                break;
            // Other modes report nothing while a network is only losing.
            default:
                super.onLosing(network, maxMsToLive);
                break;
        }
    }

    /**
     * Runs when the network is gone.
     */
    @Override
    public void onLost(Network network) {
        switch (mode) {
            case 0:
                // Mode 0 only updates the UI and leaves the process binding as it is.
                super.onLost(network);

                Toast.makeText(((WifiConnector) owner).getActivity(), "i am Disconnected", Toast.LENGTH_LONG).show();
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.setVisibility(View.GONE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.iconStatus != null) {
                    ((WifiConnector) owner).binding.iconStatus.setVisibility(View.VISIBLE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.cancelAnimation();
                }
                break;
            case 1:
                // Mode 1 clears the binding again here but, unlike onLosing, unregisters nothing.
                super.onLost(network);

                // bindProcessToNetwork exists from API 23 (M), hence the guard. Older devices skip
                // the unbind and go straight to the UI steps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ConnectivityManager connectivityManager = ((WifiConnector) owner).connectivityManager;
                    if (connectivityManager != null) {
                        connectivityManager.bindProcessToNetwork(null);
                    }
                }
                Toast.makeText(((WifiConnector) owner).getActivity(), "i am Disconnected", Toast.LENGTH_LONG).show();
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.setVisibility(View.GONE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.iconStatus != null) {
                    ((WifiConnector) owner).binding.iconStatus.setVisibility(View.VISIBLE);
                }
                if (((WifiConnector) owner).binding != null && ((WifiConnector) owner).binding.animLoadWifi != null) {
                    ((WifiConnector) owner).binding.animLoadWifi.cancelAnimation();
                }
                break;
        }
    }
}
