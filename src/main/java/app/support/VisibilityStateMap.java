/*
 * HashMap of four visibility flags built from a d instance. isVisible is true when params.a is 0
 * and isWindowVisible when params.b is 0, while isShown and isViewVisible start as false.
 */
package app.support;

import com.ironsource.sdk.b.d;

import java.util.HashMap;

public final class VisibilityStateMap
extends HashMap<String, Boolean> {
    public d params;

    public VisibilityStateMap(d d2) {
        this.params = d2;
        this.put("isVisible", this.params.a == 0);
        this.put("isWindowVisible", this.params.b == 0);
        Boolean hidden = Boolean.FALSE;
        this.put("isShown", hidden);
        this.put("isViewVisible", hidden);
    }
}
