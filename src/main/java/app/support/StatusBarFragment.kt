/*
 * Makes the status bar transparent each time a view is created and calls clearCache each time the
 * view is destroyed; the fragment can outlive a view and build a new one later.
 */
package app.support

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the fragments drawn under a transparent status bar; the cache goes with the view.
 */
abstract class StatusBarFragment : Fragment() {

    abstract fun clearCache()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
