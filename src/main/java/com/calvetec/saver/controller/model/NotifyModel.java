/*
 * Holds one status-bar notification together with data for showing it: app name, icon, title,
 * content, and a checked flag. Both constructors require a non-null StatusBarNotification and set
 * the flag to true. The first leaves appName and iconApp null for callers to fill through setters,
 * while the second takes them directly. Title and content are set only through their setters.
 */
package com.calvetec.saver.controller.model;

import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyModel implements Serializable {
    private String appName;

    private StatusBarNotification barNotification;

    private String content;
    private Drawable iconApp;
    /**
     * Set to true in both constructors, so every new model starts checked.
     */
    private boolean isChecked;

    private String title;

    public NotifyModel(StatusBarNotification barNotification) {
        Intrinsics.checkNotNullParameter(barNotification, "barNotification");
        this.isChecked = true;
        this.barNotification = barNotification;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final StatusBarNotification getBarNotification() {
        return this.barNotification;
    }

    public final String getContent() {
        return this.content;
    }

    public final Drawable getIconApp() {
        return this.iconApp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Rejects null, keeping the rule set by both constructors that the notification is never null.
     */
    public final void setBarNotification(StatusBarNotification barNotification) {
        Intrinsics.checkNotNullParameter(barNotification, "<set-?>");
        this.barNotification = barNotification;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setIconApp(Drawable iconApp) {
        this.iconApp = iconApp;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same as the one-argument constructor, but it also fills appName and iconApp, either of which
     * may be null.
     */
    public NotifyModel(String appName, Drawable iconApp, StatusBarNotification barNotification) {
        Intrinsics.checkNotNullParameter(barNotification, "barNotification");
        this.isChecked = true;
        this.appName = appName;
        this.iconApp = iconApp;
        this.barNotification = barNotification;
    }
}
