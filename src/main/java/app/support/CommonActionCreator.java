/*
 * Lets a CommonAction be rebuilt from a Parcel and lets the platform size arrays of it.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvetec.saver.utils.CommonAction;

/**
 * Parcelable creator of CommonAction: the parcel constructor reads what writeToParcel wrote.
 */
public final class CommonActionCreator implements Parcelable.Creator<CommonAction> {
    /**
     * The argument is ignored; it only selects this constructor.
     */
    public CommonActionCreator(Object marker) {
    }

    @Override
    public CommonAction createFromParcel(Parcel parcel) {
        return new CommonAction(parcel);
    }

    @Override
    public CommonAction[] newArray(int size) {
        return new CommonAction[size];
    }
}
