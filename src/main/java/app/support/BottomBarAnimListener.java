/*
 * One listener class serves several BottomAppBar animations, and the mode fixed at construction
 * picks the behaviour. Modes 1 and 2 add one to the bar's d counter when the animation starts.
 * When it ends they call BottomAppBar.a and clear the bar's field a (mode 1) or field b (mode 2).
 * Mode 2 also resets e_3. Every other mode acts only at the start.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarAnimListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BottomAppBar bar;

    public BottomBarAnimListener(BottomAppBar bar, int i) {
        this.mode = i;
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                BottomAppBar bar = this.bar;
                // Mode 0 calls l with b_3 and f_3 only while e_3 is false; otherwise the start is
                // ignored.
                if (!bar.e_3) {
                    bar.l(bar.b_3, bar.f_3);
                    return;
                }
                return;
            case 1:
                this.bar.d += 1;
                return;
            case 2:
                this.bar.d += 1;
                return;
            default:
                this.bar.a_7.onAnimationStart(animation);
                // When g returns null, only the forwarded start runs and no horizontal translation
                // is applied.
                FloatingActionButton button = this.bar.g();
                if (button != null) {
                    button.setTranslationX(BottomAppBar.b(this.bar));
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                BottomAppBar.a(this.bar);
                this.bar.a = null;
                return;
            case 2:
                BottomAppBar.a(this.bar);
                BottomAppBar bar = this.bar;
                bar.e_3 = false;
                bar.b = null;
                return;
            // Every mode other than 1 and 2 ends through the adapter's empty default handler.
            default:
                super.onAnimationEnd(animation);
        }
    }
}
