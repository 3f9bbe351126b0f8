/*
 * Rebuilds AppSelectDto objects from a Parcel and makes arrays of them, for the Parcelable
 * machinery.
 */
package app.support.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvetec.saver.ui.listAppSelect.AppSelectDto;

/**
 * Parcelable creator of AppSelectDto: reads the package name, then the title, as written.
 */
public final class AppSelectDtoCreator implements Parcelable.Creator<AppSelectDto> {
    public AppSelectDtoCreator(Object marker) {
    }

    @Override
    public AppSelectDto createFromParcel(Parcel parcel) {
        // Java evaluates arguments from left to right, so the first string read is the package
        // name and the second is the title; this order must match the writer's.
        return new AppSelectDto(parcel.readString(), parcel.readString());
    }

    @Override
    public AppSelectDto[] newArray(int size) {
        return new AppSelectDto[size];
    }
}
