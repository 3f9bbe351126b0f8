/*
 * A parcelable group of DuplicateOb items, with a title, a last-modified text, a total size, an
 * int type for which TYPE_FILE and TYPE_CACHE are defined, and check and expanded flags.
 * writeToParcel writes each field in a fixed order, and the nested Creator reads them back in that
 * same order into a new instance, so a group can be passed between Android components. The item
 * list goes through Java serialization as a single value rather than item by item. The setters for
 * items and lastModifi reject null, while title has no such check and may stay null.
 */
package com.calvetec.saver.controller.deepclean.model;

import android.os.Parcel;
import android.os.Parcelable;



import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemFile implements Parcelable {
    public static final int TYPE_CACHE = 1;
    public static final int TYPE_FILE = 0;
    private boolean isCheck;
    private boolean isExpanded;
    private int type;
    private ArrayList<DuplicateOb> items = new ArrayList<>();
    private String title;
    /**
     * Starts as a fixed text until setLastModifi replaces it; the setter rejects null.
     */
    private String lastModifi = "01:01:22";
    private long totalSize = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances from a Parcel; the field must be public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<GroupItemFile> CREATOR = new Creator();

    public static final class Companion {

        private Companion() {
        }

        /**
         * The argument is ignored; this constructor only delegates to the private one so the
         * static field above can create the single instance.
         */
        public Companion(Object marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<GroupItemFile> {
        @Override
        public final GroupItemFile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            GroupItemFile group = new GroupItemFile();
            group.isCheck = parcel.readByte() != 0;
            group.isExpanded = parcel.readByte() != 0;
            group.type = parcel.readInt();
            // The list comes back through Java deserialization as a new list, so its DuplicateOb
            // elements must be Serializable for writeToParcel to have succeeded.
            group.items = (ArrayList<DuplicateOb>) parcel.readSerializable();
            group.title = parcel.readString();
            group.lastModifi = parcel.readString();
            group.totalSize = parcel.readLong();
            return group;
        }

        @Override
        public final GroupItemFile[] newArray(int size) {
            return new GroupItemFile[size];
        }
    }

    public final ArrayList<DuplicateOb> getItems() {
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

    public final void setItems(ArrayList<DuplicateOb> items) {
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

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Every field is written, in the order createFromParcel reads them back. The two methods
        // must stay in step.
        parcel.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.type);
        parcel.writeSerializable(this.items);
        parcel.writeString(this.title);
        parcel.writeString(this.lastModifi);
        parcel.writeLong(this.totalSize);
    }
}
