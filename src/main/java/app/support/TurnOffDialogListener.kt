/*
 * Runs when the user confirms turning off the persistent notification. It writes the preference
 * first, then stops the service, then closes the dialog.
 */
package app.support

import android.content.DialogInterface
import android.content.Intent
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.service.ServiceController

/**
 * "Turn off" button of the settings dialog for the persistent notification: stores the setting
 * off and stops ServiceController, which shows that notification. The switch stays unchecked.
 */
class TurnOffDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        PrefsHolder.getPrefs(null).setNotificationEnabled(false)
        // The service is stopped through the application context from MyBatteryApp, not through
        // the dialog.
        val context = MyBatteryApp.crashReporter.getAppContext()
        context.stopService(Intent(context, ServiceController::class.java))
        dialog?.dismiss()
    }

    /**
     * One shared instance is enough because the listener holds no state.
     */
    companion object {
        @JvmField
        val instance = TurnOffDialogListener()
    }
}
