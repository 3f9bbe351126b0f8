/*
 * A mutable pair of check type and shown flag that can travel in Bundles and Intents; the
 * companion object is the CREATOR that Parcelable looks up.
 */
package com.calvetec.saver.controller.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One check of the security screen (1 risky apps, 2 unknown sources, 3 USB debugging) and whether
 * it is still shown. Parcelled as the type, then the flag as an int.
 */
data class SecurityDto(@JvmField var type: Int, @JvmField var enabled: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SecurityDto> {
        override fun createFromParcel(parcel: Parcel): SecurityDto =
            SecurityDto(parcel.readInt(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SecurityDto?> = arrayOfNulls(size)
    }
}
