/*
 * Robolectric test that registers one launcher app and opens the ignore list from Settings. It
 * checks that Add with nothing ticked only shows a toast, then ticks the app, adds it, and reopens
 * the list to find the app stored and ticked.
 */
package app.support;

import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The antivirus whitelist chosen from Settings is kept by Add and shown ticked next time. */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    private MainActivity main;

    private Fragment top() {
        // Returns the screen currently in the main container, which changes as Settings and the
        // whitelist open.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFrameLayoutContainer);
    }

    /** Opens the whitelist from Settings and waits for its rows. */
    private RecyclerView openWhitelist() throws Exception {
        main.homeFragment.openFunctionScreen(CleanFeature.SETTING, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(top().requireView().findViewById(R.id.ll_ignore_list));
        RecyclerView rows = top().requireView().findViewById(R.id.ignoreApp_rcv_app);
        // The rows load asynchronously, so this waits up to 100 rounds of 20 ms of both real and
        // looper time, about two seconds. It stops as soon as the adapter has items.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 720);
        return rows;
    }

    @Test
    public void whitelistedAppIsKeptAndShownTickedNextTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        // With the MAIN and LAUNCHER filter below, the package answers launcher queries, which
        // makes it the list's single row.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, filter);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView rows = openWhitelist();
        assertEquals(1, rows.getAdapter().getItemCount());
        AppSelectFragment whitelist = (AppSelectFragment) top();
        tap(whitelist.binding.addAppButton); // nothing ticked: only the toast, nothing stored
        assertEquals(app.getString(R.string.selcet_file_to_game_booste), ShadowToast.getTextOfLatestToast());
        assertTrue(PrefsHolder.getPrefs(null).getVirusApps().isEmpty());
        // Clicks the row's checkbox itself, as a user would, before the second Add.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemSelect_cb_select).performClick();
        tap(whitelist.binding.addAppButton);

        assertEquals("com.example.game", PrefsHolder.getPrefs(null).getVirusApps().get(0).packageName);
        // Opening the list again rebuilds the rows from storage, so the tick shows that the stored
        // list is read back.
        rows = openWhitelist();
        CheckBox tick = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemSelect_cb_select);
        assertTrue(tick.isChecked());
    }
}
