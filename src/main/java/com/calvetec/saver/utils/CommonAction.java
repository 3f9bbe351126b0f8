/*
 * Parcelable holder for a string value and an optional Function0. Only the string crosses a
 * Parcel, and a rebuilt instance gets SupplierLambda.TWO_SUPPLIER in place of the original
 * function.
 */
package com.calvetec.saver.utils;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.CommonActionCreator;
import app.support.SupplierLambda;

import kotlin.jvm.functions.Function0;

public final class CommonAction implements Parcelable {
    public String actionValue;
    public Function0 actionData;

    public static final CommonActionCreator CREATOR = new CommonActionCreator(null);

    public CommonAction(String value, Function0 data, int i) {
        // The value argument is stored as given.
        actionValue = value;
        // Bit 2 of i drops the function: i = 2 stores null, while i = 0 or 1 keeps data.
        actionData = (i & 2) != 0 ? null : data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(actionValue);
    }

    public CommonAction(Parcel parcel) {
        actionValue = parcel.readString();
        actionData = SupplierLambda.TWO_SUPPLIER;
    }
}
