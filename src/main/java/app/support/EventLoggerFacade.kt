/*
 * Wraps an AppEventLogger so that events are sent only while AdsRuntime reports being enabled. It
 * also has a static helper that hashes user data into UserDataStore and keeps up to five
 * comma-separated hashes per key. The helper then serializes the whole map to JSON and hands it to
 * the AdsRuntime executor. Any throwable is reported to ExceptionGuard instead of propagating.
 */
package app.support

import android.content.Context
import android.os.Bundle

class EventLoggerFacade {
    private val logger: AppEventLogger

    constructor(logger: AppEventLogger) {
        this.logger = logger
    }

    constructor(context: Context) {
        logger = AppEventLogger(context, null, null)
    }

    /**
     * The access token may be null, and this delegates to the primary constructor.
     */
    constructor(context: Context, accessToken: String?) : this(AppEventLogger(context, accessToken, null))

    /**
     * Events are dropped, not queued, while AdsRuntime is disabled.
     */
    fun logEvent(eventName: String, parameters: Bundle?) {
        if (!AdsRuntime.isEnabled()) {
            return
        }
        logger.logEvent(eventName, null, parameters)
    }

    companion object {
        @JvmStatic
        fun storeUserData(data: Map<String, String>) {
            // Nothing is stored when ExceptionGuard already tracks this class.
            if (ExceptionGuard.isTracked(UserDataStore::class.java)) {
                return
            }
            try {
                if (!UserDataStore.isInitialized.get()) {
                    UserDataStore.initStore()
                }
                for ((key, v) in data) {
                    // Trims leading and trailing characters at or below a space, so control
                    // characters are removed too.
                    val value = v.trim { it <= ' ' }
                    val valueHash = UserDataStore.hashData(key, value).toBundleExtension()
                    if (UserDataStore.userData.containsKey(key)) {
                        val currentHashedValue = UserDataStore.userData[key]
                        val arr: Array<String> =
                                currentHashedValue?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                        val hashedValues: MutableSet<String> = mutableSetOf(*arr)
                        // An already-stored hash leaves this key as it is; the other entries are
                        // still stored and saved.
                        if (hashedValues.contains(valueHash)) {
                            continue
                        }
                        val newHashedValue = StringBuilder()
                        // arr is empty when the key maps to null, so the new hash becomes the
                        // whole value.
                        if (arr.isEmpty()) {
                            newHashedValue.append(valueHash)
                        } else if (arr.size >= 5) {
                            for (i in 1..4) {
                                newHashedValue.append(arr[i])
                                newHashedValue.append(",")
                            }
                            newHashedValue.append(valueHash)
                            hashedValues.remove(arr[0])
                        } else {
                            newHashedValue.append(currentHashedValue)
                            newHashedValue.append(",")
                            newHashedValue.append(valueHash)
                        }
                        UserDataStore.userData[key] = newHashedValue.toString()
                    } else {
                        UserDataStore.userData[key] = valueHash
                    }
                }
                // The whole map is serialized, not only the keys that changed.
                val hashedUserDataString = UserDataStore.userData.toJsonString()
                if (ExceptionGuard.isTracked(UserDataStore)) {
                    return
                }
                try {
                    // The write runs on the executor, so the caller returns before the data is
                    // saved.
                    AdsRuntime.executor().execute(
                            UserDataTask(
                                    "com.facebook.appevents.UserDataStore.internalUserData",
                                    hashedUserDataString,
                                    0
                            )
                    )
                } catch (e: Throwable) {
                    ExceptionGuard.report(e, UserDataStore)
                }
            } catch (e: Throwable) {
                ExceptionGuard.report(e, UserDataStore::class.java)
            }
        }
    }
}
