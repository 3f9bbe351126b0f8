/*
 * A one-argument function that ignores its Boolean value, asks the permission fragment to refresh
 * its permission status and returns Unit.
 */
package app.support;

import kotlin.Unit;

public final class BooleanActionLambda extends ReflectiveLambda implements UnaryFunction {
    public final int index;
    public final PermissionAppLockFragment target;

    public BooleanActionLambda(PermissionAppLockFragment target, int index) {
        super(1);
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
    	// Both branches do the same thing. Unboxing throws NullPointerException on null and
    	// ClassCastException on a non-Boolean argument.
    	switch (index) {
			case 0:
				((Boolean)obj).booleanValue();
				runAction();
				return Unit.INSTANCE;
			default:
				((Boolean)obj).booleanValue();
				runAction();
				return Unit.INSTANCE;
		}
    }

    /**
     * Calls refreshPermissionStatus on the target, whatever the index is.
     */
    public final void runAction() {
    	switch (index) {
			case 0:
				PermissionAppLockFragment fragment = target;
				final int DEFAULT_INDEX = PermissionAppLockFragment.DEFAULT_INDEX;
				fragment.refreshPermissionStatus();
				break;
			default:
				PermissionAppLockFragment fragment1 = target;
				final int DEFAULT_INDEX1 = PermissionAppLockFragment.DEFAULT_INDEX;
				fragment1.refreshPermissionStatus();
				break;
		}
    }
}
