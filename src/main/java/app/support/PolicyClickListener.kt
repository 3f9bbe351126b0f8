/*
 * Runs one of the two splash screen actions, picked by kind. Kind 0 only calls startMainScreen.
 * Any other kind checks the terms box first, then records the agreement in PrefsHolder, requests
 * storage permissions on older Android, and calls setupTermsView.
 */
package app.support

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.calvetec.saver.ui.splash.SplashScreen
import com.huawei.jncell.jndcgj.R

/**
 * Splash actions. Kind 0 moves on once the other ad is done; kind 1 is the Start button: with the
 * terms box ticked it stores the agreement, asks for storage (request 111) and moves on,
 * otherwise it asks the user to tick the box.
 */
class PolicyClickListener(private val screen: SplashScreen, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> screen.startMainScreen()
            else -> {
                // A missing binding counts as unticked, because null != true. The toast shows and
                // nothing is stored.
                if (screen.binding?.policyCheckBox?.isChecked != true) {
                    Toast.makeText(screen, screen.getString(R.string.text_policy_un), Toast.LENGTH_SHORT).show()
                    return
                }
                PrefsHolder.getPrefs(null).putBoolean("KEY_TERM_AND_POLICY", true)
                // From Android 11 (R) on, no runtime storage request is made, and the code goes
                // straight to setupTermsView.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    ActivityCompat.requestPermissions(
                        screen,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        111
                    )
                }
                screen.setupTermsView()
            }
        }
    }
}
