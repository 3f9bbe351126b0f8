/*
 * Holds one ad unit's settings (name, id, type, enabled flag and priority) and implements
 * Parcelable by hand so it can be written to and restored from a Parcel. writeToParcel and
 * createFromParcel must keep the same order: three strings, then the flag as an int, then the
 * priority.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true,
    val priority: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(adsType)
        // The flag is stored as 1 or 0 and read back as != 0, so any non-zero int restores as
        // true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(parcel: Parcel): AdsDetail {
            // Each readString is asserted non-null to match the non-null string properties written
            // above.
            return AdsDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
