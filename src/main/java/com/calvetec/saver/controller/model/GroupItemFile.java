/*
 * Holds one group of media items for an expandable, checkable list, with a title, total size, type
 * tag and last-modified text, and carries it between Android components as a Parcelable. Callers
 * fill it through the setters. writeToParcel and Creator.createFromParcel move all seven fields in
 * one fixed order, so any field added, removed or reordered must change on both sides together.
 * Nothing ties totalSize to the items list: the class stores whatever value a caller sets.
 */
package com.calvetec.saver.controller.model;

import android.os.Parcel;
import android.os.Parcelable;


import app.support.MediaItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemFile implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Values meant for the type field; the class itself never checks that type holds one of them.
     */
    public static final int TYPE_CACHE = 1;
    public static final int TYPE_FILE = 0;

    public static final Parcelable.Creator<GroupItemFile> CREATOR = new Creator();
    private boolean isCheck;
    private boolean isExpanded;

    /**
     * Starts as an empty list and setItems rejects null, so a freshly built group can be iterated
     * without a null check.
     */
    private ArrayList<MediaItem> items = new ArrayList<>();

    private String lastModifi = "01:01:22";

    /**
     * Left null until setTitle is called; unlike lastModifi it has no default, and its setter
     * accepts null.
     */
    private String title;
    private long totalSize;
    private int type;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(Object classifierContext) {
            this();
        }
    }

    public final ArrayList<MediaItem> getItems() {
        return this.items;
    }

    public final String getLastModifi() {
        return this.lastModifi;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to it
     * show through getItems.
     */
    public final void setItems(ArrayList<MediaItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void setLastModifi(String lastModifi) {
        Intrinsics.checkNotNullParameter(lastModifi, "<set-?>");
        this.lastModifi = lastModifi;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Every field is written, in the order createFromParcel reads them back.
        parcel.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        // isExpanded, like isCheck, goes as a single byte, 1 or 0, and the reader turns any
        // non-zero byte back into true.
        parcel.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        // The whole list goes through Java serialization as one object, so every MediaItem in it
        // must itself be serializable for this call to succeed.
        parcel.writeSerializable(this.items);
        parcel.writeString(this.lastModifi);
        parcel.writeString(this.title);
        parcel.writeLong(this.totalSize);
        parcel.writeInt(this.type);
    }

    public static final class Creator implements Parcelable.Creator<GroupItemFile> {
        @Override // android.os.Parcelable.Creator
        public final GroupItemFile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields back in the order writeToParcel wrote them.
            GroupItemFile group = new GroupItemFile();
            group.isCheck = parcel.readByte() != 0;
            group.isExpanded = parcel.readByte() != 0;
            // Assigned directly rather than through setItems, so the field takes whatever list
            // readSerializable returns.
            group.items = (ArrayList<MediaItem>) parcel.readSerializable();
            group.lastModifi = parcel.readString();
            group.title = parcel.readString();
            group.totalSize = parcel.readLong();
            group.type = parcel.readInt();
            return group;
        }

        @Override // android.os.Parcelable.Creator
        public final GroupItemFile[] newArray(int i) {
            // Returns an array of i null slots, which the framework fills when it unparcels arrays
            // of groups.
            return new GroupItemFile[i];
        }
    }
}
