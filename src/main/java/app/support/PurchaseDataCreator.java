/*
 * Recreates PurchaseData objects from a Parcel for Android's parceling machinery.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseData;

public class PurchaseDataCreator implements Parcelable.Creator {
    @Override
    public PurchaseData createFromParcel(Parcel parcel) {
        return new PurchaseData(parcel);
    }

    @Override
    public PurchaseData[] newArray(int size) {
        // Returns an array of nulls, sized as asked.
        return new PurchaseData[size];
    }
}
