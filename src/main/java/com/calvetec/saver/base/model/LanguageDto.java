/*
 * Parcelable pair of a language id and a selected flag, written to a parcel as the int followed by
 * one byte.
 */
package com.calvetec.saver.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.LanguageDtoCreator;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDto implements Parcelable {
    /**
     * Android finds the parcel reader through this static CREATOR field, and that reader has to
     * read the int-then-byte order that writeToParcel writes.
     */
    public static final LanguageDtoCreator CREATOR = new LanguageDtoCreator(null);
    public final int data;
    public boolean selected;

    public LanguageDto(int data, boolean selected) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The language as an int, then the selected flag as one byte: 1 for true, 0 for false.
        parcel.writeInt(this.data);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the parcel holds no file descriptors.
        return 0;
    }
}
