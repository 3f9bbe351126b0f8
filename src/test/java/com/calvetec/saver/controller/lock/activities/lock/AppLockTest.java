/*
 * Walks app-lock setup under Robolectric, from MainActivity's permission screen through each
 * activity it starts, and checks what enforcement rests on: the saved pattern, the locked-app rows
 * in LockDatabase and the permission screen's tick. Each hop goes through next, which drains the
 * main looper, checks the class of the started intent and builds that activity. The app-list
 * service is run by hand so the list has rows. Fake launcher apps are added through the shadow
 * package manager, with a different package in each test.
 */
package com.calvetec.saver.controller.lock.activities.lock;

import static com.calvetec.saver.AppSteps.assertOwnWords;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.support.CleanFeature;
import app.support.ContextHolder2;
import app.support.LockAdapter;
import app.support.LockAppListFragment2;
import app.support.LockDatabase;
import app.support.PatternHelper;
import app.support.PermissionAppLockFragment;

import com.calvetec.saver.controller.lock.activities.main.ActMainLock;
import com.calvetec.saver.controller.lock.activities.main.ActSplashLock;
import com.calvetec.saver.controller.lock.activities.pwd.ActCreatePwdLock;
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting;
import com.calvetec.saver.controller.lock.services.ServiceLoadAppList;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** App lock (its setup, and the checks enforcement rests on). */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /** An app the phone's launcher lists (each test its own: the lock store outlives a test). */
    private static void installLauncherApp(Context context, String app) {
        // Adds an activity named after the package plus .Main with a MAIN/LAUNCHER filter, so a
        // launcher query finds the package; addActivityIfNotPresent keeps an entry that is already
        // there.
        ComponentName activity = new ComponentName(app, app + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** The screen that the given one started, as the phone would open it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity gives null when nothing was started, and the next line then
        // throws; setup on the built activity runs it through to resumed.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Enable on the permission screen, a pattern, a question, then a switch locks the app. */
    @Test
    public void setupFromPermissionScreenLocksTheChosenApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        installLauncherApp(app, "com.example.chat");
        // Both permissions are set on the shadows before the screen opens, so the screen reads
        // them as granted.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.homeFragment.openFunctionScreen(CleanFeature.APP_LOCK, false);
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.fmPerQuickBoost_tvEnable).performClick();
        ActSplashLock splash = next(main, ActSplashLock.class);
        // The intent the splash started is run on the test thread through handleIntent, so the app
        // list exists before the pattern screen opens.
        Robolectric.buildIntentService(ServiceLoadAppList.class, shadowOf(splash).getNextStartedService()).create().handleIntent();
        ActCreatePwdLock pattern = next(splash, ActCreatePwdLock.class);
        List<Integer> drawn = Arrays.asList(0, 1, 2, 4);
        // The same nodes 0, 1, 2, 4 go to the presenter twice, and the same list is later passed
        // to checkPattern.
        pattern.presenter.onPatternDetected(drawn);
        pattern.presenter.onPatternDetected(drawn);
        ActSecuritySetting question = next(pattern, ActSecuritySetting.class);
        question.answerInput.setText("Rex");
        tap(question.continueButton);
        // After the tap on continue, the dialog's texts are checked with assertOwnWords before its
        // OK button is clicked.
        assertOwnWords(question.settingHelper.getDialog().getWindow().getDecorView());
        question.settingHelper.getDialog().findViewById(R.id.btn_oke).performClick();
        ActMainLock list = next(question, ActMainLock.class);
        // The list fragments appear asynchronously, so this polls up to 100 times with 20 ms
        // sleeps, about 2 s, idling the main looper each time; index 1 is then the app-list
        // fragment.
        for (int i = 0; i < 100 && list.getFragments().size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView rows = ((LockAppListFragment2) list.getFragments().get(1)).getRecyclerView();
        // A RecyclerView creates no rows until it is measured and laid out; 360 by 720 px gives
        // room for row 0, whose holder would otherwise be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 720);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_compat).performClick();

        assertTrue(new PatternHelper(list).checkPattern(drawn));
        // Counts rows for the package with isLocked = 1; exactly one shows the switch stored the
        // app as locked.
        assertEquals(1, LockDatabase.where("packageName = ? AND isLocked = 1", "com.example.chat").size());
    }

    /** The permission screen does not tick a permission the phone has not granted. */
    @Test
    public void permissionScreenDoesNotTickMissingOverlayPermission() {
        // Overlay permission is denied before the screen opens; the fragment is then found by its
        // class name used as a tag.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.homeFragment.openFunctionScreen(CleanFeature.APP_LOCK, false);
        shadowOf(Looper.getMainLooper()).idle();

        PermissionAppLockFragment screen = (PermissionAppLockFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PermissionAppLockFragment.class.getName());
        Drawable overlay = screen.binding.secondIcon.getDrawable();
        // Passes when the icon has no drawable or one made from a resource other than ic_tick;
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from.
        assertTrue(overlay == null || shadowOf(overlay).getCreatedFromResId() != R.drawable.ic_tick);
    }

    /** The pattern drawn at setup unlocks only when drawn again; the app switched on is stored as locked. */
    @Test
    public void savedPatternUnlocksAndChosenAppIsStoredLocked() {
        // Here the pattern is set on the create screen and confirmed directly, without going
        // through a presenter.
        ActGestureCreateLock create = Robolectric.buildActivity(ActGestureCreateLock.class).setup().get();
        create.setChosenPattern(Arrays.asList(0, 1, 2, 4));
        create.onPatternConfirmed();

        PatternHelper check = new PatternHelper(create);
        assertTrue(check.checkPattern(Arrays.asList(0, 1, 2, 4)));
        // A prefix of the saved pattern (0, 1, 2 of 0, 1, 2, 4) must not unlock.
        assertFalse(check.checkPattern(Arrays.asList(0, 1, 2)));

        installLauncherApp(create, "com.example.game");
        // The service is run with an empty intent; the item count of 1 then shows the installed
        // app is the only row listed.
        Robolectric.buildIntentService(ServiceLoadAppList.class, new Intent()).create().handleIntent();

        LockAdapter adapter = new LockAdapter(create);
        adapter.updateLockInfos(new ContextHolder2(create).getAll());
        assertEquals(1, adapter.getItemCount());
        // The row is created with a FrameLayout parent and bound by hand, so no RecyclerView is
        // needed to tap its switch.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(create), 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.switch_compat).performClick();

        assertEquals(1, LockDatabase.where("packageName = ? AND isLocked = 1", "com.example.game").size());
    }
}
