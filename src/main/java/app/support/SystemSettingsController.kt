/*
 * Wraps one untyped value and an Int counter whose meaning depends on the constructor used: a
 * compress format and quality, byte flags, a list and index, an int array with a bit mask of
 * filled slots, weighted items, or a Context. Each member casts value to the type it needs, so
 * calling a member that doesn't match the constructor throws ClassCastException. The Context form
 * reads and changes device settings, such as brightness, ringer, vibration, Wi-Fi, Bluetooth,
 * airplane mode and GPS, mostly swallowing or logging failures. incrementIndex and
 * decrementAndRelease are synchronized, and the decrement calls runIfIdle, which runs value as a
 * Runnable once the counter is zero or below.
 */
package app.support

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import android.location.LocationManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.tencent.shadow.core.runtime.UriConverter
import java.io.ByteArrayOutputStream

class SystemSettingsController : Transformer {

    /**
     * Depending on the constructor, this is a quality, an index, a count, the Wi-Fi fallback, or
     * the bit mask of slots filled by putValue.
     */
    var jobCounter: Int = 0
    var value: Any? = null

    /**
     * Contructors
     */
    constructor(
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        value = format
        jobCounter = quality
    }

    constructor(maxLength: Int) {
        value = ByteArray(maxLength)
        jobCounter = 0
    }

    constructor(data: List<*>) {
        value = data
        jobCounter = 0
    }

    /**
     * hintSupport is not used; type 5 leaves value null, 2 stores SUCCESS, 7 allocates the ten
     * slots used by putValue and cachedValue, and any other type sets JPEG at quality 100.
     */
    constructor(
        type: Int,
        hintSupport: StringFormatter?
    ) {
        when (type) {
            5 -> {
                jobCounter = 0
            }

            2 -> {
                value = ResponseStatus.SUCCESS
            }

            7 -> {
                value = IntArray(10)
            }

            else -> {
                value = Bitmap.CompressFormat.JPEG
                jobCounter = 100
            }
        }
    }

    constructor(
        count: Int,
        items: Array<WeightedItem>
    ) {
        jobCounter = count
        value = items
    }

    constructor(context: Context) {
        value = context
        // The counter 1 set here is what wifiState returns when the lookup fails.
        jobCounter = 1
    }

    /**
     * Public Properties
     */
    val autoBrightnessEnabled: Boolean
        get() {
            // The mode value 1 is SCREEN_BRIGHTNESS_MODE_AUTOMATIC; a missing setting or any
            // exception gives false.
            var autoBrightnessEnabled = false
            try {
                val isAuto = Settings.System.getInt(
                    (value as Context).getContentResolver(),
                    "screen_brightness_mode",
                    0
                )
                autoBrightnessEnabled = isAuto == 1
            } catch (e: Exception) {
            }
            return autoBrightnessEnabled
        }

    val isGpsEnabled: Boolean
        get() {
            // Nothing is caught here, so a failing lookup or provider check throws to the caller.
            val locationManager =
                (value as Context).getApplicationContext().getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
            val OpenGps: Boolean =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            return OpenGps
        }

    val ringerMode: Int
        get() {
            // Any exception leaves the result at 0.
            var state = 0
            try {
                state = ((value as Context).getSystemService(
                    Context.AUDIO_SERVICE
                ) as AudioManager).ringerMode
            } catch (e: Exception) {
            }
            return state
        }

    val screenBrightness: Int
        get() {
            // Returns 0 when the setting is absent; nothing is caught.
            return Settings.System.getInt(
                (value as Context).getContentResolver(),
                "screen_brightness",
                0
            )
        }

    val wifiState: Int
        get() {
            // Starts from the counter, so after the Context constructor a failed lookup reports 1,
            // the value of WifiManager.WIFI_STATE_DISABLED.
            var state = jobCounter
            try {
                state = ((value as Context).getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager).wifiState
            } catch (e: Exception) {
            }
            return state
        }

    val isFull: Boolean
        get() {
            // True while the counter is below the list size: index 2 on a three-item list gives
            // true, and index 3 gives false.
            return jobCounter < (value as List<*>).size
        }

    val cachedValue: Int
        get() {
            // Bit 0x80 is the mask bit that putValue(7, …) sets; after putValue(7, 42) this
            // returns 42, and before it returns 65535.
            return if (jobCounter and 0x80 != 0)
                (value as IntArray)[7]
            else
                65535
        }

    val totalWeight: Int
        get() {
            // An empty array sums to 0, and the Int sum wraps on overflow.
            var sum = 0
            val array: Array<WeightedItem> = value as Array<WeightedItem>
            for (wi in array) {
                sum += wi.weight
            }
            return sum
        }

    /**
     * Public Method
     */
    public override fun transform(
        resource: BitmapResource,
        options: CacheOptions
    ): BitmapResource {
        // Compresses with the stored format and quality, recycles the source resource and returns
        // the bytes, so callers must not use the source resource afterwards.
        val bitmap = (resource.get() as Bitmap)
        val bos = ByteArrayOutputStream()
        bitmap.compress(
            value as Bitmap.CompressFormat,
            jobCounter, bos
        )
        resource.recycle()
        return ByteArrayBitmapResult(bos.toByteArray())
    }

