/*
 * Vertical LinearLayout built only from code, since it lacks the Context and AttributeSet
 * constructor that XML inflation needs.
 */
package app.support;

import android.content.Context;
import android.widget.LinearLayout;

/** Holds a group's child rows while their height animates; tag 1 marks a running animation. */
public final class ChildContainerView extends LinearLayout {
    public ChildContainerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
