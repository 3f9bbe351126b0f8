/*
 * Reads an ErrorInfo and the stack traces from the starting intent and shows them with the
 * device's maker, model and Android release. The email and copy buttons go to CrashReportAction
 * kinds 0 and 1, and the back button to MultiAction kind 2. getCrashReport builds the report text
 * again from the same extras.
 */
package com.calvetec.saver.base.crashreport

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.support.ActionLambda2
import app.support.CommonUtils
import app.support.CrashAndTokenHelper
import app.support.CrashReportAction
import app.support.MultiAction
import com.calvetec.saver.databinding.ActivityErrorBinding
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.ui.splash.SplashScreen
import com.calvetec.saver.utils.CommonAction
import java.io.Serializable

/**
 * The crash screen: what went wrong, the device, and the stack traces, with buttons to mail or
 * copy the report and to go back into the app. Started through the companion's
 * startErrorActivity with "error_info" and "error_list" (one stack trace per throwable).
 */
class BatteryErrorActivity : ActBase() {

    companion object Companion : CrashAndTokenHelper()

    /** What a crash screen says: its title, its message and a resource for the picture. */
    data class ErrorInfo(
        val errorTitle: String? = null,
        val errorMessage: String? = null,
        val errorDrawable: Int = 0,
    ) : Serializable

    /** The screen going back leads to. */
    @JvmField
    val activityClass: Class<*> = SplashScreen::class.java

    /**
     * The traces stay empty until onCreate reads the extra, so a report built before then holds
     * only the message.
     */
    private var errorList: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        // isAlive is cleared before ActBase's onCreate runs, and again in onResume.
        isAlive = false
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityErrorBinding>(this, com.huawei.jncell.jndcgj.R.layout.activity_error)
        // A missing extra, or one of another type, falls back to a blank ErrorInfo, so the screen
        // still opens.
        val errorInfo = intent.getSerializableExtra("error_info") as? ErrorInfo ?: ErrorInfo()
        errorList = intent.getStringArrayExtra("error_list") ?: emptyArray()
        binding.crashHeaderView.setTitle(errorInfo.errorTitle)
        binding.crashHeaderView.setLeftAction(CommonAction(null, { ActionLambda2(this, 0).invoke() }, 0), null)
        binding.errorMessageView.text = errorInfo.errorMessage
        // The maker and model go on one line, followed by "Android <release> (API <level>)".
        binding.errorInfosView.text = "${Build.MANUFACTURER} ${Build.MODEL}\nAndroid ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        // A blank line separates the stack traces.
        binding.errorView.text = errorList.joinToString("\n\n")
        binding.errorReportEmailButton.setOnClickListener(CrashReportAction(this, 0))
        binding.errorReportCopyButton.setOnClickListener(CrashReportAction(this, 1))
        CommonUtils.setClickAction(binding.customCrashBtnBack, MultiAction(this, 2))
    }

    override fun onResume() {
        isAlive = false
        super.onResume()
    }

    /** The message followed by every stack trace. */
    fun getCrashReport(): String =
        (listOf(intent.getSerializableExtra("error_info").let { (it as? ErrorInfo)?.errorMessage ?: "" }) + errorList)
            .joinToString("\n\n")
}
