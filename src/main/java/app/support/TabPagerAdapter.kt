/*
 * Gives ViewPager2 one page per fragment in the list. The count follows the list's size at each
 * call, so a change to the list reaches the pager only after a notify.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the private album's tabs, one fragment each, in list order. */
class TabPagerAdapter(activity: FragmentActivity, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
