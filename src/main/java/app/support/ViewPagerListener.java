package app.support;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerListener implements SearchCallbacks {
    public final int kind;
    public final Object target;

    public ViewPagerListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ready and failed events are ignored.
     */
    @Override
    public void onReady(TabHandle tab) {}

    @Override
    public void onFailed(TabHandle tab) {}

    /**
     * For any kind but 0 the target must be a ViewPager, or the cast throws.
     */
    @Override
    public void onDismissed(TabHandle tab) {
        switch(this.kind) {
            default:
                ((ViewPager)this.target).setCurrentItem(tab.position);
                break;
            case 0:
                if (tab != null) {
                    ArrayList items = (ArrayList)this.target;
                    items.size();
                }
        }

    }
}
