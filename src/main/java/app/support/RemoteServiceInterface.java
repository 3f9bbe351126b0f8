/*
 * Marker interface for a remote service binder; it adds nothing to IInterface.
 */
package app.support;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
