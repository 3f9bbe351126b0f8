/*
 * Accessibility action that moves a bottom sheet to the state fixed at construction when an
 * accessibility service performs it.
 */
package app.support;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateCommand implements AccessibilityViewCommand {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateCommand(BottomSheetBehavior bottomSheetBehavior, int i) {
        behavior = bottomSheetBehavior;
        state = i;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view2, AccessibilityViewCommand.CommandArguments commandArguments) {
        behavior.setState(state);
        // Always reports the action as handled, whatever state the behavior ends up in.
        return true;
    }
}
