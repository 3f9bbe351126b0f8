/*
 * Collects unrelated helpers for Facebook SDK profile and event persistence, app and file
 * management, screen launching and lazily created shared objects. AppUtils2 also serves as a
 * Facebook token callback and a number formatter. Persisted events go through a private file that
 * savePersistedEvents writes and loadPersistedEvents reads once and then deletes. The accessors
 * store the objects they create in each class's static instance field, so later calls get the same
 * object. Launch helpers build an Intent with fixed extra keys and start it on the given context.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.calvetec.saver.controller.lock.activities.lock.GuildPermissionAB
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting
import com.calvetec.saver.controller.service.NotificationListener
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.ui.ActExit
import com.calvetec.saver.controller.model.TaskInfo
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.facebook.Profile
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.UriConverter
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AppUtils2 : AccessTokenCallback,
    DoubleFormatter {
    /**
     * The lifecycle callbacks are empty because the class keeps no state that would need starting
     * or stopping.
     */
    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun format(num: Double): String {
        // Truncates toward zero instead of rounding, so 3.9 gives "3" and -2.7 gives "-2".
        // Kotlin's toInt saturates, so 1e10 gives "2147483647" and NaN gives "0".
        return num.toInt().toString()
    }

    override fun onError(error: FacebookException) {
        Log.e("Profile", "Got unexpected exception: $error")
    }

    override fun handleMeResponse(me: JSONObject?) {
        // userId is null only when me is null, because optString returns an empty string for a
        // missing key. The me == null test also lets the compiler smart-cast me below.
        val userId = me?.optString("id")
        if (userId == null || me == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        // For a missing key, single-argument optString returns "" rather than null, so link is
        // always parsed. pictureURL passes null as its fallback, so a missing picture leaves the
        // picture Uri null.
        val link = me.optString("link")
        val pictureURL = me.optString("profile_picture", null)
        val user = Profile(
            userId,
            me.optString("first_name"),
            me.optString("middle_name"),
            me.optString("last_name"),
            me.optString("name"),
            if (link != null) UriConverter.parse(link) else null,
            if (pictureURL != null) UriConverter.parse(pictureURL) else null
        )
        // Replaces any profile already set as the SDK's current profile.
        Profile.setCurrentProfile(user)
    }

    /**
     * Starts two shell processes for the given package name, "am kill" first and then "am
     * force-stop". Any exception, for example from exec, is logged under a fixed tag and not
     * rethrown.
     */
    fun forceStopApp(str: String) {
        try {
            val exec =
                Runtime.getRuntime().exec("am kill $str")
            val exec2 =
                Runtime.getRuntime().exec("am force-stop $str")
            val seftRead =
                BufferedReader(InputStreamReader(exec.inputStream))
            val inputReader =
                BufferedReader(InputStreamReader(exec2.inputStream))
        } catch (exception: Exception) {
            MapUtils.logWithTag("stopAppByForce, ", exception.stackTraceToString(), "message")
        }
    }

    companion object {
        private const val TAG = "ax.bx.cx.eb"
        private const val PERSISTED_EVENTS_FILENAME = "AppEventsLogger.persistedevents"

        @JvmField
        val DEFAULT = AppUtils2()

        @JvmField
        val SECONDARY = AppUtils2()

        /**
         * Synchronized on the companion, so two loads never read the same file at once. Events are
         * consumed: the file is deleted after every attempt, and a missing file, a read error or a
         * null object yields an empty AppEventStore.
         */
        @JvmStatic
        @Synchronized
        fun loadPersistedEvents(): AppEventStore {
            val application: Context = FacebookSdk.getApplicationContext()
            var existingEvents: AppEventStore? = null

            var ois: ObjectInputStream? = null
            try {
                val inputStream: InputStream =
                    application.openFileInput(PERSISTED_EVENTS_FILENAME)
                ois = PersistedEventsInputStream(
                    BufferedInputStream(
                        inputStream
                    )
                )
                val o: Any? = ois.readObject()
                if (o != null) {
                    existingEvents = o as AppEventStore?
                } else {
                    // The thrown exception is caught by the generic handler below and logged, so a
                    // stored null also ends in an empty store.
                    throw NullPointerException("null cannot be cast to non-null type com.facebook.appevents.PersistedEvents")
                }
            } catch (e: FileNotFoundException) {
                // Expected if no file is found.
            } catch (e: Exception) {
                Log.w(TAG, "Got unexpected exception while reading events: ", e)
            } finally {
                Utility.closeQuietly(ois)
                try {
                    // Runs in finally whether or not the read succeeded, so a corrupt file is
                    // dropped and not read again on the next load.
                    application.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
                } catch (e: Exception) {
                    Log.w(TAG, "Got unexpected exception when removing events file: ", e)
                }
            }
            return existingEvents ?: AppEventStore()
        }

        @JvmStatic
        fun savePersistedEvents(eventsToPersist: AppEventStore) {
            val application: Context = FacebookSdk.getApplicationContext()
            var oos: ObjectOutputStream? = null
            try {
                val outputStream: OutputStream = application.openFileOutput(
                    PERSISTED_EVENTS_FILENAME, Context.MODE_PRIVATE
                )
                oos = ObjectOutputStream(
                    BufferedOutputStream(
                        outputStream
                    )
                )
                oos.writeObject(eventsToPersist)
            } catch (e: Throwable) {
                Log.w(TAG, "Got unexpected exception while persisting events: ", e)
                try {
                    // Removes a partly written file so that a later load does not try to
                    // deserialize truncated data.
                    application.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
                } catch (ex: Exception) {
                    // ignore
                }
            } finally {
                // Closing the ObjectOutputStream flushes the buffered bytes to the file.
                Utility.closeQuietly(oos)
            }
        }
    }

    fun isPrimaryStorageUri(treeUri: Uri?): Boolean {
        if (treeUri != null && "com.android.externalstorage.documents" == treeUri.authority) {
            if (isTreeDocumentWithVolume(treeUri))
                if (!DocumentsContract.getTreeDocumentId(treeUri).startsWith("primary")) return true
        }
        return false
    }

    fun startExitActivity(context: Context) {
        val intent = Intent(context, ActExit::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )
        context.startActivity(intent)
    }

    /**
     * Sums file lengths recursively. A folder holding a 100-byte file and a subfolder with a
     * 50-byte file gives 150. A directory whose listFiles returns null counts as 0.
     */
    fun getTotalSize(file: File): Long {
        var fileSize: Long = 0
        if (file.isDirectory) {
            for (fl in file.listFiles() ?: emptyArray()) {
                fileSize += getTotalSize(fl)
            }
        } else {
            fileSize = file.length()
        }
        return fileSize
    }

    /**
     * Only configures the dialog. The caller still has to show it.
     */
    fun createRecord(action: String, listener: DialogCallback): AskPermissionDialog {
        val dialog = AskPermissionDialog()
        dialog.listener = listener
        dialog.action = action
        return dialog
    }

    /**
     * Shows the dialog at once, tagged with its class name, and returns the instance that is
     * already shown.
     */
    fun createDialogHelper(supportFragmentManager: FragmentManager): OnboardingDialog {
        val dialogHelper = OnboardingDialog()
        dialogHelper.show(supportFragmentManager, OnboardingDialog::class.java.name)

        return dialogHelper
    }

    /**
     * Creates the manager on first use and stores it in ConfigManager.instance, so later calls
     * return the same object.
     */
    fun obtainConfigManager(): ConfigManager {
        return ConfigManager.instance ?: ConfigManager(null).also {
            ConfigManager.instance = it
        }
    }

    @Synchronized
    fun obtainSessionManager(): AppShadowApplication {
        return AppShadowApplication.instance ?: AppShadowApplication().also {
            AppShadowApplication.instance = it
        }
    }

    @Synchronized
    fun createReportBuilder(): NotificationUtil {
        return NotificationUtil()
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check inside the class lock stops two threads from both creating one.
     */
    fun getLocaleManager(): AppLockPrefs {
        if (AppLockPrefs.instance == null) {
            synchronized(AppLockPrefs::class.java) {
                if (AppLockPrefs.instance == null) {
                    AppLockPrefs.instance = AppLockPrefs(null)
                }
            }
        }
        return AppLockPrefs.instance!!
    }

    @Synchronized
    fun getNetworkMonitor(): DelayHelper {
        return DelayHelper.instance ?: DelayHelper().also {
            DelayHelper.instance = it
        }
    }

    @Synchronized
    fun getServiceController(): ServiceController? {
        // Never creates an instance, so this returns null until something else sets
        // ServiceController.instance.
        return ServiceController.instance
    }

    fun isTreeDocumentWithVolume(treeUri: Uri): Boolean {
        // Tree document IDs from the external-storage provider separate volume and path with a
        // colon, as in "primary:Download".
        return DocumentsContract.getTreeDocumentId(treeUri).contains(":")
    }

    fun createSettingsDialogFragment(): DuplicateMainFragment {
        val fragment = DuplicateMainFragment()
        val args = Bundle()
        // An empty Bundle is attached so the fragment's arguments are non-null.
        fragment.arguments = args
        return fragment
    }

    fun startPermissionActivity(context: Context, permissionName: String) {
        val intent = Intent(context, GuildPermissionAB::class.java)
        // The receiving activity must read the extra under the exact key "permission name", space
        // included.
        intent.putExtra("permission name", permissionName)
        context.startActivity(intent)
    }

    fun openSecuritySettings(context: Context, openType: OpenType) {
        // A stored answer of "" shows the toast and returns. A missing key also gives "" through
        // the default. If getSettings returns null, prefs is null and the screen opens anyway.
        if (openType == OpenType.FORGOT_PASS) {
            val prefs = PrefsHolder.getInstance(null)
                .getSettings()?.getString("answer secutiry question", "")
            if (prefs != null && prefs.isEmpty()) {
                Toast.makeText(
                    context, context.getString(R.string.not_setup_answer_question), Toast.LENGTH_LONG
                ).show()
                return
            }
        }
        val intent = Intent(context, ActSecuritySetting::class.java)
        intent.putExtra("data type open", openType)
        context.startActivity(intent)
    }

    fun setNotificationListener(listener: NotificationListener) {
        // Overwrites the static NotificationListener.instance, replacing any listener set earlier.
        NotificationListener.instance = listener
    }

    suspend fun processInBackground(
        context: Context?, list: List<TaskInfo>?, isScanOnly: Boolean
    ) {
        // A null context, or a null or empty list, does nothing. Otherwise the task killer is
        // started from the IO dispatcher.
        if (context == null || list == null || list.isEmpty()) return

        // A new CacheCleanDialog is created for each call, and this suspend function returns only
        // after its processing finishes on the IO dispatcher.
        withContext(Dispatchers.IO) {
            CacheCleanDialog().processInBackground(context, list, isScanOnly)
        }
    }
}
