/*
 * Parcelable creator that rebuilds SkuDetails from a Parcel through its Parcel constructor and
 * allocates SkuDetails arrays of the requested length.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

public class SkuDetailsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public SkuDetails createFromParcel(Parcel parcel) {
        return new SkuDetails(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public SkuDetails[] newArray(int i) {
        return new SkuDetails[i];
    }
}
