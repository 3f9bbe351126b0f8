/*
 * Wraps the activity's default back handling as a Kotlin function value, so it can be passed
 * wherever a () -> Unit callback is expected.
 */
package app.support

import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity

/** Back on the sensitive-permission screen: the activity's default back handling. */
class BackPressAction(private val activity: DangerousPermissionsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        DangerousPermissionsActivity.callSuperBackPressed(activity)
    }
}
