/*
 * JSON object with one boolean under the key isInstalled, set at construction; later changes to
 * installed are not written back.
 */
package app.support;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstalledStateJson extends JSONObject {
    public boolean installed;

    public InstalledStateJson(boolean installed) throws JSONException {
        super();
        this.installed = installed;
        put("isInstalled", this.installed);
    }
}
