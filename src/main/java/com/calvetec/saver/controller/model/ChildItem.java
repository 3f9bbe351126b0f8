/*
 * Keeps one junk entry exactly as its constructor received it. The checked flag is the only value
 * that can change afterwards, through setCheck. Everything else is read-only, so changing a path
 * or size means building a new item.
 */
package com.calvetec.saver.controller.model;

import android.graphics.drawable.Drawable;

/**
 * One junk entry of a cleaner group: an app cache (type 1, packageName set), an obsolete APK
 * (type 0) or a download (type 2), with its size, file path and checked state.
 */
public class ChildItem {
    private String packageName;
    private String applicationName;
    private Drawable applicationIcon;
    /**
     * The size is stored as a long, so values above Integer.MAX_VALUE fit.
     */
    private long cacheSize;
    private int type;
    private String path;
    /**
     * This is the only field with a setter, so a list can change the selection without rebuilding
     * its items.
     */
    private boolean check;

    public ChildItem(String packageName, String applicationName, Drawable applicationIcon, long cacheSize,
                     int type, String path, boolean check) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.applicationIcon = applicationIcon;
        this.cacheSize = cacheSize;
        this.type = type;
        this.path = path;
        this.check = check;
    }

    public String getPackageName() { return packageName; }
    public String getApplicationName() { return applicationName; }
    public Drawable getApplicationIcon() { return applicationIcon; }
    public long getCacheSize() { return cacheSize; }
    public int getType() { return type; }
    public String getPath() { return path; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
