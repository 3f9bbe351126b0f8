/*
 * Forwards the app's reads of the Facebook SDK's application context, application id and automatic
 * app-event logging flag to FacebookSdk; no state is kept here.
 */
package app.support

import android.content.Context
import com.facebook.FacebookSdk

/**
 * The app's name for the Facebook SDK's global settings; every member reads com.facebook.FacebookSdk.
 */
object AdsRuntime {
    @JvmField val instance = this

    @JvmStatic fun getApplicationContext(): Context = FacebookSdk.getApplicationContext()

    /**
     * Returns the same application context as getApplicationContext.
     */
    @JvmStatic fun getContext(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic fun getApplicationId(): String = FacebookSdk.getApplicationId()

    /** Crash-shield reports are sent only while the SDK logs app events on its own. */
    @JvmStatic fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
