/*
 * Collects crash-report handling, token building from Bundle extras, parsing of a permissions JSON
 * response and a Custom Tabs session behind one open class with a shared INSTANCE. Crash reports
 * flow from the CrashReportStore directory through CrashReport validation and sorting into one
 * upload of at most five entries. The token builders read fixed Bundle keys, return null when the
 * token or user id is missing, and throw FacebookException when a signed request can't yield a
 * user id. The app property creates and stores the application object under a lock, and
 * getAppContext reads through it. The two Custom Tabs methods share CustomTabsConnection's lock
 * and connection, and prefetchUrl calls ensureCustomTabsSession first so a session exists before
 * it is read.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.base.crashreport.BatteryErrorActivity
import com.calvetec.saver.controller.deepclean.model.DuplicateOb
import com.calvetec.saver.controller.deepclean.model.GroupItemFile
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.airbnb.lottie.value.ScaleXY
import com.google.android.material.shape.ShapePath
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Open, so isEnhanced can report whether the runtime object is also an EnhancedVariant.
 */
open class CrashAndTokenHelper() : RangeSpec, DuplicateSelectionListener, ValueEvaluator {

    /**
     * The argument is ignored; this just delegates to the no-argument constructor.
     */
    constructor(source: Any?) : this()

    companion object {
        // @JvmField exposes INSTANCE to Java as a plain static field rather than through a getter.
        @JvmField
        val INSTANCE = CrashAndTokenHelper()
    }

    fun isEnhanced(): Boolean {
        return this is EnhancedVariant
    }

    /**
     * Does nothing while DeviceState.isBlocked() is true; otherwise validates every report file,
     * sorts the valid ones and uploads the first five under "crash_reports".
     */
    public fun uploadCrashReports() {
        if (DeviceState.isBlocked()) {
            return
        }
        val reportRootDir = CrashReportStore.directory()
        // A null directory, or a null result from listFiles, becomes an empty array, so an empty
        // JSON array is still uploaded.
        val reports = reportRootDir?.listFiles(CrashFileFilters.defaultFilter) ?: emptyArray()
        val loadedReports = reports.map { CrashReport(it) }
        val validReports = ArrayList<CrashReport>()
        for (report in loadedReports) {
            if (report.isValid()) {
                validReports.add(report)
            }
        }

        // Sort and send at most the first 5 crash reports
        val reportsToSend = validReports.sortedWith(ItemComparator.BY_SCORE_ORDER_ALT)
        val uploadedReports = JSONArray()
        // min keeps the bound within the list: with 3 valid reports the bound is 3, with 12 it is
        // 5.
        val range = CommonUtils2.exclusiveRange(0, min(reportsToSend.size, 5))
        for (i in range) {
            uploadedReports.put(reportsToSend[i])
        }
        CrashReportStore.upload("crash_reports", uploadedReports, ReportCallback(reportsToSend, 1))
    }

