/*
 * Abstract Room database for the battery_dto table, exposing its DatabaseHolder through one
 * abstract accessor.
 */
package com.calvetec.saver.base.model.db;

import androidx.room.RoomDatabase;

import app.support.CrashAndTokenHelper;
import app.support.DatabaseHolder;

public abstract class BatteryDatabase extends RoomDatabase {
    public static final CrashAndTokenHelper Companion = new CrashAndTokenHelper();

    public abstract DatabaseHolder getBatteryDtoDao();
}
