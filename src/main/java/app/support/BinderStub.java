/*
 * Abstract base that joins the platform Binder to the remote service interface; FLAG_NONE names a
 * zero flag value.
 */
package app.support;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteServiceInterface {
    public static final int FLAG_NONE = 0;
}
