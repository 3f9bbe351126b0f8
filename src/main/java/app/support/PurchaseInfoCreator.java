/*
 * Parcelable creator that rebuilds a PurchaseInfo through its Parcel constructor and allocates
 * PurchaseInfo arrays of the requested size.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;

public class PurchaseInfoCreator implements Parcelable.Creator {
    public PurchaseInfoCreator() {
    }

    @Override
    public PurchaseInfo createFromParcel(Parcel parcel) {
        return new PurchaseInfo(parcel);
    }

    @Override
    public PurchaseInfo[] newArray(int size) {
        return new PurchaseInfo[size];
    }
}
