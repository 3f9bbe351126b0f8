/*
 * Parcelable.Creator that rebuilds LanguageDto objects from a Parcel and allocates typed arrays
 * for them.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvetec.saver.base.model.LanguageDto;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageDtoCreator implements Parcelable.Creator {
    /**
     * The marker argument is unused.
     */
    public LanguageDtoCreator(DefaultConstructorMarker classifierContext) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads the language, then one byte, and any nonzero value becomes true.
        return new LanguageDto(parcel.readInt(), parcel.readByte() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a LanguageDto array of the requested length whose slots are all null.
        return new LanguageDto[size];
    }
}