    /**
     * Passes the error info and one stack-trace string per throwable as extras;
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
     */
    fun startErrorActivity(
        context: Context,
        errorInfo: BatteryErrorActivity.ErrorInfo,
        errorList: List<Throwable>?
    ) {
        val intent = Intent(context, BatteryErrorActivity::class.java)
        intent.putExtra("error_info", errorInfo)
        intent.putExtra("error_list", toErrorStrings(errorList))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * A null list gives an empty array; otherwise there is one string per throwable, in list
     * order.
     */
    public fun toErrorStrings(errorList: List<Throwable>?): Array<String> {
        val errorStrings = ArrayList<String>()
        if (errorList != null) {
            for (e in errorList) {
                val ex = e
                errorStrings.add(BatteryErrorActivity.getStackTraceString(ex))
            }
        }
        return errorStrings.toTypedArray()
    }

    /**
     * Returns the context kept by the application, falling back to its application context.
     */
    public fun getAppContext(): Context {
        var myContext: Context? = null
        try {
            // Reading app creates and stores a MyBatteryApp if none exists yet; any exception
            // during this lookup falls back to the application context.
            val context: WeakReference<Context> = app.contextRef
            myContext = context.get()
            if (myContext == null) {
                myContext = app.getApplicationContext()
            }
        } catch (e: Exception) {
            myContext = app.getApplicationContext()
        }
        // The !! throws a NullPointerException if the application context is also null.
        return myContext!!
    }

    /**
     * Access Token
     */
    public fun createAccessTokenFromBundle(
        bundle: Bundle,
        g: AccessTokenSource,
        applicationId: String
    ): AccessToken? {
        val expires = DeviceState.getDate(
            bundle,
            "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L)
        )
        val permissionArray = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
        val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
        val dataAccessExpirationTime = DeviceState.getDate(
            bundle,
            "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L)
        )
        // Returns null for a missing or empty token, and below for a missing or empty user id;
        // both checks come after the dates and permissions have been read.
        if (token == null || token.isEmpty()) {
            return null
        }
        val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
        return if (userId == null || userId.isEmpty()) {
            // The current time is recorded as the last-refresh time, and declined and expired
            // permissions are left null.
            null
        } else AccessToken(
            token,
            applicationId,
            userId,
            permissionArray,
            null,
            null,
            g,
            expires,
            Date(),
            dataAccessExpirationTime,
            bundle.getString("graph_domain")
        )
    }

    /**
     * Builds a token from a login result: a missing access_token returns null, a missing
     * signed_request throws, and the user id comes from the JSON payload of the signed request.
     */
    public fun createAccessTokenFromResult(
        requestedPermissions: Collection<String>?,
        bundle: Bundle,
        g: AccessTokenSource,
        applicationId: String
    ): AccessToken? {
        val expires = DeviceState.getDate(bundle, "expires_in", Date())
        val token = bundle.getString("access_token") ?: return null
        val dataAccessExpirationTime = DeviceState.getDate(
            bundle,
            "data_access_expiration_time", Date(0L)
        )
        var grantedPermissions = requestedPermissions

        val grantedPermissionsString = bundle.getString("granted_scopes")
        // Granted scopes replace requestedPermissions when present; "email,public_profile" becomes
        // ["email", "public_profile"].
        if (grantedPermissionsString != null && !grantedPermissionsString.isEmpty()) {
            val permissionsArray = grantedPermissionsString.split(",").toTypedArray()
            grantedPermissions = arrayListOf(*permissionsArray)
        }

        var deniedPermissions: ArrayList<String>? = null
        val deniedPermissionsString = bundle.getString("denied_scopes")
        if (deniedPermissionsString != null && !deniedPermissionsString.isEmpty()) {
            val permissionsArray = deniedPermissionsString.split(",").toTypedArray()
            deniedPermissions = arrayListOf(*permissionsArray)
        }

        val expiredPermissions: ArrayList<String>?
        var expiredPermissionsString = bundle.getString("expired_scopes")
        expiredPermissions = if (expiredPermissionsString != null && !expiredPermissionsString.isEmpty()) {
            val permissionsArray = expiredPermissionsString.split(",").toTypedArray()
            arrayListOf(*permissionsArray)
        } else {
            null
        }

        // The token is already non-null here, so this check only catches an empty string.
        if (DeviceState.isNullOrEmpty(token)) {
            return null
        }

        val graphDomain = bundle.getString("graph_domain")
        var userId: String? = null
        var signedRequest = bundle.getString("signed_request")
        if (signedRequest == null || signedRequest.isEmpty()) {
            throw FacebookException("Authorization response does not contain the signed_request")
        }

        try {
            // Only a value with exactly two dot-separated parts is decoded; "sig.payload"
            // base64-decodes "payload" as UTF-8 JSON and reads user_id, and any other shape leaves
            // userId null, so the check below throws.
            val signatures = signedRequest.split(".").toTypedArray()
            if (signatures.size == 2) {
                val byteString = signatures[1]
                val byteDecode = Base64.decode(byteString, Base64.DEFAULT)
                val signatureObject =
                    JSONObject(String(byteDecode, Charsets.UTF_8))
                userId = signatureObject.getString("user_id")
            }
        } catch (ex: UnsupportedEncodingException) {
            userId = null
        } catch (ex: JSONException) {
            userId = null
        }

        if (userId == null) {
            throw FacebookException("Failed to retrieve user_id from signed_request")
        }

        return AccessToken(
            token, applicationId, userId, grantedPermissions,
            deniedPermissions, expiredPermissions, g,
            expires, Date(), dataAccessExpirationTime, graphDomain
        )
    }

    /**
     * Returns null unless both id_token and the expected nonce are non-empty; any exception from
     * the AuthenticationToken constructor is rethrown as FacebookException, keeping its message
     * and cause.
     */
    public fun createAuthenticationToken(
        bundle: Bundle,
        expectedNonce: String?
    ): AuthenticationToken? {
        val rawToken = bundle.getString("id_token")
        if (rawToken == null || rawToken.isEmpty() ||
            expectedNonce == null || expectedNonce.isEmpty()
        ) {
            return null
        }

        try {
            return AuthenticationToken(rawToken, expectedNonce)
        } catch (ex: Exception) {
            throw FacebookException(ex.message, ex)
        }
    }

    public override fun getPath(): Keyframe? {
        throw IllegalStateException("not implemented")
    }

    /**
     * Reports an empty range, which matches start 1 lying above end 0 and containsInclusive
     * returning false.
     */
    public override fun isEmpty(): Boolean {
        return true
    }

    public override fun containsInclusive(value: Float): Boolean {
        return false
    }

    public override fun contains(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    public override fun getStart(): Float {
        return 1f
    }

    public override fun getEnd(): Float {
        return 0f
    }

    val sharedInstance: AppInstanceHolder
        /** The shared holder, made with its class. */
        get() = AppInstanceHolder.instance

    val app: MyBatteryApp
        /**
         * The lock is this helper object, so concurrent reads through one instance create at most
         * one MyBatteryApp; separate helper instances don't share the lock.
         */
        @Synchronized get() {
            var app = MyBatteryApp.instance
            if (app == null)
                app = MyBatteryApp()
            MyBatteryApp.instance = app
            return app
        }

    /**
     * Local Crash Report
     */
    fun getStackTraceString(exception: Throwable): String {
        // The auto-flushing PrintWriter writes the whole trace, including causes, into the
        // StringWriter buffer.
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter, true)
        exception.printStackTrace(printWriter)
        return stringWriter.buffer.toString()
    }

    /**
     * Prefixes are tested in order and the first match wins; "anr_log_1" gives AnrReport, and any
     * other name, including an empty one, gives Unknown.
     */
    fun classifyLogFile(name: String): CrashLogType {
        return if (name.startsWith("crash_log_"))
            CrashLogType.CrashReport
        else if (name.startsWith("shield_log_"))
            CrashLogType.CrashShield
        else if (name.startsWith("thread_check_log_"))
            CrashLogType.ThreadCheck
        else if (name.startsWith("analysis_log_"))
            CrashLogType.Analysis
        else if (name.startsWith("anr_log_"))
            CrashLogType.AnrReport
        else
            CrashLogType.Unknown
    }

    /**
     * Throws FacebookException with a fixed message when the condition is false.
     */
    fun requireValid(value: Boolean) {
        if (!value) {
            throw FacebookException("Validation failed")
        }
    }

    /**
     * Permission Result
     */
    fun parsePermissions(jsonObject: JSONObject): PermissionsResult {
        // Expects {"permissions":{"data":[...]}}; getJSONObject and getJSONArray throw
        // JSONException if either key is missing.
        val dataArray = jsonObject.getJSONObject("permissions").getJSONArray("data")
        val grantedPermissions = ArrayList<String>()
        val declinedPermissions = ArrayList<String>()
        val expiredPermissions = ArrayList<String>()
        val dataArrayLength = dataArray.length()
        // The loop visits each index once and is skipped entirely for an empty array.
        if (dataArrayLength > 0) {
            var i = 0
            while (true) {
                val index = i
                i++
                val permissionJSONObject = dataArray.optJSONObject(index)
                val permissionName = permissionJSONObject.optString("permission")
                // Entries with an empty name or the name "installed" are skipped, and statuses
                // other than the three below are ignored;
                // [{"permission":"email","status":"granted"}] gives granted = [email].
                var permissionIsValid =
                    permissionName.isNotEmpty() && permissionName != "installed"
                if (permissionIsValid) {
                    val status = permissionJSONObject.optString("status")
                    when (status) {
                        "granted" -> grantedPermissions.add(permissionName)
                        "declined" -> declinedPermissions.add(permissionName)
                        "expired" -> expiredPermissions.add(permissionName)
                    }
                }
                if (i >= dataArrayLength) {
                    break
                }
            }
        }
        return PermissionsResult(grantedPermissions, declinedPermissions, expiredPermissions)
    }

    /**
     * Adds a straight line from the path's current point to (start, 0).
     */
    public fun applyOffset(
        start: Float,
        length: Float,
        offset: Float,
        path: ShapePath
    ) {
        path.lineTo(start, 0f)
    }

    /**
     * Selection and duplicate callbacks are accepted and ignored.
     */
    override fun onGroupItemSelected(item: GroupItemFile, isSelected: Boolean) {

    }

    override fun onGroupItemDeselected(section: GroupItemFile, isSelected: Boolean) {

    }

    override fun onDuplicateChecked(duplicateOb: DuplicateOb, isSelected: Boolean) {

    }

    // Reads an x/y pair given in percent, optionally wrapped in an array, and scales it.
    public override fun evaluate(reader: Attribute, scale: Float): Any {
        // When peek returns 1, the pair is read inside an array that is opened here and closed
        // after the values.
        val isArray = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        // Values after x and y are skipped so that endArray meets the end of the array.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        // Values are percentages: [50, 200] with scale 2 gives ScaleXY(1.0, 4.0).
        return ScaleXY(x / 100f * scale, y / 100f * scale)
    }

    /**
     * Custom Chrome Tabs
     */
    fun prefetchUrl(uri: Uri) {
        // Ensures a session exists, then calls mayLaunchUrl on it under the shared lock; if no
        // client is bound there is no session and nothing is prefetched.
        ensureCustomTabsSession()
        CustomTabsConnection.lock.lock()
        val session = CustomTabsConnection.connection
        session?.mayLaunchUrl(uri, null, null)
        CustomTabsConnection.lock.unlock()
    }

    fun createLoggerBundle(loggerID: String?): Bundle {
        // The timestamp is the current time and the logger id may be null; the other five fields
        // start as empty strings.
        val loggerParams = Bundle()
        loggerParams.putLong("1_timestamp_ms", System.currentTimeMillis())
        loggerParams.putString("0_auth_logger_id", loggerID)
        loggerParams.putString("3_method", "")
        loggerParams.putString("2_result", "")
        loggerParams.putString("5_error_message", "")
        loggerParams.putString("4_error_code", "")
        loggerParams.putString("6_extras", "")
        return loggerParams
    }

    /**
     * Creates a session only when none exists and a client is bound; the lock stops two threads
     * from each creating one.
     */
    fun ensureCustomTabsSession() {
        CustomTabsConnection.lock.lock()
        if (CustomTabsConnection.connection == null) {
            val client = CustomTabsConnection.client
            if (client != null) {
                CustomTabsConnection.connection = client.newSession(null)
            }
        }
        CustomTabsConnection.lock.unlock()
    }

}
