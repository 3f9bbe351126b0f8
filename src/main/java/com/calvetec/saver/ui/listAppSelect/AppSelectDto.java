/*
 * Holds a package name and a title as a Parcelable value that Android can pass between components.
 * The constructor rejects null for either field. writeToParcel writes packageName and then title,
 * and the CREATOR must read them back in that order. equals, hashCode and toString are all built
 * from both fields.
 */
package com.calvetec.saver.ui.listAppSelect;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.common.AppSelectDtoCreator;
import kotlin.jvm.internal.Intrinsics;

public final class AppSelectDto implements Parcelable {
    public String packageName;

    public String title;

    public static final AppSelectDtoCreator CREATOR = new AppSelectDtoCreator(null);

    public AppSelectDto(String pkgName, String title) {
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        Intrinsics.checkNotNullParameter(title, "title");
        this.packageName = pkgName;
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is the parcel format: swapping these two lines would make a reader put
        // each string in the other field.
        parcel.writeString(this.packageName);
        parcel.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppSelectDto) {
            AppSelectDto other = (AppSelectDto) obj;
            if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal objects get equal hashes. For
        // example, a packageName hash of 10 and a title hash of 5 give 5 + 10 * 31 = 315.
        return this.title.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AppSelectDto(pkgName=" + this.packageName + ", title=" + this.title + ")";
    }
}
