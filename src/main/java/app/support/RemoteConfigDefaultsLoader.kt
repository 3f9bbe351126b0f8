/*
 * Copies every key of the Remote Config snapshot into a fresh JSONObject, converting each value
 * with asString, so numbers and booleans appear as text.
 */
package app.support

import android.content.Context
import org.json.JSONObject

/**
 * The Remote Config values (fetched, else the in-app defaults) as one JSON object of strings; null
 * before Remote Config is set up.
 */
class RemoteConfigDefaultsLoader(private val context: Context) {
    fun load(): JSONObject? {
        val config = AdsManager.instance.remoteConfig ?: return null
        return JSONObject().apply { config.all.forEach { (key, value) -> put(key, value.asString()) } }
    }
}
