/*
 * Base activity of the app's screens, built on ShadowActivity. onCreate and onDestroy keep the
 * app-wide list of open activities current. onResume starts the resume ad check and then posts a
 * delayed task that re-arms the flags. Permission results and activity results both go to
 * deliverResult, which matches them to pendingCallbacks by request code and runs each waiting
 * callback once with a single granted flag.
 */
package com.calvetec.saver.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.support.ActResumeTask;
import app.support.ActionLambda2;
import app.support.ExitProgressDialog;
import app.support.UnaryFunction;

import com.calvetec.saver.MyBatteryApp;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's screens: keeps the list of open screens, the callbacks waiting for a
 * permission screen to come back (pairs of callback and request code), and the flags that decide
 * whether coming back to the screen shows the open ad.
 */
public class ActBase extends ShadowActivity {
    /**
     * When false, the next resume shows no open ad. A screen that never wants one clears it before
     * every super.onResume(); each resume sets it back to true shortly after the ad check.
     */
    public boolean isAlive = true;
    /**
     * False until the first resume has been seen, and cleared before leaving for a system
     * settings screen, so that coming back skips the ad once.
     */
    public boolean active;
    /** True while the resume ad is being loaded or shown. */
    public boolean enabled;
    /** When the last resume ad check ran; resumes within 500 ms of it are ignored. */
    public long startTime;
    /** Unanswered usage-access requests in a row. */
    public int pendingStateCoutner;
    /** kotlin.Pair(callback, request code) entries waiting for their result. */
    public final ArrayList pendingCallbacks = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is added only after super.onCreate returns, and onDestroy removes the same
        // instance, so the list holds the activities that are between those two calls.
        MyBatteryApp.Companion.getActiveActivities().add(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad check runs 100 ms later and reads isAlive before it is set again.
        new ActionLambda2(this, 4).invoke();
        // This is posted to the main looper, so it runs on the UI thread. At 500 ms it lands well
        // after the 100 ms ad check, so that check still sees the isAlive value that was set
        // before super.onResume().
        new Handler(getMainLooper()).postDelayed(new ActResumeTask(this, 0), 500L);
    }

    @Override
    public void onDestroy() {
        // The activity is removed before super.onDestroy, so code that walks the list during
        // teardown no longer finds this screen.
        MyBatteryApp.Companion.getActiveActivities().remove(this);
        super.onDestroy();
    }

    /**
     * Marks the screen alive again after a permission was granted from a polling timer.
     */
    public void scheduleRecheck() {
        // Uses twice onResume's delay and posts the same task, but without onResume's ad check
        // call.
        new Handler(getMainLooper()).postDelayed(new ActResumeTask(this, 0), 1000L);
    }

    public String getResourceString(int id) {
        return getString(id);
    }

    /** Asks whether to stop the running work (ExitProgressDialog); confirming runs action. */
    public void showFragmentDialog(boolean isCleaning, Function0 action) {
        ExitProgressDialog dialog = new ExitProgressDialog();
        dialog.callback = action;
        dialog.isCleaning = isCleaning;
        dialog.show(getSupportFragmentManager());
    }

    /** The screen's header; screens that have one return it. */
    public View getTopToolbar() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as granted; RESULT_CANCELED or any custom code delivers false.
        deliverResult(requestCode, resultCode == RESULT_OK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty array, which the system sends when the request is interrupted, stays not
        // granted. Otherwise every entry must be PERMISSION_GRANTED (0), so {0, 0} gives true and
        // {0, -1} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != 0) {
                granted = false;
            }
        }
        deliverResult(requestCode, granted);
    }

    /**
     * Hands the result to the callbacks waiting under this request code and drops them.
     */
    private void deliverResult(int requestCode, boolean granted) {
        // Matches are copied out and removed before any callback runs. A callback that queues a
        // new request under the same code is therefore neither run nor dropped in this pass, and
        // pendingCallbacks is never changed while it is being iterated.
        ArrayList matches = new ArrayList();
        for (Object entry : pendingCallbacks) {
            if (((Number) ((Pair) entry).getSecond()).intValue() == requestCode) {
                matches.add(entry);
            }
        }
        pendingCallbacks.removeAll(matches);
        for (Object entry : matches) {
            Object callback = ((Pair) entry).getFirst();
            // An entry whose callback is neither type is still removed, but it is not invoked.
            if (callback instanceof Function1) {
                ((Function1) callback).invoke(granted);
            } else if (callback instanceof UnaryFunction) {
                ((UnaryFunction) callback).invoke(granted);
            }
        }
    }
}
