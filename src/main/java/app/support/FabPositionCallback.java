/*
 * Positions a floating action button for the bottom app bar: it sets the button's translation X
 * from bottomAppBar.j with the stored offset. It then calls the button's n with a
 * FabVisibilityListener bound to this callback and true.
 */
package app.support;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabPositionCallback extends FabAnimationListener {
    public final BottomAppBar bottomAppBar;
    public final int fabOffset;

    public FabPositionCallback(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.fabOffset = i;
    }

    @Override
    public void positionFab(FloatingActionButton floatingActionButton) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int i = this.fabOffset;
        int i2 = BottomAppBar.i;
        floatingActionButton.setTranslationX(bottomAppBar.j(i));
        floatingActionButton.n(new FabVisibilityListener(this), true);
    }
}
