/*
 * Parcelable.Creator that rebuilds com.ironsource.sdk.g.b through its (Parcel, byte) constructor
 * and creates typed arrays of the requested length.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorImpl
implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new com.ironsource.sdk.g.b(parcel, (byte)0);
    }

    @Override
    public final Object[] newArray(int n) {
        return new com.ironsource.sdk.g.b[n];
    }
}
