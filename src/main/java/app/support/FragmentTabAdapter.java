/*
 * Pager adapter backed by two parallel public lists, matched by position: fragments supplies each
 * page and titles supplies its tab label. The page count follows the fragment list, so titles must
 * hold at least as many entries, or getPageTitle throws IndexOutOfBoundsException.
 */
package app.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentPagerAdapter {

    public ArrayList fragments = new ArrayList();
    public ArrayList titles = new ArrayList();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNull(fragmentManager);
    }

    public int getCount() {
        return this.fragments.size();
    }

    public Fragment getItem(int i) {
        Object obj = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mFragment[position]");
        return (Fragment) obj;
    }

    public CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }
}
