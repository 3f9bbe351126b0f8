/*
 * Two-argument function that refreshes a medium app widget's pin text. It writes the given time
 * string, picks a title string by the boolean flag, and pushes the changed RemoteViews through the
 * widget provider. Mode only selects between two branches with identical steps, so both modes give
 * the same result. Errors while looking up or setting the title are caught and dropped, so the
 * time text and the push still go ahead when the title fails.
 */
package app.support;

import android.content.Context;
import android.widget.RemoteViews;

import com.calvetec.saver.appwidget.WidgetProviderMedium;
import com.huawei.jncell.jndcgj.R;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetTextUpdater extends ReflectiveLambda implements BinaryFunction {
    /**
     * Read by both switches; 0 and every other value run the same code.
     */
    public final int mode;
    public final RemoteViews views;
    public final WidgetProviderMedium provider;
    /**
     * May be null; the title view then gets null text, and the same null still goes to
     * pushWidgetUpdate.
     */
    public final Context context;

    public WidgetTextUpdater(RemoteViews remoteViews, WidgetProviderMedium widgetProviderMedium, Context context, int mode) {
        // Passes 2 to the parent, matching the two parameters invoke takes.
        super(2);
        this.mode = mode;
        this.views = remoteViews;
        this.provider = widgetProviderMedium;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                updateTimerText(((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            default:
                updateTimerText(((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
        }
    }

    /**
     * z picks the title: true uses the charging-timer string and false the available-for string.
     * For example, (true, "01:30") sets the time to 01:30 and the title to the charging-timer
     * text.
     */
    public final void updateTimerText(boolean z, String str) {
        switch (this.mode) {
            case 0:
                // A null time string throws here, before any view is changed.
                Intrinsics.checkNotNullParameter(str, "it");
                this.views.setTextViewText(R.id.widgetAppMedium_tvPinTime, str);
                if (z) {
                    RemoteViews remoteViews = this.views;
                    Context context = this.context;
                    // The catch keeps a failing getString or setTextViewText from stopping the
                    // update; the failure object built there is dropped, so the error is not
                    // reported anywhere.
                    try {
                        Result.Companion companion = Result.Companion;
                        String title = null;
                        // Without a context the title is set to null rather than left unchanged.
                        if (context != null) {
                            title = context.getString(R.string.txt_widget_charging_timer);
                        }
                        remoteViews.setTextViewText(R.id.widgetAppMedium_tvPinTitle, title);
                        Result.Companion companion2 = Result.Companion;
                    } catch (Throwable th) {
                        Result.Companion companion3 = Result.Companion;
                        ResultKt.createFailure(th);
                        Result.Companion companion4 = Result.Companion;
                    }
                } else {
                    RemoteViews remoteViews2 = this.views;
                    Context context2 = this.context;
                    try {
                        Result.Companion companion = Result.Companion;
                        String title = null;
                        if (context2 != null) {
                            title = context2.getString(R.string.txt_widget_available_for);
                        }
                        remoteViews2.setTextViewText(R.id.widgetAppMedium_tvPinTitle, title);
                        Result.Companion companion2 = Result.Companion;
                    } catch (Throwable th2) {
                        Result.Companion companion3 = Result.Companion;
                        ResultKt.createFailure(th2);
                        Result.Companion companion4 = Result.Companion;
                    }
                }
                // Runs after both text changes so a single update carries the time and the title
                // together.
                this.provider.pushWidgetUpdate(this.context, this.views);
                return;
            default:
                // Same steps as mode 0, so the flag and string give the same widget text here.
                Intrinsics.checkNotNullParameter(str, "it");
                this.views.setTextViewText(R.id.widgetAppMedium_tvPinTime, str);
                if (z) {
                    RemoteViews remoteViews3 = this.views;
                    Context context3 = this.context;
                    try {
                        Result.Companion companion = Result.Companion;
                        String title = null;
                        if (context3 != null) {
                            title = context3.getString(R.string.txt_widget_charging_timer);
                        }
                        remoteViews3.setTextViewText(R.id.widgetAppMedium_tvPinTitle, title);
                        Result.Companion companion2 = Result.Companion;
                    } catch (Throwable th3) {
                        Result.Companion companion3 = Result.Companion;
                        ResultKt.createFailure(th3);
                        Result.Companion companion4 = Result.Companion;
                    }
                } else {
                    RemoteViews remoteViews4 = this.views;
                    Context context4 = this.context;
                    try {
                        Result.Companion companion = Result.Companion;
                        String title = null;
                        if (context4 != null) {
                            title = context4.getString(R.string.txt_widget_available_for);
                        }
                        remoteViews4.setTextViewText(R.id.widgetAppMedium_tvPinTitle, title);
                        Result.Companion companion2 = Result.Companion;
                    } catch (Throwable th4) {
                        Result.Companion companion3 = Result.Companion;
                        ResultKt.createFailure(th4);
                        Result.Companion companion4 = Result.Companion;
                    }
                }
                // Pushes the views once both texts are set, as in mode 0.
                this.provider.pushWidgetUpdate(this.context, this.views);
                return;
        }
    }
}
