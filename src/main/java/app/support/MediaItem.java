/*
 * Serializable record of one media file: path, title, duration text, selection flag, modification
 * time, date text, type code, byte size and bucket name. equals compares all nine fields, and
 * hashCode mixes the same nine with a multiplier of 31, so the two stay consistent. All fields are
 * public and mutable, so changing one after the object is placed in a hashed collection moves its
 * hash and can make it unfindable.
 */
package app.support;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItem implements Serializable {
    public boolean checkImage;
    public String duration;
    public String path;
    public String dateString;
    public long dateModify;
    public String bucketName;
    public String title;
    public int type;
    public long sizeFile;

    public MediaItem(
            String str,
            String str2,
            String str3,
            boolean z,
            long j,
            String str4,
            int i,
            long j2,
            String str5) {
        // duration, dateString and bucketName are handed with their names to
        // StringBuilders.checkThreePairs before any field is assigned.
        StringBuilders.checkThreePairs(str3, "duration", str4, "dateString", str5, "bucketName");
        this.path = str;
        this.title = str2;
        this.duration = str3;
        this.checkImage = z;
        this.dateModify = j;
        this.dateString = str4;
        this.type = i;
        this.sizeFile = j2;
        this.bucketName = str5;
    }

    /**
     * Defaulting form: when bit 256 of the mask i2 is set, the bucket name becomes "" whatever
     * str5 holds. For example, i2 = 256 gives "", and i2 = 0 keeps str5. No other bit has an
     * effect here.
     */
    public MediaItem(String str, String str2, String str3, boolean z, long j, String str4, int i, long j2, String str5, int i2) {
        this(
                str,
                str2,
                str3,
                z,
                j,
                str4,
                i,
                j2,
                (i2 & 256) != 0 ? "" : str5);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        // Fields are compared in declaration order, and the first mismatch decides; strings use
        // null-tolerant Intrinsics.areEqual.
        if (this == obj) {
            z = true;
        } else {
            if (!(obj instanceof MediaItem)) {
                z = false;
            } else {
                MediaItem mediaItem = (MediaItem) obj;
                if (!Intrinsics.areEqual(this.path, mediaItem.path)) {
                    z = false;
                } else if (!Intrinsics.areEqual(this.title, mediaItem.title)) {
                    z = false;
                } else if (!Intrinsics.areEqual(this.duration, mediaItem.duration)) {
                    z = false;
                } else if (this.checkImage != mediaItem.checkImage) {
                    z = false;
                } else if (this.dateModify != mediaItem.dateModify) {
                    z = false;
                } else if (!Intrinsics.areEqual(this.dateString, mediaItem.dateString)) {
                    z = false;
                } else if (this.type != mediaItem.type) {
                    z = false;
                } else if (this.sizeFile != mediaItem.sizeFile) {
                    z = false;
                } else if (!Intrinsics.areEqual(this.bucketName, mediaItem.bucketName)) {
                    z = false;
                } else {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Null path and title hash as 0; each step multiplies the running value by 31 before the
        // next field is added.
        int hashCode = (this.path == null ? 0 : this.path.hashCode()) * 31;
        int result = (hashCode + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = HashHelper.combine(this.duration, result, 31);
        result = (result + (this.checkImage ? 1 : 0)) * 31;
        long dateModify = this.dateModify;
        // A long is folded to an int by XOR of its high and low 32 bits. For example, 0x100000002
        // becomes 1 XOR 2 = 3.
        result = (HashHelper.combine(this.dateString, (result + (int) (dateModify ^ dateModify >>> 32)) * 31, 31) + this.type) * 31;
        long sizeFile = this.sizeFile;
        return this.bucketName.hashCode() + (result + (int) (sizeFile ^ sizeFile >>> 32)) * 31;
    }

    @Override
    public String toString() {
        // The text opens with "ItemList(" followed by every field in equals order.
        StringBuilder sb = StringFormatter.buildFive("ItemList(path=", this.path, ", title=", this.title, ", duration=");
        sb.append(this.duration);
        sb.append(", checkImage=");
        sb.append(this.checkImage);
        sb.append(", dateModify=");
        sb.append(this.dateModify);
        sb.append(", dateString=");
        sb.append(this.dateString);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", sizeFile=");
        sb.append(this.sizeFile);
        sb.append(", bucketName=");
        sb.append(this.bucketName);
        sb.append(")");
        return sb.toString();
    }
}
