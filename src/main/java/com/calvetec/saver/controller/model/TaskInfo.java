/*
 * Wraps one ApplicationInfo and works out the label and package once, in the constructor. Other
 * code then fills in per-screen results through setters. appinfo and packageName have no setters,
 * but title can be replaced later. A null ApplicationInfo is stored and returned as is, and it
 * leaves title and packageName null.
 */
package com.calvetec.saver.controller.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * One app as the boost, power-saving, game and scan lists show it: its ApplicationInfo, label and
 * package, whether it is checked, and what the scans found (size, use times, virus, dangerous
 * permissions).
 */
public class TaskInfo {
    private ApplicationInfo appinfo;
    private String title;
    private String packageName;
    /**
     * Public as well as behind isChecked and setChecked, so both paths read and write the same
     * flag; it starts false.
     */
    public boolean checked;
    /**
     * Starts true, unlike the other flags, which start false.
     */
    private boolean clickEnable = true;
    private long mem;
    private long appSize;
    private int savePercent;
    private String formatDesString;
    private String totalTime;
    private String lastTimeUsed;
    private String virusName;
    /**
     * Typed as List<?>, so nothing here fixes what the entries are.
     */
    private List<?> lstPermissionDangerous;

    /**
     * context is used only when appinfo is non-null, to look up the label through PackageManager.
     */
    public TaskInfo(Context context, ApplicationInfo appinfo) {
        this.appinfo = appinfo;
        if (appinfo != null) {
            this.packageName = appinfo.packageName;
            PackageManager pm = context.getPackageManager();
            CharSequence label = pm.getApplicationLabel(appinfo);
            // Falls back to the package name when no label comes back, so title is never null for
            // a non-null appinfo.
            this.title = label != null ? label.toString() : appinfo.packageName;
        }
    }

    public ApplicationInfo getAppinfo() { return appinfo; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPackageName() { return packageName; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isClickEnable() { return clickEnable; }
    public void setClickEnable(boolean clickEnable) { this.clickEnable = clickEnable; }
    public long getMem() { return mem; }
    public void setMem(long mem) { this.mem = mem; }
    public long getAppSize() { return appSize; }
    public void setAppSize(long appSize) { this.appSize = appSize; }
    public int getSavePercent() { return savePercent; }
    public void setSavePercent(int savePercent) { this.savePercent = savePercent; }
    public String getFormatDesString() { return formatDesString; }
    public void setFormatDesString(String formatDesString) { this.formatDesString = formatDesString; }
    public String getTotalTime() { return totalTime; }
    public void setTotalTime(String totalTime) { this.totalTime = totalTime; }
    public String getLastTimeUsed() { return lastTimeUsed; }
    public void setLastTimeUsed(String lastTimeUsed) { this.lastTimeUsed = lastTimeUsed; }
    public String getVirusName() { return virusName; }
    public void setVirusName(String virusName) { this.virusName = virusName; }
    public List<?> getLstPermissionDangerous() { return lstPermissionDangerous; }
    public void setLstPermissionDangerous(List<?> lstPermissionDangerous) { this.lstPermissionDangerous = lstPermissionDangerous; }
}
