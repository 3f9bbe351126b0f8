package app.support

import com.calvetec.saver.databinding.FragmentToolNewBinding
import com.huawei.jncell.jndcgj.R

/** The toolkit screen (fragment_tool_new); its entries open through ToolkitActionHandler. */
class ToolsFragment : BaseBindingFragment<FragmentToolNewBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_tool_new

    override fun setupUi() {}

    override fun setupListeners() {}

    override fun setupData() {}
}
