/*
 * Base for dialog fragments that inflate a subclass-supplied layout into an AlertDialog, set the
 * window width as a fraction of the screen width and run optional show and hide animations.
 * onCreateDialog inflates the layout, captures the display metrics and calls bindViews. onStart
 * later reads those metrics to size the window and then starts the show animator. dismiss plays
 * the subclass's hide animator with a CancelableAnimatorListener attached, or dismisses at once
 * when there is none. show adds the fragment under its simple class name and does nothing when a
 * fragment with that tag is already attached.
 */
package app.support;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomDialog extends DialogFragment {
    /**
     * Set in onCreateDialog and null when there is no context or no resources; onStart reads it to
     * turn the width ratio into pixels.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Runs from onDismiss on every dismissal, whether the hide animation was played or skipped.
     */
    public Function0 dismissCallback;
    /**
     * The width most recently written to the window by onStart: -2 for wrap content, otherwise a
     * pixel count.
     */
    public int dialogWidth;
    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    /**
     * Emptied by clearCache when the view is destroyed.
     */
    public Map cache = new LinkedHashMap<>();

    @Override
    public void dismiss() {
        // A fresh hide animator is requested on each dismiss; a null result means the dialog
        // closes without animation.
        this.hideAnimator = this.createHideAnimator();
        if (this.hideAnimator == null) {
            this.dismissSafely();
        } else {
            AnimatorSet animator = this.hideAnimator;
            animator.addListener(new CancelableAnimatorListener(this, 0));
            animator = this.hideAnimator;
            if (animator != null) {
                animator.start();
            }
        }

    }

    public abstract AnimatorSet createHideAnimator();

    public abstract AnimatorSet createShowAnimator();

    /**
     * Uses dismissAllowingStateLoss, so dismissing after the state is saved does not throw; any
     * other Throwable is caught and dropped here.
     */
    public final void dismissSafely() {
        try {
            Result.Companion logger = Result.Companion;
            dismissAllowingStateLoss();
            Result.Companion loggerAfter = Result.Companion;
        } catch (Throwable e) {
            Result.Companion logger = Result.Companion;
            ResultKt.createFailure(e);
            Result.Companion loggerAfter = Result.Companion;
        }
    }

    public abstract void bindViews(View view);

    public void clearCache() {
        Map views = this.cache;
        views.clear();
    }

    public abstract int getLayoutId();

    public abstract float getWidthRatio();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireContext());
        // Inflated with a null root because the AlertDialog supplies the container once setView is
        // called.
        View touchView = LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), null);
        dialogBuilder.setView(touchView);
        Context context = this.getContext();
        DisplayMetrics metrics;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                metrics = resources.getDisplayMetrics();
            } else {
                metrics = null;
            }
        } else {
            metrics = null;
        }

        this.displayMetrics = metrics;
        // bindViews runs before the dialog is created and after displayMetrics is set, so
        // subclasses can wire views and read the metrics in it.
        this.bindViews(touchView);
        AlertDialog dialog = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        return (Dialog)dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function0 callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }

        float ratio = this.getWidthRatio();
        int width;
        // A ratio of zero means wrap content
        if (ratio == 0.0F) {
            width = -2;
        } else {
            DisplayMetrics metrics = this.displayMetrics;
            int screenWidth;
            if (metrics != null) {
                screenWidth = metrics.widthPixels;
            } else {
                // Without metrics the screen width falls back to 1, so a ratio of 0.9 gives (int)
                // 0.9 = 0 pixels.
                screenWidth = 1;
            }

            // Example: widthPixels 1080 and ratio 0.9 give (int) 972.0 = 972 pixels.
            width = (int)((float)screenWidth * ratio);
        }

        this.dialogWidth = width;
        WindowManager.LayoutParams params;
        if (window != null) {
            params = window.getAttributes();
        } else {
            params = null;
        }

        if (params != null) {
            params.width = this.dialogWidth;
        }

        if (window != null) {
            window.setAttributes(params);
        }

        // The show animator is recreated on every onStart, so it plays again each time the dialog
        // comes back to the started state.
        this.showAnimator = this.createShowAnimator();
        AnimatorSet animator = this.showAnimator;
        if (animator != null) {
            animator.addListener(new CancelableAnimatorListener(this, 1));
        }

        animator = this.showAnimator;
        if (animator != null) {
            animator.start();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        String tagName = this.getClass().getSimpleName();
        // The tag argument is ignored in favour of the class simple name, so a second show of the
        // same dialog class while one is attached is skipped.
        if (manager.findFragmentByTag(tagName) == null) {
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
                transaction.add(this, tagName);
                // Committing with state loss allowed lets the dialog open after the state is
                // saved; an IllegalStateException is only logged.
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                MapUtils.logWithTag("show: ", e.getMessage(), "message");
            }
        }

    }
}
