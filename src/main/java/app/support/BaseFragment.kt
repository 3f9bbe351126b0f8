/*
 * Gives tab fragments a view inflated from a layout id, a stored root view and a cleanup hook.
 * Subclasses override getLayoutId, build their UI in onViewCreated(rootView), which runs after the
 * framework's own onViewCreated, and free cached data in clearCache each time the view is
 * destroyed.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the plain (binding-less) tab fragments: inflates getLayoutId(), keeps the root as
 * rootLayout and hands it to onViewCreated(rootView); the cache goes with the view.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set in onViewCreated; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: View

    /**
     * Subclasses must override this, because inflating id 0 throws Resources.NotFoundException.
     */
    open fun getLayoutId(): Int = 0

    open fun onViewCreated(rootView: View) {}

    open fun clearCache() {}

    fun getResourceString(id: Int): String = getString(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view
        onViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
