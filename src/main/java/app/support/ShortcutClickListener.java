/*
 * One click handler for two buttons, told apart by kind; the untyped first and second fields are
 * cast to the types that kind needs.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Shortcut buttons. Kind 13: a result card's suggestion, first the suggested feature and second
 * the screen, opens that feature. Kind 15: the charger popup's button, first the popup and second
 * the intent to start, opens the app there and closes the popup.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ShortcutClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 13 selects the suggestion branch; every other kind is handled as the popup case.
        if (kind == 13) {
            ((BaseScreenFragment) second).openFunctionScreen((CleanFeature) first, false);
        } else {
            Activity activity = (Activity) first;
            activity.startActivity((Intent) second);
            // Finishing after the start closes the popup activity behind the app it opened.
            activity.finish();
        }
    }
}
