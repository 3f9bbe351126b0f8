/*
 * Receives package-stats results over Binder and hands them to the subclass's onGetStatsCompleted,
 * after registering itself under the IPackageStatsObserver descriptor.
 */
package app.support;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PackageStatsObserverStub extends Binder implements IPackageStatsObserver {
    public PackageStatsObserverStub() {
        attachInterface(this, "android.content.pm.IPackageStatsObserver");
    }

    @Override
    public boolean onTransact(int transactId, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (transactId == 1) {
            data.enforceInterface("android.content.pm.IPackageStatsObserver");
            // Reads in the order the sender wrote: a presence flag, the PackageStats when that
            // flag is non-zero, then an int that is turned into a boolean.
            onGetStatsCompleted((data.readInt() != 0) ? PackageStats.CREATOR.createFromParcel(data) : null, data.readInt() != 0);
            return true;
        } else if (transactId != 1598968902) {
            return super.onTransact(transactId, data, reply, flags);
        } else {
            // Answers a descriptor query by writing the interface name into the reply.
            reply.writeString("android.content.pm.IPackageStatsObserver");
            return true;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
