/*
 * Wraps a list of AppSelectDto entries so the whole list can pass between Android components as
 * one Parcelable. writeToParcel writes the element count, then each element through
 * writeParcelable. Creator.createFromParcel reads that count, then reads that many elements back
 * with this class's class loader, building a new list in the same order.
 */
package com.calvetec.saver.controller.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.calvetec.saver.ui.listAppSelect.AppSelectDto;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class LstPkgNameTaskInfo implements Parcelable {
    public static final Parcelable.Creator<LstPkgNameTaskInfo> CREATOR = new Creator();
    /**
     * Never null when set through the constructor or setLst, since both reject null.
     */
    private ArrayList<AppSelectDto> lst;

    public LstPkgNameTaskInfo(ArrayList<AppSelectDto> lst) {
        Intrinsics.checkNotNullParameter(lst, "lst");
        this.lst = lst;
    }

    public final ArrayList<AppSelectDto> getLst() {
        return this.lst;
    }

    public final void setLst(ArrayList<AppSelectDto> lst) {
        Intrinsics.checkNotNullParameter(lst, "<set-?>");
        this.lst = lst;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<AppSelectDto> arrayList = this.lst;
        // The count comes first so the reader knows how many entries follow; for an empty list
        // only the 0 is written.
        parcel.writeInt(arrayList.size());
        Iterator<AppSelectDto> it = arrayList.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), i);
        }
    }

    public static final class Creator implements Parcelable.Creator<LstPkgNameTaskInfo> {
        @Override // android.os.Parcelable.Creator
        public final LstPkgNameTaskInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Loops exactly readInt times; with a count of 3, three parcelables are read and added
            // in the order they were written.
            for (int i = 0; i != readInt; i++) {
                // writeParcelable stores each element's class name, and this loader resolves it on
                // the way back; the result goes into a raw list without a cast.
                Parcelable readParcelable = parcel.readParcelable(LstPkgNameTaskInfo.class.getClassLoader());
                arrayList.add(readParcelable);
            }
            return new LstPkgNameTaskInfo(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final LstPkgNameTaskInfo[] newArray(int i) {
            return new LstPkgNameTaskInfo[i];
        }
    }
}
