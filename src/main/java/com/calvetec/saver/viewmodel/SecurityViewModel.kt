/*
 * Backs the security-scan screens by opening the bundled virus database, launching scan helpers on
 * a main-thread coroutine scope and returning LiveData that those helpers fill. It also reads
 * installed packages for their installer and their granted permissions, and maps those permissions
 * to PermissionType values. A remote-config list of package names is fetched, activated, cached in
 * prefs and parsed from JSON before being passed to a callback. Each scan entry point replaces
 * mDataHelper with a newly created and opened database before it launches its helper, which
 * receives this view model.
 */
package com.calvetec.saver.viewmodel

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.SQLException
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.Analytics
import app.support.PrefsHolder
import app.support.CallbackDispatcher
import app.support.SerializableValue
import app.support.MapUtils
import app.support.PermissionType
import app.support.PermissionUtils
import app.support.ScanProgressListener
import app.support.loadSecurityScan
import app.support.SecurityScanTask
import app.support.SortAndPostItems
import app.support.VirusDatabase
import com.calvetec.saver.controller.model.TaskInfo
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect
import com.tencent.shadow.core.runtime.ShadowActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SecurityViewModel : ViewModel() {
    /**
     * Exposed as a plain JVM field. It is null until one of the two scan methods runs, and each of
     * those calls replaces the previous instance.
     */
    @JvmField var mDataHelper: VirusDatabase? = null

    /**
     * A non-blank remote value wins and is saved to prefs. Otherwise the last saved value is read,
     * falling back to the current field. The text is parsed as a JSON array of strings, so
     * "[\"a.b\",\"c.d\"]" gives two entries. Any exception, including malformed JSON, is tracked
     * and logged, and the callback then gets an empty list instead of an error.
     */
    private fun getAllRemoteConfig(context: Context, um: (ArrayList<String>) -> Unit) {
        try {
            val string = mRemoteConfig?.getString("clean_package_name").orEmpty()
            if (!PermissionUtils.isBlank(string)) {
                mCleanPackageName = string
                PrefsHolder.getPrefs(null).putString("KEY_CLEAN_PACKAGE_NAME",string)
            } else {
                mCleanPackageName =
                    PrefsHolder.getPrefs(null)
                        .getString("KEY_CLEAN_PACKAGE_NAME", mCleanPackageName)
            }
            val type = object : TypeToken<ArrayList<String>>() {}.type
            // A null parse result is turned into an empty list, so the callback never receives
            // null.
            val arrList: ArrayList<String> = Gson().fromJson(mCleanPackageName, type) ?: ArrayList()
            um.invoke(arrList)
        } catch (e: Exception) {
            Analytics.tertiaryInstance.trackFlowApp(
                context,
                Pair("action_name", "remote_config_exception_get_data")
            )
            um.invoke(ArrayList())
            MapUtils.logWithTag(
                "ConfigAds_ getAllRemoteConfig:Exception: ",
                e.stackTraceToString(),
                "message"
            )
        }
    }

    /**
     * Because this is a SupervisorJob, a failure in one coroutine launched on uiScope does not
     * cancel the others.
     */
    private val viewModelJob = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Raw JSON text of the package list, last taken from remote config or prefs, and kept between
     * calls.
     */
    private var mCleanPackageName: String =
        ""

    private var mRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Set only around the getAllRemoteConfig call inside the completion listener.
     */
    private var onFetchConfig:Boolean = false

    fun getDataCleanPackage(activity: ShadowActivity, callbackListDone: (ArrayList<String>) -> Unit) {
        mRemoteConfig = Firebase.remoteConfig
        mRemoteConfig?.let {
            try {
                // The callback runs only when fetchAndActivate succeeds, so on an unsuccessful
                // task the caller gets nothing. Failures are also handed to
                // CallbackDispatcher.TASK_8. Exceptions thrown while registering the listeners are
                // swallowed.
                it.fetchAndActivate()?.addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        onFetchConfig = true
                        getAllRemoteConfig(activity, callbackListDone)
                        onFetchConfig = false
                    }
                }?.addOnFailureListener(CallbackDispatcher.TASK_8)
            } catch (e: Exception) {
            }
        }
    }


    fun getAllFileSecurityAppUnknow(
        mContext: Context,
        batch_size: Long,
        mOnTaskListListener: ScanProgressListener,
    ): LiveData<ArrayList<TaskInfo>> {
        // A createDataBase IOException is rethrown as an Error, and an SQLException from opening
        // is rethrown unchanged. Either way the caller gets the failure before any LiveData is
        // returned.
        mDataHelper = VirusDatabase(mContext)
        try {
            mDataHelper?.createDataBase()
        } catch (mIOException: IOException) {
            throw Error("Unable to create database")
        }
        try {
            mDataHelper?.openDataBase()
        } catch (mSQLException: SQLException) {
            throw mSQLException
        }
        // Stays empty until loadSecurityScan posts results into it.
        val responseLiveData: MutableLiveData<ArrayList<TaskInfo>> = MutableLiveData()
        val arrayList = ArrayList<TaskInfo>()

        // The empty working list is wrapped in a SerializableValue holder that loadSecurityScan
        // receives.
        val itemHolder = SerializableValue()
        itemHolder.value = arrayList
        uiScope.launch(Dispatchers.Main) {
            loadSecurityScan(itemHolder, responseLiveData, mContext, this@SecurityViewModel,
                batch_size, mOnTaskListListener)
        }
        return responseLiveData
    }

    fun getAllFileSecurityWarnApp(
        mContext: Context
        , arrListWarning: ArrayList<String>,
    ): LiveData<ArrayList<TaskInfo>> {
        // This uses the same database setup as the unknown-app scan. The warning package names
        // then drive SortAndPostItems, which fills this LiveData.
        val responseLiveData: MutableLiveData<ArrayList<TaskInfo>> = MutableLiveData()
        mDataHelper = VirusDatabase(mContext)
        try {
            mDataHelper?.createDataBase()
        } catch (mIOException: IOException) {
            throw Error("Unable to create database")
        }
        try {
            mDataHelper?.openDataBase()
        } catch (mSQLException: SQLException) {
            throw mSQLException
        }
        val arrayList = ArrayList<TaskInfo>()
        uiScope.launch(Dispatchers.Main) {
            SortAndPostItems(arrayList, responseLiveData, mContext, arrListWarning, this@SecurityViewModel).load()
        }
        return responseLiveData
    }

    /**
     * Returns true when the package has a non-empty installer name. Any exception, such as from a
     * null pkg or an unknown package, yields false.
     */
    fun isStoreVersion(context: Context, pkg: String?): Boolean {
        return runCatching {
            val installer = context.packageManager.getInstallerPackageName(pkg!!)
            !TextUtils.isEmpty(installer)
        }.getOrDefault(false)
    }


    /**
     * requestedPermissions and requestedPermissionsFlags are walked by the same index, and an
     * entry is kept when its GRANTED bit is set. For example, requested [CAMERA, SMS] with flags
     * [GRANTED, 0] gives [CAMERA]. Any exception, such as a null pkg, an unknown package or null
     * arrays, returns whatever was collected so far.
     */
    fun getGrantedPermissions(mContext: Context, pkg: String?): List<String> {
        val list: MutableList<String> = ArrayList()
        try {
            val packageManager= mContext.packageManager
            val pInfo = getPackageInfo_shadow(
                packageManager,
                pkg!!,
                PackageManager.GET_PERMISSIONS,
            )

            for (i in pInfo.requestedPermissions!!.indices) {
                if ((pInfo.requestedPermissionsFlags!![i] and
                            PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
                ) {
                    list.add(pInfo.requestedPermissions!![i])
                }
            }
        } catch (e: Exception) {
        }

        return list
    }

    fun getListDataPackageNameAppRisk(activity: ShadowActivity?): LiveData<ArrayList<String>> {
        val data = MutableLiveData<ArrayList<String>>()
        // The task receives this view model and the LiveData it is expected to fill.
        uiScope.launch(Dispatchers.Main) { SecurityScanTask(activity!!, this@SecurityViewModel, data).run() }
        return data
    }

    /** The remote list of risky package names ("clean_package_name"), posted to data. */
    fun runSecurityScan(activity: ShadowActivity, data: MutableLiveData<ArrayList<String>>) {
        // postValue is used so the list can be delivered from any thread.
        getDataCleanPackage(activity) { list -> data.postValue(list) }
    }

    /**
     * Each granted permission maps to the first PermissionType with an equal permission string,
     * and the break keeps it to one entry per permission. Permissions with no match are skipped,
     * and the order follows the granted list.
     */
    fun getListPermissionDangerous(mContext: Context, pkg: String?):  List<PermissionType> {
        val listPermission = getGrantedPermissions(mContext, pkg)
        val listPermissionDangerous = ArrayList<PermissionType>()
        listPermission.forEach { s ->
            for (permissionType in PermissionType.values()) {
                if (s == permissionType.permission) {
                    listPermissionDangerous.add(permissionType)
                    break
                }
            }
        }
        return listPermissionDangerous
    }

    companion object{
        @JvmStatic
        fun logRemoteConfigError(e: Exception) {
            Log.d(
                "initData",
                "ConfigAds_ RemoteConfig fetch error: ${e.message}\n$e"
            )
        }

        /** Looks up package info through the Shadow runtime's package manager redirect. */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo_shadow(
            manager: PackageManager,
            packageName: String,
            flags: Int,
        ): PackageInfo {
            // The lookup goes through the redirect using SecurityViewModel's class loader.
            // getGrantedPermissions catches anything it throws.
            return PackageManagerInvokeRedirect.getPackageInfo(
                SecurityViewModel::class.java.classLoader,
                packageName,
                flags,
            )
        }
    }
}
