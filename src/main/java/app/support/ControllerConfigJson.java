/*
 * Builds a JSONObject from one of two sources and keeps that source in the source field. A
 * ControllerSource contributes its strategy and code, while the other constructor records only the
 * current time as lastReferencedTime.
 */
package app.support;

import com.ironsource.sdk.h.b$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControllerConfigJson extends JSONObject {

    public Object source;

    public ControllerConfigJson(ControllerSource controllerSource) throws JSONException {
        super();

        this.source = controllerSource;
        // putOpt adds nothing when the value is null, so a missing strategy or code leaves no key.
        putOpt("controllerSourceStrategy", ((ControllerSource) source).strategy);
        putOpt("controllerSourceCode", ((ControllerSource) source).codeHolder.code);
    }

    public ControllerConfigJson(b$1 b1) throws JSONException {
        super();

        this.source = b1;
        // The value is milliseconds since the epoch, taken when the object is built.
        put("lastReferencedTime", System.currentTimeMillis());
    }
}
