/*
 * Loads permission data on IO with DangerousAppsLoader, given the start time, and gets a pair
 * back. The second element is stored in the static DangerousPermissionsActivity.permissionList and
 * given to the first fragment's adapter. The first element is sorted with SortComparator2(9) and
 * given to the second fragment's adapter and its count label. The scan views then fade out, and
 * ActionRunnable2 kind 18 is posted 200 ms later. Any exception in these steps, including a failed
 * cast, is swallowed, and the steps after it are silently skipped.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionScanTask(

    private val activity: DangerousPermissionsActivity

) {

    suspend fun run() {

        val startTime =
            System.currentTimeMillis()

        val event =

            withContext(
                Dispatchers.IO
            ) {

                DangerousAppsLoader.load(
                    activity,
                    startTime
                )

            }

        try {

            // The value is stored statically, so it outlives this activity instance, and the first
            // fragment reads it from there.
            DangerousPermissionsActivity
                .permissionList = event.second as List<Any>

            val list =

                (event.first as List<Any>).sortedWith(

                    SortComparator2(9)

                )

            val currentFragmentStandard =
                activity.firstFragment

            // Either fragment may be absent, and each one is updated only when present.
            currentFragmentStandard
                ?.let { frag ->

                    DangerousPermissionsActivity
                        .permissionList
                        .let {

                            frag
                                .adapter
                                ?.setItems(
                                    it
                                )

                        }

                }

            val currentFragmentDangerous =
                activity.secondFragment

            currentFragmentDangerous
                ?.let { frag ->

                    list.let {

                        frag
                            .adapter
                            ?.setItems(
                                it
                            )

                    }

                    // The count is the sorted list's size: for example, seven entries show "7".
                    frag
                        .view
                        ?.findViewById<TextView>(
                            R.id.dangerousPer_tv_count
                        )
                        ?.text =

                        list.size.toString()

                }

            YoYo.with(

                    Techniques.FadeOutUp

                )
                .duration(1000)
                .playOn(

                    activity.findViewById<ConstraintLayout>(

                        R.id.dangerousPer_scanContent

                    )

                )

            // This 500 ms fade starts together with the 1000 ms fade above.
            YoYo.with(

                    Techniques.FadeOut

                )
                .duration(500)
                .playOn(

                    activity.findViewById<View>(

                        R.id.dangerousPer_headerBg

                    )

                )

            // The handler posts to the main looper whatever dispatcher run is on. After 200 ms the
            // action runs while both fades are still going.
            Handler(
                Looper.getMainLooper()
            ).postDelayed(

                ActionRunnable2(
                    activity,
                    18
                ),
                200
            )

        } catch (e: Exception) {
        }

    }

}