    public fun setScreenBrightness(brightness: Int) {
        try {
            // Writes the value and then notifies observers of the brightness URI; failures, such
            // as a SecurityException without WRITE_SETTINGS, are printed and not rethrown.
            val mode = Settings.System.getUriFor("screen_brightness")
            Settings.System.putInt(
                (value as Context).getContentResolver(),
                "screen_brightness", brightness
            )
            UriConverter.notifyChange(
                (value as Context).getContentResolver(),
                mode, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Synchronized
    fun decrementAndRelease() {
        // Decrements and checks for idle while holding the lock: a counter of 1 drops to 0 and
        // runs value as a Runnable.
        jobCounter--
        runIfIdle()
    }

    /**
     * Writes byte 1 or 0; the position must fall inside the array from the maxLength constructor,
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    fun setFlag(position: Int, value: Boolean) {
        (this.value as ByteArray)[position] = (if (value) 1 else 0).toByte()
    }

    @Synchronized
    fun incrementIndex() {
        jobCounter++
    }

    public fun setBluetoothEnabled(enabled: Boolean) {
        // Returns early when the device has no adapter, and only calls enable or disable when the
        // current state differs from the request.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
        val BT_isOpen = bluetoothAdapter.isEnabled
        try {
            if (enabled && !BT_isOpen)
                bluetoothAdapter.enable()
            else if (!enabled && BT_isOpen)
                bluetoothAdapter.disable()
        } catch (e: Throwable) {
            CommonUtils2.toFailure(e)
        }

    }

    /**
     * @param autoBrightnessMode 自动亮度 模式开关 true为打开，false为关闭
     *
     * @see Settings.System.SCREEN_BRIGHTNESS_MODE
     * @see Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
     * @see Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
     */
    public fun setAutoBrightness(autoBrightnessMode: Boolean) {
        try {
            val mode = Settings.System.getUriFor("screen_brightness_mode")
            Settings.System.putInt(
                (value as Context).getContentResolver(),
                "screen_brightness_mode",
                if (autoBrightnessMode) {
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                } else {
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                }
            )
            // Notifying the mode URI lets registered observers see the switch.
            UriConverter.notifyChange(
                (value as Context).getContentResolver(),
                mode, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun putValue(group: Int, value: Int): SystemSettingsController {
        // Out-of-range groups are ignored; otherwise the group's bit is set and its slot written,
        // so putValue(7, 42) adds 128 to the mask. Returns this for chaining.
        if (group >= 0 && group < (this.value as IntArray).size) {
            jobCounter = jobCounter or (1 shl group)
            (this.value as IntArray)[group] = value
        }
        return this
    }

    fun runIfIdle() {
        // A null value does nothing; a non-null value that isn't a Runnable throws
        // ClassCastException.
        if (jobCounter <= 0) {
            (value as Runnable?)?.run()
        }
    }

    public fun setVibrateOnRing(isEnable: Boolean) {
        // From API 23 on, the vibrate_when_ringing setting is written; on older versions
        // AudioManager's vibrate setting for the ringer is used, and that branch catches nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Settings.System.putInt(
                    (value as Context).getContentResolver(),
                    "vibrate_when_ringing",
                    if (isEnable) 1 else 0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            val manager: AudioManager = (value as Context).getSystemService(
                Context.AUDIO_SERVICE
            ) as AudioManager
            if (isEnable)
                manager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON)
            else
                manager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF)
        }
    }

    public fun setSilentMode() {
        try {
            val mAudioManager: AudioManager = (value as Context).getSystemService(
                Context.AUDIO_SERVICE
            ) as AudioManager
            // Any Throwable, such as a refusal to change the ringer mode, is passed to
            // CommonUtils2.toFailure.
            mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT)
        } catch (e: Throwable) {
            CommonUtils2.toFailure(e)
        }

    }

    public fun setNormalRingerMode() {
        try {
            val mAudioManager: AudioManager = (value as Context).getSystemService(
                Context.AUDIO_SERVICE
            ) as AudioManager
            mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL)
        } catch (e: Throwable) {
            CommonUtils2.toFailure(e)
        }

    }

    public val isAirplaneModeOn: Boolean
        get() {
            // Any non-zero value counts as on, and an absent setting reads as 0.
            return Settings.Global.getInt(
                (value as Context).getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0
            ) != 0
        }

    public fun setWifiEnabled2(isEnable: Boolean) {
        // Nothing is caught, and the result of setWifiEnabled is discarded.
        val wifiManager: WifiManager = (value as Context).getApplicationContext().getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager
        wifiManager.setWifiEnabled(isEnable)
    }

    public val isBluetoothOn: Boolean
        get() {
            var bluetoothOn = false
            try {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                bluetoothAdapter?.isEnabled
                // The result comes from the Global bluetooth_on setting equal to 1; any exception
                // leaves false.
                val isAuto = Settings.Global.getInt(
                    (value as Context).getContentResolver(),
                    "bluetooth_on",
                    0
                )
                bluetoothOn = isAuto == 1
            } catch (e: Exception) {
            }
            return bluetoothOn
        }

}
