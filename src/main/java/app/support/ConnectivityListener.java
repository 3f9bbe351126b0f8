/*
 * Forwards connectivity callbacks to an ironSource controller x, only while its a_23 flag is true.
 * The no-argument callback reports the type "none", the one-argument callback passes the type
 * string to d, and the two-argument callback adds the type to the JSON details and sends them as a
 * "connectionInfoChanged" message. When the flag is false, every callback does nothing.
 */
package app.support;

import android.content.Context;

import com.ironsource.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectivityListener extends com.ironsource.sdk.service.Connectivity.b {
    public com.ironsource.sdk.controller.x controller;

    @Override
    public final void a() {
        com.ironsource.sdk.controller.x controller = this.controller;
        if (controller.a_23) {
            controller.d("none");
        }

    }

    @Override
    public final void a(String connectionType) {
        com.ironsource.sdk.controller.x controller = this.controller;
        if (controller.a_23) {
            controller.d(connectionType);
        }

    }

    @Override
    public final void a(String connectionType, JSONObject connectionInfo) {
        // A null details object is ignored entirely, even while the flag is set.
        if (connectionInfo != null) {
            com.ironsource.sdk.controller.x controller = this.controller;
            if (controller.a_23) {
                try {
                    // Changes the caller's JSON object in place, adding or overwriting its
                    // "connectionType" entry before it is logged and sent.
                    connectionInfo.put("connectionType", connectionType);
                    Logger.i(controller.a_24, (new StringBuilder("device connection info changed: ")).append(connectionInfo.toString()).toString());
                    controller.b(com.ironsource.sdk.controller.x.b("connectionInfoChanged", com.ironsource.sdk.controller.x.a("connectionInfo", connectionInfo.toString(), null, null, null, null, null, null, null, false)));
                } catch (JSONException e) {
                    // On a JSON failure the stack trace is printed and no message is sent.
                    e.printStackTrace();
                }
            }

        }
    }

    public ConnectivityListener(com.ironsource.sdk.controller.x controller, JSONObject config, Context context) {
        super(config, context);
        this.controller = controller;
    }
}
