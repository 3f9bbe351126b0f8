/*
 * Click handler for the add-widget buttons. It logs two analytics events for the chosen size. On
 * API 26 and later it asks the launcher to pin the matching widget provider; below that it shows
 * an OnboardingDialog instead. Whatever happened, it then stores KEY_HAS_ADD_WIDGET as true in the
 * prefs. The three cases differ only in the provider class and the event names.
 */
package app.support;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.appwidget.WidgetProviderLarge;
import com.calvetec.saver.appwidget.WidgetProviderMedium;
import com.calvetec.saver.appwidget.WidgetProviderSmall;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Pins the chosen widget size where the launcher supports it, else shows a dialog
public final class WidgetAddClickListener implements View.OnClickListener {
    /**
     * 0 selects the large provider, 1 the medium one, and any other value the small one.
     */
    public final int widgetType;
    public final WidgetFragment owner;

    public WidgetAddClickListener(WidgetFragment widgetFragment, int i) {
        this.widgetType = i;
        this.owner = widgetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.widgetType) {
            case 0: {
                WidgetFragment widgetFragment = this.owner;
                CrashAndTokenHelper crashAndTokenHelper = WidgetFragment.analytics;
                // Throws if the owner is null, before anything is tracked.
                Intrinsics.checkNotNullParameter(widgetFragment, "this$0");
                // Two events are sent: a flow event with the action name, and a WIDGET event with
                // that same name as function_name and click_add as action_name.
                Analytics.tertiaryInstance.trackFlowApp(widgetFragment.getContext(), new Pair("action_name", "act_widget_click_add_large"));
                Analytics.tertiaryInstance.trackAllApp(widgetFragment.getContext(), TrackingEventName.WIDGET, new Pair("function_name", "act_widget_click_add_large"), new Pair("action_name", "click_add"));
                // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26,
                // so older devices take the dialog path.
                if (Build.VERSION.SDK_INT >= 26) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(widgetFragment.getActivity());
                    FragmentActivity activity = widgetFragment.getActivity();
                    // Null when the fragment has no activity, in which case no pin request is
                    // sent.
                    ComponentName componentName = activity != null ? new ComponentName(activity, WidgetProviderLarge.class) : null;
                    // When the launcher cannot pin widgets, nothing is shown on this path; the
                    // dialog is only for devices below API 26.
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        FragmentActivity callbackActivity = widgetFragment.getActivity();
                        Intent intent = new Intent();
                        // Within this branch SDK_INT is already at least 26, so the first set of
                        // PendingIntent flags is the one used; the empty Intent is the callback
                        // broadcast handed to the launcher.
                        PendingIntent broadcast = Build.VERSION.SDK_INT >= 23 ? PendingIntent.getBroadcast(callbackActivity, 0, intent, 201326592) : PendingIntent.getBroadcast(callbackActivity, 0, intent, 134217728);
                        // Throws if getBroadcast returned null.
                        Intrinsics.checkNotNullExpressionValue(broadcast, "{\n            PendingInt\u2026T\n            )\n        }");
                        if (componentName != null) {
                            // No extras bundle is passed with the request.
                            appWidgetManager.requestPinAppWidget(componentName, null, broadcast);
                        }
                    }
                } else {
                    // Below API 26 the dialog is shown only when the fragment is attached to an
                    // activity.
                    FragmentActivity activity = widgetFragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            new OnboardingDialog().showSafely(supportFragmentManager);
                        }
                    }
                }
                // Set on every click, whether or not a pin request was made or accepted.
                PrefsHolder.instance.getPrefs(null).putBoolean("KEY_HAS_ADD_WIDGET", true);
                break;
            }
            // Same steps as case 0, with the medium provider and act_widget_click_add_medium
            // events.
            case 1: {
                WidgetFragment widgetFragment = this.owner;
                CrashAndTokenHelper crashAndTokenHelper = WidgetFragment.analytics;
                Intrinsics.checkNotNullParameter(widgetFragment, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(widgetFragment.getContext(), new Pair("action_name", "act_widget_click_add_medium"));
                Analytics.tertiaryInstance.trackAllApp(widgetFragment.getContext(), TrackingEventName.WIDGET, new Pair("function_name", "act_widget_click_add_medium"), new Pair("action_name", "click_add"));
                if (Build.VERSION.SDK_INT >= 26) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(widgetFragment.getActivity());
                    FragmentActivity activity = widgetFragment.getActivity();
                    // Null without an activity, so no request is sent.
                    ComponentName componentName = activity != null ? new ComponentName(activity, WidgetProviderMedium.class) : null;
                    // Launchers that cannot pin get no dialog here either.
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        FragmentActivity callbackActivity = widgetFragment.getActivity();
                        Intent intent = new Intent();
                        // The first flag set always applies here, as SDK_INT is at least 26.
                        PendingIntent broadcast = Build.VERSION.SDK_INT >= 23 ? PendingIntent.getBroadcast(callbackActivity, 0, intent, 201326592) : PendingIntent.getBroadcast(callbackActivity, 0, intent, 134217728);
                        Intrinsics.checkNotNullExpressionValue(broadcast, "{\n            PendingInt\u2026T\n            )\n        }");
                        if (componentName != null) {
                            appWidgetManager.requestPinAppWidget(componentName, null, broadcast);
                        }
                    }
                } else {
                    FragmentActivity activity = widgetFragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            new OnboardingDialog().showSafely(supportFragmentManager);
                        }
                    }
                }
                // Recorded even if no widget was pinned.
                PrefsHolder.instance.getPrefs(null).putBoolean("KEY_HAS_ADD_WIDGET", true);
                break;
            }
            // Any widgetType other than 0 or 1 lands here and adds the small widget.
            default: {
                WidgetFragment widgetFragment = this.owner;
                CrashAndTokenHelper crashAndTokenHelper = WidgetFragment.analytics;
                Intrinsics.checkNotNullParameter(widgetFragment, "this$0");
                // This case's action name is act_widget_add_small, without the word click used by
                // the other two cases.
                Analytics.tertiaryInstance.trackFlowApp(widgetFragment.getContext(), new Pair("action_name", "act_widget_add_small"));
                Analytics.tertiaryInstance.trackAllApp(widgetFragment.getContext(), TrackingEventName.WIDGET, new Pair("function_name", "act_widget_add_small"), new Pair("action_name", "click_add"));
                if (Build.VERSION.SDK_INT >= 26) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(widgetFragment.getActivity());
                    FragmentActivity activity = widgetFragment.getActivity();
                    // Null without an activity, so no request is sent.
                    ComponentName componentName = activity != null ? new ComponentName(activity, WidgetProviderSmall.class) : null;
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        FragmentActivity callbackActivity = widgetFragment.getActivity();
                        Intent intent = new Intent();
                        // Only the first flag set can apply, since this branch requires API 26.
                        PendingIntent broadcast = Build.VERSION.SDK_INT >= 23 ? PendingIntent.getBroadcast(callbackActivity, 0, intent, 201326592) : PendingIntent.getBroadcast(callbackActivity, 0, intent, 134217728);
                        Intrinsics.checkNotNullExpressionValue(broadcast, "{\n            PendingInt\u2026T\n            )\n        }");
                        if (componentName != null) {
                            appWidgetManager.requestPinAppWidget(componentName, null, broadcast);
                        }
                    }
                } else {
                    // The dialog is shown only when the fragment has an activity with a fragment
                    // manager.
                    FragmentActivity activity = widgetFragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            new OnboardingDialog().showSafely(supportFragmentManager);
                        }
                    }
                }
                // Recorded on every click, as in the other cases.
                PrefsHolder.instance.getPrefs(null).putBoolean("KEY_HAS_ADD_WIDGET", true);
                break;
            }
        }
    }
}
