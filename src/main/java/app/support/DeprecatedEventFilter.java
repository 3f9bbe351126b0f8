/*
 * Loads a remote settings JSON that marks whole events or single parameters as deprecated, then
 * drops deprecated events from lists. loadDeprecatedEvents fills the shared static set and list
 * from settings keyed by event name. filterDeprecated reads that set and does nothing while
 * initialized is false. Both return early when CrashShield reports them tracked and hand thrown
 * errors to it.
 */
package app.support;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {
    public static final DeprecatedEventFilter instance;
    public static final Set deprecatedEvents;
    public static boolean initialized;
    public static final List deprecatedParams;

    static {
        DeprecatedEventFilter appEvent = new DeprecatedEventFilter();
        instance = appEvent;
        deprecatedParams = new ArrayList();
        deprecatedEvents = new HashSet();
    }

    public static final void filterDeprecated(List events) {
        if (CrashShield.isTracked(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            if (initialized) {
                Iterator iterator = events.iterator();
                while (iterator.hasNext()) {
                    // Removal goes through the iterator so the list can shrink mid-loop; the list
                    // must support remove.
                    if (deprecatedEvents.contains(((TrackedEvent) iterator.next()).eventName)) {
                        iterator.remove();
                    }
                }
            }
        } catch (Throwable throwable) {
            CrashShield.report(throwable, DeprecatedEventFilter.class);
        }
    }

    /**
     * Synchronized so two loads cannot interleave their clear and add steps.
     */
    public final synchronized void loadDeprecatedEvents() {
        String string;
        if (CrashShield.isTracked(this)) {
            return;
        }
        try {
            NetworkRequestConfig appSettings = RemoteSettings.query(AdsRuntime.getApplicationId(), false);
            // A null or empty settings string leaves earlier results untouched.
            if (appSettings != null && (string = appSettings.path) != null && string.length() > 0) {
                JSONObject settings = new JSONObject(string);
                // Only the parameter list is rebuilt; deprecatedEvents is never cleared, so names
                // from earlier loads stay.
                deprecatedParams.clear();
                Iterator<String> keys = settings.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // A key whose value is not an object throws JSONException here, which the
                    // Exception handler swallows, ending the loop with the list only partly
                    // rebuilt.
                    JSONObject eventConfig = settings.getJSONObject(next);
                    if (eventConfig != null) {
                        if (eventConfig.optBoolean("is_deprecated_event")) {
                            Set set = deprecatedEvents;
                            set.add(next);
                        } else {
                            JSONArray paramArray = eventConfig.optJSONArray("deprecated_param");
                            DeprecatedParam entry = new DeprecatedParam(next, new ArrayList());
                            if (paramArray != null) {
                                entry.params = DeviceState.toStringList(paramArray);
                            }
                            deprecatedParams.add(entry);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable throwable) {
            CrashShield.report(throwable, this);
        }
    }
}
