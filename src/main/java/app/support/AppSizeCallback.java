/*
 * Fills a TaskInfo's app size when package statistics arrive. The stored size is the cache size
 * plus the code size, and both count as 0 when the stats are null. Any Throwable from the update
 * is caught and wrapped as a Kotlin failure result, so an error never reaches the caller of
 * onGetStatsCompleted.
 */
package app.support;

import android.content.pm.PackageStats;

import com.calvetec.saver.controller.model.TaskInfo;
import kotlin.Result;
import kotlin.ResultKt;

public final class AppSizeCallback extends PackageStatsObserverStub {
    public final TaskInfo taskInfo;

    public AppSizeCallback(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    @Override
    public void onGetStatsCompleted(PackageStats packageStats, boolean z) {
        TaskInfo taskInfo = this.taskInfo;
        try {
            Result.Companion logger = Result.Companion;
            // A cacheSize of 2000 and a codeSize of 10000 give 12000; the boolean argument is not
            // read.
            taskInfo.setAppSize((packageStats != null ? packageStats.cacheSize : 0L) + (packageStats != null ? packageStats.codeSize : 0L));
            Result.Companion logger2 = Result.Companion;
        } catch (Throwable th) {
            Result.Companion logger3 = Result.Companion;
            ResultKt.createFailure(th);
            Result.Companion logger4 = Result.Companion;
        }
    }
}
