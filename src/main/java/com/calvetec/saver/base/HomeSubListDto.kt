/*
 * Holds one file-list entry's metadata as a mutable Android Parcelable so it can travel between
 * components inside a Bundle or Intent. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order and types. Booleans travel as the ints 1 and 0. Nullable strings
 * keep null, while non-null strings fall back to empty on read. The platform uses the CREATOR
 * companion to rebuild instances. equals and hashCode compare nearly every field, so changing a
 * field on an entry held in a hash set or map changes its hash.
 */
package com.calvetec.saver.base

import android.os.Parcel
import android.os.Parcelable
import java.io.File

class HomeSubListDto @JvmOverloads constructor(
    @JvmField var path: String,
    var name: String,
    var dateFolder: Long = 0L,
    var fileType: Int = 0,
    var dataString: String = "",
    var dataFloat: Float = 0f,
    var iconInt: Int = 0,
    var totalSize: Long = 0,
    var freeSize: Long = 0,
    var permissions: String? = null,
    var symlink: String? = null,
    var sizeString: String? = null,
    var isDirectory: Boolean = false,
    var date: Long = 0,
    var longSize: Long = 0,
    var dateModification: String = "",
    var isShowThumb: Boolean = false,
    var childSize: Int = 0,
    @JvmField var isChecked: Boolean = false,
    var parentPath: String = "",
    var uriString: String = "",
    var durationString: String = "",
    var isHidden: Boolean = false,
    var fileId: Long = 0
) : Parcelable {

    /**
     * Blank entry used as the starting point for the Parcel constructor, which then overwrites
     * every field.
     */
    constructor() : this("", "")

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side only
     * shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        path = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        dateFolder = parcel.readLong()
        fileType = parcel.readInt()
        dataString = parcel.readString() ?: ""
        dataFloat = parcel.readFloat()
        iconInt = parcel.readInt()
        totalSize = parcel.readLong()
        freeSize = parcel.readLong()
        permissions = parcel.readString()
        symlink = parcel.readString()
        sizeString = parcel.readString()
        // Any stored int other than 1 reads back as false.
        isDirectory = parcel.readInt() == 1
        date = parcel.readLong()
        longSize = parcel.readLong()
        dateModification = parcel.readString() ?: ""
        isShowThumb = parcel.readInt() == 1
        childSize = parcel.readInt()
        isChecked = parcel.readInt() == 1
        parentPath = parcel.readString() ?: ""
        uriString = parcel.readString() ?: ""
        durationString = parcel.readString() ?: ""
        isHidden = parcel.readInt() == 1
        fileId = parcel.readLong()
    }

    /**
     * Only wraps the path and does not touch the file system, so the returned File need not exist.
     */
    fun getFile(): File {
        return File(path)
    }

    /**
     * Drops one trailing slash and keeps the text after the last slash: "/sdcard/Music/" becomes
     * "/sdcard/Music", then "Music"; a path with no slash comes back whole, and "/" gives an empty
     * string.
     */
    fun getFileName(): String {
        var p = path
        if (p.endsWith("/")) {
            p = p.substring(0, p.length - 1)
        }
        return p.substring(p.lastIndexOf('/') + 1)
    }

    // fileId is intentionally left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals one of
        // this class.
        if (javaClass != other?.javaClass) return false

        other as HomeSubListDto

        if (path != other.path) return false
        if (name != other.name) return false
        if (dateFolder != other.dateFolder) return false
        if (fileType != other.fileType) return false
        if (dataString != other.dataString) return false
        if (dataFloat != other.dataFloat) return false
        if (iconInt != other.iconInt) return false
        if (totalSize != other.totalSize) return false
        if (freeSize != other.freeSize) return false
        if (permissions != other.permissions) return false
        if (symlink != other.symlink) return false
        if (sizeString != other.sizeString) return false
        if (isDirectory != other.isDirectory) return false
        if (date != other.date) return false
        if (longSize != other.longSize) return false
        if (dateModification != other.dateModification) return false
        if (isShowThumb != other.isShowThumb) return false
        if (childSize != other.childSize) return false
        // Selection state counts, so toggling isChecked makes an entry unequal to its earlier copy
        // and changes its hash.
        if (isChecked != other.isChecked) return false
        if (parentPath != other.parentPath) return false
        if (uriString != other.uriString) return false
        if (durationString != other.durationString) return false
        if (isHidden != other.isHidden) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, using the usual multiply-by-31 scheme; a null
     * string adds 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dateFolder.hashCode()
        result = 31 * result + fileType
        result = 31 * result + dataString.hashCode()
        result = 31 * result + dataFloat.hashCode()
        result = 31 * result + iconInt
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + freeSize.hashCode()
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (symlink?.hashCode() ?: 0)
        result = 31 * result + (sizeString?.hashCode() ?: 0)
        result = 31 * result + isDirectory.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + longSize.hashCode()
        result = 31 * result + dateModification.hashCode()
        result = 31 * result + isShowThumb.hashCode()
        result = 31 * result + childSize
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + parentPath.hashCode()
        result = 31 * result + uriString.hashCode()
        result = 31 * result + durationString.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeSubListDto(path=$path, name=$name, dateFolder=$dateFolder, fileType=$fileType, " +
                "dataString=$dataString, dataFloat=$dataFloat, iconInt=$iconInt, totalSize=$totalSize, " +
                "freeSize=$freeSize, permissions=$permissions, symlink=$symlink, sizeString=$sizeString, " +
                "isDirectory=$isDirectory, date=$date, longSize=$longSize, dateModification=$dateModification, " +
                "isShowThumb=$isShowThumb, childSize=$childSize, isChecked=$isChecked, parentPath=$parentPath, " +
                "uriString=$uriString, durationString=$durationString, isHidden=$isHidden, fileId=$fileId)"
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeLong(dateFolder)
        parcel.writeInt(fileType)
        parcel.writeString(dataString)
        parcel.writeFloat(dataFloat)
        parcel.writeInt(iconInt)
        parcel.writeLong(totalSize)
        parcel.writeLong(freeSize)
        // Nullable strings are written as they are, so null survives the round trip.
        parcel.writeString(permissions)
        parcel.writeString(symlink)
        parcel.writeString(sizeString)
        parcel.writeInt(if (isDirectory) 1 else 0)
        parcel.writeLong(date)
        parcel.writeLong(longSize)
        parcel.writeString(dateModification)
        parcel.writeInt(if (isShowThumb) 1 else 0)
        parcel.writeInt(childSize)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(parentPath)
        parcel.writeString(uriString)
        parcel.writeString(durationString)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeLong(fileId)
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which is the field
     * Parcelable unmarshalling looks for.
     */
    companion object CREATOR : Parcelable.Creator<HomeSubListDto> {
        override fun createFromParcel(parcel: Parcel): HomeSubListDto {
            return HomeSubListDto(parcel)
        }

        override fun newArray(size: Int): Array<HomeSubListDto?> {
            // Every slot starts as null and is filled in by the caller.
            return arrayOfNulls(size)
        }
    }
}
