/*
 * Declares a factory that builds a Gson TypeAdapter for a given type token.
 */
package app.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface GsonTypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
