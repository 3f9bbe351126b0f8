/*
 * Holds one lock-list entry. The four-argument constructor fills the fields LockDatabase stores,
 * and the rest is set later through setters. writeToParcel and the Parcel constructor must keep
 * the same field order: package, name, the three flags as bytes, top title, then ApplicationInfo.
 * An unparcelled copy has a null icon until setAppIcon is called.
 */
package com.calvetec.saver.controller.lock.model;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app in the lock list: a row of LockDatabase (package name, label, locked, favorite) plus
 * the app info and icon filled in at load time. The icon is not parcelled.
 */
public class LockInfoComm implements Parcelable {
    private String packageName;
    private String appName;
    private boolean isLocked;
    private boolean isFavoriteApp;
    /**
     * No constructor sets this flag, so it stays false until setSysApp is called.
     */
    private boolean isSysApp;
    private String topTitle;
    private ApplicationInfo appInfo;
    private Drawable appIcon;

    public LockInfoComm() {
    }

    public LockInfoComm(String packageName, String appName, boolean isLocked, boolean isFavoriteApp) {
        this.packageName = packageName;
        this.appName = appName;
        this.isLocked = isLocked;
        this.isFavoriteApp = isFavoriteApp;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side alone
     * misreads every later field.
     */
    protected LockInfoComm(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        // Each flag is one byte: 1 for true, and 0 or anything else reads as false only when it is
        // 0.
        isLocked = in.readByte() != 0;
        isFavoriteApp = in.readByte() != 0;
        isSysApp = in.readByte() != 0;
        topTitle = in.readString();
        // ApplicationInfo is loaded with the framework's class loader. If a null was written, null
        // is read back.
        appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
    }

    public static final Creator<LockInfoComm> CREATOR = new Creator<LockInfoComm>() {
        @Override
        public LockInfoComm createFromParcel(Parcel in) {
            return new LockInfoComm(in);
        }

        @Override
        public LockInfoComm[] newArray(int size) {
            return new LockInfoComm[size];
        }
    };

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isFavoriteApp() {
        return isFavoriteApp;
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    public void setSysApp(boolean sysApp) {
        isSysApp = sysApp;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isFavoriteApp ? 1 : 0));
        dest.writeByte((byte) (isSysApp ? 1 : 0));
        dest.writeString(topTitle);
        // The flags are passed on so that ApplicationInfo writes itself with the same options.
        dest.writeParcelable(appInfo, flags);
    }
}
