package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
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

/** J24: the game booster shows the RAM in use, and adding a game from the other apps keeps the games added before. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GameBoostTest {

    private static <T> T top(MainActivity main, Class<T> type) {
        List<androidx.fragment.app.Fragment> all = main.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) if (type.isInstance(all.get(i))) return type.cast(all.get(i));
        return null;
    }

    @Test
    public void ramGaugeReadsMemoryAndTickedGamesAreKept() throws InterruptedException {
        PhoneBoostTest.installLauncherApps(new HashSet<>(Arrays.asList("com.example.alpha", "com.example.beta", "com.example.gamma")));
        ArrayList<AppSelectDto> added = new ArrayList<>();
        added.add(new AppSelectDto("com.example.beta", "com.example.beta"));
        PrefsHolder.getPrefs(null).saveGameBoostApps(added);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 0;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        MainActivity main = openHome();
        top(main, HomeFragment.class).openFunctionScreen(CleanFeature.GAME_BOOSTER, false);
        shadowOf(Looper.getMainLooper()).idle();
        GameBoostFragment game = top(main, GameBoostFragment.class);
        // Nothing of the phone's memory is free: the gauge reads 100 % in use.
        PhoneBoostTest.waitFor(() -> "100%".equals(game.binding.ramUsedTextView.getText().toString()));

        // "Add game", then "Other apps": the user apps, the added game ticked.
        tap(PhoneBoostTest.row(game.binding.recyclerView, 0));
        tap(top(main, AppSelectFragment.class).binding.otherAppsText);
        OtherAppsFragment other = top(main, OtherAppsFragment.class);
        PhoneBoostTest.waitFor(() -> other.appItems.size() == 3);
        assertTrue(((AppManagerUninstall) other.appItems.get(1)).getCheckBoxApp());

        PhoneBoostTest.row(other.binding.appManagerRcv, 2).findViewById(R.id.itemApp_btnUninstall).performClick();
        // The ticked row stays in its place.
        assertEquals("com.example.alpha", ((AppManagerUninstall) other.appItems.get(0)).getPkgName());
        tap(other.binding.managerBtnappGameOther);

        List<String> games = new ArrayList<>();
        for (Object app : top(main, GameBoostFragment.class).appAdapter.apps) games.add(((AppSelectDto) app).packageName);
        assertEquals(Arrays.asList("", "com.example.beta", "com.example.gamma"), games);
    }
}
