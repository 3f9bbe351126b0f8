/*
 * Model on BaseModel that records a package name, a picture path, a long date value and a read
 * flag. The getters and setters copy values without validation, and unset fields keep Java
 * defaults: null strings, 0 and false.
 */
package com.calvetec.saver.controller.lock.model;

import app.support.BaseModel;

public class LockPrivate extends BaseModel {
    private long lookDate;
    private String packageName;
    private String picPath;
    /**
     * Accessed as isRead and setRead, not through a getIsRead method.
     */
    private boolean isRead;

    public LockPrivate() {
    }

    public long getLookDate() {
        return this.lookDate;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPicPath() {
        return this.picPath;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void setLookDate(long lookDate) {
        this.lookDate = lookDate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }
}
