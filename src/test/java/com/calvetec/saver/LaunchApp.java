/*
 * Drives the app from its launcher entry through up to five activities in a row under Robolectric,
 * printing each screen's fragments and visible texts, then renders the final decor view to a PNG.
 * start resolves the launcher activity, sends a battery broadcast and sets a current reading, then
 * loops: it builds and sets up an activity, advances the main looper with idle, prints the screen
 * and follows the next started intent. The splash policy box is handled inside that loop.
 * printScreen and printTexts only read views; idle only moves the looper clock on.
 */
package com.calvetec.saver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.huawei.jncell.jndcgj.R;

/**
 * Starts the app the way a launcher does, with Robolectric as the phone: the manifest's MAIN/LAUNCHER
 * intent, then each activity that the screen reached starts in turn. Prints every screen and the
 * texts it shows, and saves a picture of the last one to target/start-screen.png. The host reports
 * a battery as a phone does; where a screen waits for the person (the first-run policy box and
 * start button), it ticks the box and taps start. Screens shown inside an activity (its fragments)
 * are printed each; those opened over the first one are closed with back before the picture.
 * Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        // With no launcher activity resolved, the run prints a note and ends without a picture
        // instead of failing.
        if (found.isEmpty()) {
            System.out.println("no launcher activity in the manifest yet");
            return;
        }
        // Sticky, so a later registration for battery changes still receives this intent. Level 76
        // of scale 100 reads as 76 %; temperature is in tenths of a degree (312 is 31.2 °C) and
        // voltage in millivolts.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Current now is in microamperes, so -450000 is 450 mA, negative as for a discharging
        // battery.
        shadowOf(context.getSystemService(BatteryManager.class))
                .setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -450000);
        Intent intent = launch.setClassName(context, found.get(0).activityInfo.name);
        Activity activity = null;
        // At most five hops, so screens that keep starting one another cannot loop forever; intent
        // becomes null once a screen starts nothing.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            printScreen(activity);
            // The policy box is only handled when this screen started nothing by itself; a screen
            // that moved on is followed directly.
            intent = shadowOf(activity).getNextStartedActivity();
            View box = activity.findViewById(R.id.splash_cbPolicy);
            // isShown keeps a hidden or detached box from being ticked. After the click on start,
            // the looper is idled before the next started activity is read, so a start posted by
            // the click is seen.
            if (intent == null && box instanceof CheckBox && box.isShown()) {
                System.out.println("  tick the policy box, tap start");
                ((CheckBox) box).setChecked(true);
                activity.findViewById(R.id.splash_btnStart).performClick();
                idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        // Only a FragmentActivity with back-stack entries is popped; a null name with
        // POP_BACK_STACK_INCLUSIVE pops every entry, leaving the fragments added without the back
        // stack.
        if (activity instanceof FragmentActivity
                && ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount() > 0) {
            System.out.println("  back to the first screen");
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            idle();
        }
        View root = activity.getWindow().getDecorView();
        // The decor can measure 0 before a layout pass, and createBitmap throws for a 0 width or
        // height, so 1080 by 1920 is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        // mkdirs creates target under the working directory when it is missing, so the write does
        // not fail on a fresh checkout.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    /**
     * Prints each fragment that has a view, with its texts, and the whole decor's texts only when
     * no fragment had a view: shown is reassigned for every fragment view, so it still equals the
     * decor only if none was printed. The activity must be a FragmentActivity for the cast to
     * hold.
     */
    private static void printScreen(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        View shown = activity.getWindow().getDecorView();
        for (Fragment part : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (part.getView() != null) {
                System.out.println(" screen: " + part.getClass().getName());
                printTexts(shown = part.getView());
            }
        }
        if (shown == activity.getWindow().getDecorView()) {
            printTexts(shown);
        }
    }

    /**
     * Fifty steps of 100 ms move the looper clock on by 5 s, running delayed posts due within that
     * time, such as a splash timer, as well as what is already due.
     */
    private static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with its
     * children, so texts inside a GONE or INVISIBLE group are never printed; empty texts are left
     * out.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
