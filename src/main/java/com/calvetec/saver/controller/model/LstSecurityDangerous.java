/*
 * Wraps a list of SecurityDto entries so it can cross Android component boundaries as one
 * Parcelable. Each element is flattened inline by its own writeToParcel, with no class name, and
 * read back through SecurityDto.CREATOR. The parcel therefore holds just a count followed by each
 * element's fields in list order.
 */
package com.calvetec.saver.controller.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.calvetec.saver.controller.data.SecurityDto;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class LstSecurityDangerous implements Parcelable {
    public static final Parcelable.Creator<LstSecurityDangerous> CREATOR = new Creator();
    /**
     * Never null when set through the constructor or setLst, since both reject null.
     */
    private ArrayList<SecurityDto> lst;

    public LstSecurityDangerous(ArrayList<SecurityDto> lst) {
        Intrinsics.checkNotNullParameter(lst, "lst");
        this.lst = lst;
    }

    public final ArrayList<SecurityDto> getLst() {
        return this.lst;
    }

    public final void setLst(ArrayList<SecurityDto> lst) {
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
        ArrayList<SecurityDto> arrayList = this.lst;
        // Writing the size first lets createFromParcel size the list and know when to stop; an
        // empty list writes just 0.
        parcel.writeInt(arrayList.size());
        Iterator<SecurityDto> it = arrayList.iterator();
        while (it.hasNext()) {
            // Elements are written with no markers between them, so the reader must consume
            // exactly what each SecurityDto writes for the next one to line up.
            it.next().writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<LstSecurityDangerous> {
        @Override // android.os.Parcelable.Creator
        public final LstSecurityDangerous createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads that many SecurityDto records; with a count of 2, CREATOR is called twice and
            // both results are kept in order.
            for (int i = 0; i != readInt; i++) {
                SecurityDto securityDtoCreateFromParcel = SecurityDto.CREATOR.createFromParcel(parcel);
                arrayList.add(securityDtoCreateFromParcel);
            }
            return new LstSecurityDangerous(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final LstSecurityDangerous[] newArray(int i) {
            return new LstSecurityDangerous[i];
        }
    }
}
