/*
 * Insets listener for a BottomAppBar that copies the bottom, left and right system window insets
 * into the bar's fields, each only while the matching flag b_4, c_3 or d_3 is set. When the stored
 * left or right inset actually changes, the objects in b and a are cancelled and n and m are
 * called on the bar; a bottom change alone triggers nothing. The insets are returned unchanged.
 */
package app.support;

import android.animation.Animator;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * 处理 Insets 的类。
 */
public class BottomAppBarInsetsListener implements InsetsListener {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarInsetsListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets2(
            View unusedView, WindowInsetsCompat insets, InitialPadding unusedInitialPadding) {
        boolean leftInsetsChanged = false;
        boolean rightInsetsChanged = false;
        if (bottomAppBar.b_4) {
            bottomAppBar.f = insets.getSystemWindowInsetBottom();
        }
        boolean applyLeftInsets = bottomAppBar.c_3;
        if (applyLeftInsets) {
            // Compared before storing, so stored 0 and new 48 gives true, while a repeat of 48
            // gives false and no rework.
            leftInsetsChanged = bottomAppBar.h != insets.getSystemWindowInsetLeft();
            bottomAppBar.h = insets.getSystemWindowInsetLeft();
        }
        if (bottomAppBar.d_3) {
            rightInsetsChanged = bottomAppBar.g != insets.getSystemWindowInsetRight();
            bottomAppBar.g = insets.getSystemWindowInsetRight();
        }
        if (leftInsetsChanged || rightInsetsChanged) {
            if(bottomAppBar.b != null){
                bottomAppBar.b.cancel();
            }
            if(bottomAppBar.a != null){
                bottomAppBar.a.cancel();
            }
            bottomAppBar.n();
            bottomAppBar.m();
        }
        return insets;
    }
}
