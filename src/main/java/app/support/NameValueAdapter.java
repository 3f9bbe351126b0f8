/*
 * Abstract type with a static INSTANCE slot and one operation on a Gson JsonReader.
 */
package app.support;

import com.google.gson.stream.JsonReader;

public abstract class NameValueAdapter {
    public static NameValueAdapter INSTANCE;

    public abstract void promoteNameToValue(JsonReader jsonReader);
}
