/*
 * Keeps a process-wide singleton that follows the host's activity lifecycle: created and started
 * activities are held weakly as the current one, and stopping or destroying that same activity
 * clears it. Pauses and resumes are forwarded to Adjust for its session tracking. getModel and
 * toTitleCase build a readable device name from Build fields, independent of the lifecycle state.
 */
package app.support;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.tencent.shadow.core.runtime.ShadowActivityLifecycleCallbacks;
import com.tencent.shadow.core.runtime.ShadowApplication;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustActivityCallbacks implements ShadowActivityLifecycleCallbacks {
    public ShadowApplication application;
    /**
     * Shared instance, filled on the first getInstance() call.
     */
    public static AdjustActivityCallbacks instance;
    public String sourceName = "unknown";
    public static final AppHelper utils = new AppHelper();

    /**
     * Weak so these callbacks never keep an activity alive; null when no activity is current.
     */
    public WeakReference activityRef;

    /** The one instance, made on first use. */
    public static AdjustActivityCallbacks getInstance() {
        if (instance == null) {
            instance = new AdjustActivityCallbacks();
        }
        return instance;
    }

    /**
     * The device's name for analytics: the model, led by the maker unless the model already
     * names it, in title case.
     */
    public final String getModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The case-insensitive prefix test avoids naming the maker twice: maker "samsung" with
        // model "SM-X" gives "Samsung SM-X", and model "samsung SM-X" is itself title-cased to
        // "Samsung SM-X".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return toTitleCase(model);
        }
        // Only the maker is title-cased here; the model is appended as reported.
        return toTitleCase(manufacturer) + " " + model;
    }

    public final String toTitleCase(String $this$toTitleCase) {
        // Null and empty strings come back unchanged, since TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty($this$toTitleCase)) {
            return $this$toTitleCase;
        }
        char[] c = $this$toTitleCase.toCharArray();
        Intrinsics.checkNotNullExpressionValue(c, "this as java.lang.String).toCharArray()");
        StringBuilder phrase = new StringBuilder();
        try {
            // True at the start and after each whitespace char; only a letter clears it, so "1st
            // place" becomes "1St Place" because the digit leaves the flag set.
            boolean space = true;
            for (char ch : c) {
                if (space && Character.isLetter(ch)) {
                    phrase.append(Character.toUpperCase(ch));
                    space = false;
                } else {
                    if (Character.isWhitespace(ch)) {
                        space = true;
                    }
                    phrase.append(ch);
                }
            }
        } catch (Exception e) {
        }

        String result = phrase.toString();
        Intrinsics.checkNotNullExpressionValue(result, "phrase.toString()");
        return result;
    }


    @Override
    public void onActivityCreated(ShadowActivity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onActivityDestroyed(ShadowActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared only when the stored activity is this one, so a late stop or destroy of an older
        // activity leaves a newer current one in place.
        if (this.activityRef != null && this.activityRef.get() == activity) {
            this.activityRef = null;
        }
    }

    @Override
    public void onActivityPaused(ShadowActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(ShadowActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public void onActivityStarted(ShadowActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onActivityStopped(ShadowActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.activityRef != null && this.activityRef.get() == activity) {
            this.activityRef = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(ShadowActivity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
}
