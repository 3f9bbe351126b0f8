/*
 * The tab count comes from fragments, so titles needs at least as many entries or getPageTitle
 * throws. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed and the
 * others stay started.
 */
package app.support

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of the app lock's list: one fragment per tab, titled from titles.
 */
class LockPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    val fragments: List<Fragment>,
    val titles: List<String>,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
