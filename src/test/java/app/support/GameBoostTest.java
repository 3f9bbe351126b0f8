/*
 * Installs three launcher apps marked as games, saves one as already added, and sets free memory
 * to zero before opening the game booster from home. It checks the RAM gauge and that Back returns
 * to home. It then adds games through "Other apps" and through the game list, comparing the
 * booster's list after each. top() finds the newest fragment of a type, and games() reads package
 * names from the booster's adapter, whose first entry has an empty name.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.pressBack;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.calvetec.saver.controller.model.AppManagerUninstall;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The game booster shows the RAM in use and closes on one Back press; adding games from the other apps or the game list keeps the games added before. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GameBoostTest {

    /**
     * Searches from the end of the manager's list, so when two fragments share a type the
     * later-added one is returned; returns null if there is none.
     */
    private static <T> T top(MainActivity main, Class<T> type) {
        List<androidx.fragment.app.Fragment> all = main.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) if (type.isInstance(all.get(i))) return type.cast(all.get(i));
        return null;
    }

    @Test
    public void ramGaugeReadsMemoryAndTickedGamesAreKept() throws InterruptedException {
        List<String> apps = Arrays.asList("com.example.alpha", "com.example.beta", "com.example.gamma");
        PhoneBoostTest.installLauncherApps(new HashSet<>(apps));
        // Games, as the game list shows only those.
        for (String app : apps) shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        ArrayList<AppSelectDto> added = new ArrayList<>();
        // beta is stored as already added, so it must show as ticked and stay in the list.
        added.add(new AppSelectDto("com.example.beta", "com.example.beta"));
        PrefsHolder.getPrefs(null).saveGameBoostApps(added);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 0;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        // Not the first start of the day, so home is not covered by the first-run optimize screen.
        PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis());
        MainActivity main = openHome();
        top(main, HomeFragment.class).openFunctionScreen(CleanFeature.GAME_BOOSTER, false);
        shadowOf(Looper.getMainLooper()).idle();
        GameBoostFragment booster = top(main, GameBoostFragment.class);
        // Nothing of the phone's memory is free: the gauge reads 100 % in use.
        PhoneBoostTest.waitFor(() -> "100%".equals(booster.binding.ramUsedTextView.getText().toString()));
        // One Back press closes the game booster and nothing more: home shows, the app stays open.
        pressBack(main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFrameLayoutContainer) instanceof HomeFragment);
        assertFalse(main.isFinishing());
        // Reopened so the add-game steps start from a fresh booster screen.
        top(main, HomeFragment.class).openFunctionScreen(CleanFeature.GAME_BOOSTER, false);
        shadowOf(Looper.getMainLooper()).idle();
        GameBoostFragment game = top(main, GameBoostFragment.class);

        // "Add game", then "Other apps": the user apps, the added game ticked.
        tap(PhoneBoostTest.row(game.binding.recyclerView, 0));
        tap(top(main, AppSelectFragment.class).binding.otherAppsText);
        OtherAppsFragment other = top(main, OtherAppsFragment.class);
        // The three apps are listed as alpha, beta, gamma; beta at index 1 is ticked because it
        // was saved before.
        PhoneBoostTest.waitFor(() -> other.appItems.size() == 3);
        assertTrue(((AppManagerUninstall) other.appItems.get(1)).getCheckBoxApp());

        // Clicking this row's button ticks gamma at index 2, as the added list below shows.
        PhoneBoostTest.row(other.binding.appManagerRcv, 2).findViewById(R.id.itemApp_btnUninstall).performClick();
        // The ticked row stays in its place.
        assertEquals("com.example.alpha", ((AppManagerUninstall) other.appItems.get(0)).getPkgName());
        tap(other.binding.managerBtnappGameOther);
        // The empty first entry is the add tile; beta is kept and gamma is added.
        assertEquals(Arrays.asList("", "com.example.beta", "com.example.gamma"), games(main));

        // "Add game" again: the two games ticked; ticking alpha and "Add" lists all three.
        tap(PhoneBoostTest.row(top(main, GameBoostFragment.class).binding.recyclerView, 0));
        AppSelectFragment list = top(main, AppSelectFragment.class);
        PhoneBoostTest.waitFor(() -> list.taskList.size() == 3);
        // Row 0 is alpha, the one game not yet ticked.
        PhoneBoostTest.row(list.binding.appRecyclerView, 0).findViewById(R.id.itemSelect_cb_select).performClick();
        tap(list.binding.addAppButton);
        // All three games follow the empty first entry, so nothing added before is lost.
        assertEquals(Arrays.asList("", "com.example.alpha", "com.example.beta", "com.example.gamma"), games(main));
    }

    private static List<String> games(MainActivity main) {
        List<String> games = new ArrayList<>();
        // Every entry is cast to AppSelectDto, including the first one with its empty package
        // name.
        for (Object app : top(main, GameBoostFragment.class).appAdapter.apps) games.add(((AppSelectDto) app).packageName);
        return games;
    }
}
