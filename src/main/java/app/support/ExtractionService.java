/*
 * Service object for asset pack extraction that holds its context, configuration, pack manager and
 * task executor, plus a logger tagged "AssetPackExtractionService" and a NotificationManager taken
 * from the context.
 */
package app.support;

import android.app.NotificationManager;
import android.content.Context;

public final class ExtractionService extends ServiceBase {

    public final ServiceLogger logger =
            new ServiceLogger("AssetPackExtractionService");

    public final Context context;
    public final NotificationManager notificationManager;
    public final ExtractionConfig extractionConfig;
    public final PackManager taskHandler;
    public final TaskExecutor taskExecutor;

    public ExtractionService(
            Context context,
            ExtractionConfig extractionConfig,
            PackManager taskHandler,
            TaskExecutor taskExecutor) {
        this.context = context;
        this.extractionConfig = extractionConfig;
        this.taskHandler = taskHandler;
        this.taskExecutor = taskExecutor;
        // The notification service is looked up once here and kept for the object's whole
        // lifetime.
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
