/*
 * Layout-change listener whose target type depends on type. For 0, the target is a
 * BottomNavigationItem whose icon image is reloaded after each layout while the icon is VISIBLE
 * and hasIcon is true. For any other value, the target is a ScreenLayoutWatcher that receives the
 * view's on-screen x position and the window's visible display frame. Passing a target of the
 * wrong class throws ClassCastException.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;

public class LayoutChangeListener
implements View.OnLayoutChangeListener {

    public final int type;

    public final Object target;

    public LayoutChangeListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0: {
                // A visibility of 0 is View.VISIBLE; an invisible or gone icon is not reloaded.
                if (((BottomNavigationItem)this.target).icon.getVisibility() == 0) {
                    BottomNavigationItem item = (BottomNavigationItem)this.target;
                    ImageView icon = item.icon;
                    if (item.hasIcon()) {
                        ArrayUtils.loadImage(item.context, icon, null);
                    }
                }
                return;
            }
            default: {
                ScreenLayoutWatcher watcher = (ScreenLayoutWatcher)this.target;
                int lastScreen = ScreenLayoutWatcher.lastScreen;
                int[] location = new int[2];
                // getLocationOnScreen fills location with x then y; only x is stored.
                view.getLocationOnScreen(location);
                watcher.originX = location[0];
                // The visible frame is written into the watcher's own Rect, so no new object is
                // allocated per layout.
                view.getWindowVisibleDisplayFrame(watcher.visibleFrame);
                return;
            }
        }
    }
}
