/*
 * Parcelable value holding a title and a time as a long, so it can be put into an Intent or
 * Bundle. The fields are written as title, then time, and the Parcel constructor reads them in
 * that same order, so both sides must change together.
 */
package com.calvetec.saver.controller.lock.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoTimeLock implements Parcelable {
    private long time;
    private String title;

    public AutoTimeLock() {
    }

    public long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeLong(this.time);
    }

    /**
     * Must read in the order writeToParcel writes: title first, then time.
     */
    public AutoTimeLock(Parcel in) {
        this.title = in.readString();
        this.time = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static field to rebuild instances and arrays on the receiving side.
     */
    public static final Creator<AutoTimeLock> CREATOR = new Creator<AutoTimeLock>() {
        @Override
        public AutoTimeLock createFromParcel(Parcel in) {
            return new AutoTimeLock(in);
        }

        @Override
        public AutoTimeLock[] newArray(int size) {
            return new AutoTimeLock[size];
        }
    };
}
