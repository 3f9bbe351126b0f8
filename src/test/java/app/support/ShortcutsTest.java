/*
 * Opens the router's create-shortcut function on the home screen, finds the dialog it shows among
 * home's child fragments, clicks the first row and checks what ShortcutManager reports as pinned
 * and which toast followed.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The router's "create shortcut" opens the shortcuts dialog; a tap on a row pins that function's shortcut. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    @Test
    public void createShortcutDialogRowPinsItsShortcut() {
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);
        home.openFunctionScreen(CleanFeature.CREATE_SHORTCUT, false);
        // Idling the main looper lets the dialog fragment be added and shown.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is a ScanScreen tagged with its full class name, held by home's child
        // fragment manager, not the activity's.
        ScanScreen dialog = (ScanScreen) home.getChildFragmentManager().findFragmentByTag(ScanScreen.class.getName());
        assertTrue(dialog.getDialog().isShowing());
        RecyclerView rows = dialog.getDialog().findViewById(R.id.dialogAddShortcut_rcv);
        // The first laid-out row is the Game Booster one.
        View row = rows.getChildAt(0);
        assertEquals("Game Booster", ((TextView) row.findViewById(R.id.itemAddShortcut_tv_title)).getText().toString());
        row.performClick();

        // The shadowed ShortcutManager keeps the pinned shortcuts, so one row click must pin
        // exactly one.
        List<ShortcutInfo> pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Game Booster", pinned.get(0).getShortLabel().toString());
        // Its intent targets MainActivity, so opening the shortcut starts the app's main screen.
        assertEquals(MainActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
        assertEquals("Shortcut for Game Booster created", ShadowToast.getTextOfLatestToast());
    }
}
