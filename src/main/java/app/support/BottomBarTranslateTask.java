/*
 * Runnable that sets the ActionMenuView's horizontal translation to the value the BottomAppBar's i
 * method returns for the menu view, offset and animate flag. The value is computed each time run
 * executes, not when the task is built.
 */
package app.support;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarTranslateTask implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;

    public BottomBarTranslateTask(
            BottomAppBar bar,
            ActionMenuView menuView,
            int offset,
            boolean animate
    ) {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(
            bar.i(
                menuView,
                offset,
                animate
            )
        );
    }
}
