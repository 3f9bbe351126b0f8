/*
 * Runs once for each start intent on IntentService's worker thread, so the package queries and
 * database writes stay off the main thread. The first pass inserts a row for each launchable
 * package. The second pass deletes every row whose package was not found in the first.
 */
package com.calvetec.saver.controller.lock.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.support.LockDatabase;

import com.calvetec.saver.controller.lock.model.LockInfoComm;

import java.util.HashSet;
import java.util.Set;

/**
 * Brings the lock list in step with the installed apps: every app with a launcher entry (this
 * app aside) gets a row, and rows of apps no longer installed are dropped.
 */
public class ServiceLoadAppList extends IntentService {
    public ServiceLoadAppList() {
        super("ServiceLoadAppList");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PackageManager packageManager = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> installed = new HashSet<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // HashSet.add returns false for a second launcher activity of the same package, so
            // each package is inserted once. This app's own package is always skipped.
            if (!packageName.equals(getPackageName()) && installed.add(packageName)) {
                // The label is stored as plain text as it reads when this runs.
                LockDatabase.insert(packageName, String.valueOf(info.loadLabel(packageManager)));
            }
        }
        for (LockInfoComm row : LockDatabase.where(null)) {
            // An installed app without a launcher entry is treated as gone, and its row is dropped
            // too.
            if (!installed.contains(row.getPackageName())) {
                LockDatabase.delete(row.getPackageName());
            }
        }
    }
}
