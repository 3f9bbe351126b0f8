/*
 * Base for Binder client proxies that holds the remote IBinder and its interface descriptor.
 * Subclasses take a parcel from newRequestParcel, write their arguments after the token, then pass
 * it to transactAndRecycle.
 */
package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderProxyBase implements IInterface
{
    public final IBinder binder;
    public final String descriptor;

    public final Parcel newRequestParcel()
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }


    public final void transactAndRecycle(int what, Parcel request)
    {
        try {
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY and the reply is null, so the call does not wait
                // and returns nothing.
                binder.transact(what, request, null, 1);
            }
            finally {
                // Recycling in finally releases the pooled parcel even when transact throws;
                // callers must not reuse request.
                request.recycle();
            }
        }
        catch (Throwable thrown) {
            // Rethrows RemoteException or any other throwable unchanged, without declaring it.
            throw sneakyThrow(thrown);
        }
    }


    public BinderProxyBase(IBinder binder, String descriptor)
    {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
