/*
 * Static helper that returns the Lifecycle of a LifecycleRegistryOwner by calling its
 * getLifecycle_2 method.
 */
package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleUtil {

    public static Lifecycle lifecycleOf(LifecycleRegistryOwner owner) {
        return owner.getLifecycle_2();
    }

}
