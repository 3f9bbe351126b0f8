/*
 * Animatable float property that sets the same alpha on every child of a view group at once. It
 * keeps the current value in a view tag, because the group itself has no field for it.
 */
package app.support;

import android.util.Property;
import android.view.ViewGroup;

import com.huawei.jncell.jndcgj.R;

public class ChildrenAlphaProperty extends Property {
    public static final Property CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Object get(Object obj) {
        Float tag = (Float) ((ViewGroup) obj).getTag(R.id.mtrl_internal_children_alpha_tag);
        if (tag != null) {
            return tag;
        }
        // A group that was never set reports full opacity, 1.0.
        return Float.valueOf(1.0f);
    }

    @Override
    public void set(Object obj, Object value) {
        ViewGroup viewGroup = (ViewGroup) obj;
        float floatValue = ((Float) value).floatValue();
        // The tag is written before the children, so a later get returns the value just set even
        // for a group with no children.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
