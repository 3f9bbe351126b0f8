/*
 * Binds each constant to a fixed integer id read through getId; NOTIFY_REMIND_RECENT carries
 * 89300.
 */
package com.calvetec.saver.controller.model;

public enum NotificationConstant {
    NOTIFY_REMIND_RECENT(89300);
    
    private final int id;

    NotificationConstant(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
