/*
 * Serves prebuilt fragments to a ViewPager2 by position, and the page count is the size of the
 * list.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a ViewPager2, one per fragment in the given order. */
class ViewPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the given instance rather than a new one, so each position always maps to the same
     * fragment object.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
