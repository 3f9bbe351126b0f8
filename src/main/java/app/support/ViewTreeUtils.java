/*
 * Static helpers that inspect a view hierarchy without changing it. getParentGroup and
 * getChildViews move one level up or down. getViewDescriptor reads a text view's hint, and
 * getOnTouchListener reads the listener stored inside View by reflection. Each gives an empty or
 * null result instead of throwing when there is nothing to find.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks a view tree: parent group, child views, a short descriptor and the touch listener set on
 * a view.
 */
public final class ViewTreeUtils {
    public static final ViewTreeUtils instance = new ViewTreeUtils();

    public static ViewGroup getParentGroup(View view) {
        ViewParent parent = view.getParent();
        // A detached view, or one whose parent is not a ViewGroup, gives null.
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    public static List<View> getChildViews(View view) {
        List<View> children = new ArrayList<>();
        // Only direct children, in child index order; a view that is not a ViewGroup gives an
        // empty list.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    /** The hint of a text view, else an empty string. */
    public static String getViewDescriptor(View view) {
        if (view instanceof TextView) {
            CharSequence hint = ((TextView) view).getHint();
            if (hint != null) {
                return hint.toString();
            }
        }
        return "";
    }

    /** The OnTouchListener set on the view, read from its listener info; null when none. */
    public static View.OnTouchListener getOnTouchListener(View view) {
        // Reads View's private mListenerInfo field, then the mOnTouchListener field inside it, so
        // the result depends on those field names.
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field touchField = info.getClass().getDeclaredField("mOnTouchListener");
            touchField.setAccessible(true);
            return (View.OnTouchListener) touchField.get(info);
        } catch (Exception e) {
            return null;
        }
    }
}
