/*
 * Shows security detail for one app's dangerous permissions, with the package name passed in the
 * fragment arguments. setupUi hands that name to PermissionDetailLoader in a coroutine tied to the
 * fragment lifecycle. setupData styles the shared header and wires its back button. Back presses
 * are always reported as handled after ActionLambda2 runs. cache2 is emptied both by clearCache
 * and when the view is destroyed.
 */
package app.support

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.databinding.ActivityDangerousPermissionDetailSecurityBinding
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecurityPermissionFragment : BaseScreenFragment<ActivityDangerousPermissionDetailSecurityBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Untyped cache, cleared in clearCache and in onDestroyView.
     */
    private val cache2: MutableMap<Any, Any> = mutableMapOf()
    var navigator: DangerousPermissionAdapter? = null
    override fun getLayoutId(): Int = R.layout.activity_dangerous_permission_detail_security
    override fun setupUi() {

        // Null when the argument is missing; the loader receives it unchanged.
        val permissionDetail = arguments?.getString("pkg_name_app_dangerous")
        // lifecycleScope cancels the loader when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) { PermissionDetailLoader(this@SecurityPermissionFragment, permissionDetail)() }
    }

    override fun getToolbar(): View? {
        // Null until the binding exists, so every toolbar lookup below is null-safe.
        return binding?.headerBinding?.root
    }

    override fun clearCache() {
        cache2.clear()
    }

    override fun setupData() {
        context?.let {
            getToolbar()?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_blue_light
                )
            )
        }
        getToolbar()?.findViewById<ImageView>(R.id.im_back_toolbar)?.setImageResource(R.drawable.ic_back_blue_light)
        binding?.headerBinding?.also {
            it.tvToolbar.text = getResourceString(R.string.security)
            it.imBackToolbar.visibility = View.VISIBLE
            // The back button gets the same listener type with code 20.
            it.imBackToolbar.setOnClickListener(SwitchClickListener(this@SecurityPermissionFragment, 20))

        }
    }

    override fun setupListeners() {


    }

    override fun onDestroy() {
        super.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache2.clear()
    }

    /**
     * also runs the action and still returns true, so the back press counts as handled.
     */
    override fun shouldHandleBack() = true.also {
        ActionLambda2(this@SecurityPermissionFragment, 26)()
    }


}
