package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * J20: the toolkit's Junk Files runs the quick clean-up: its four steps finish and the result screen opens.
 * (No app cache is fed: under this host PackageManager.queryIntentActivities fails on the project's Guava.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class QuickCleanUpTest {

    @Test
    public void quickCleanUpRunsItsStepsAndShowsResult() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        for (String op : new String[]{"android:manage_external_storage", AppOpsManager.OPSTR_GET_USAGE_STATS}) {
            shadowOf(ops).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        ((HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName())).binding.smartSaverButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ToolsFragment tools = (ToolsFragment) fm.findFragmentByTag(ToolsFragment.class.getName());

        tools.list(R.id.rcv_clean_boost).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CleanUpFragment cleanUp = (CleanUpFragment) fm.findFragmentByTag(CleanUpFragment.class.getName());
        for (int i = 0; i < 300 && fm.findFragmentByTag(ResultFragment2.class.getName()) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        assertNotNull(fm.findFragmentByTag(ResultFragment2.class.getName()));
        assertEquals(4, cleanUp.pendingCount);
    }
}
