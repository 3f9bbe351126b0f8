package app.support;

import android.content.pm.PackageStats;

import com.calvetec.saver.controller.model.TaskInfo;

public final class AppSizeCallback extends PackageStatsObserverStub {
    public final TaskInfo taskInfo;

    public AppSizeCallback(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    @Override
    public void onGetStatsCompleted(PackageStats packageStats, boolean z) {
        TaskInfo taskInfo = this.taskInfo;
        try {
            Logger2 logger = Result.logger;
            // Size is cache plus code bytes; 2,000 + 10,000 gives 12,000. Null stats count as 0,
            // so 0 is stored.
            taskInfo.setAppSize((packageStats != null ? packageStats.cacheSize : 0L) + (packageStats != null ? packageStats.codeSize : 0L));
            Logger2 logger2 = Result.logger;
        } catch (Throwable th) {
            Logger2 logger3 = Result.logger;
            CommonUtils2.toFailure(th);
            Logger2 logger4 = Result.logger;
        }
    }
}
