package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.calvetec.saver.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** J14: after a junk clean the result screen shows how much was cleaned, its markup shown as styled text. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    @Test
    public void junkCleanResultShowsCleanedSizeInBold() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode("android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cache.tmp");
        download.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(new byte[2048]);
        }
        Robolectric.setupContentProvider(JunkCleanTest.MediaIndex.class, MediaStore.AUTHORITY);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        home.binding.cleanButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JunkFileFragment junk = (JunkFileFragment) main.getSupportFragmentManager().findFragmentByTag(JunkFileFragment.class.getName());
        for (int i = 0; i < 200 && !junk.getSizeReady(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        junk.binding.btnCleanUp.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        ResultFragment2 result = (ResultFragment2) main.getSupportFragmentManager().findFragmentByTag(ResultFragment2.class.getName());
        TextView cleaned = result.binding.tvDesFirst;
        assertEquals("2 KB of junk found", cleaned.getText().toString());
        StyleSpan[] bold = ((Spanned) cleaned.getText()).getSpans(0, cleaned.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertTrue(cleaned.isShown());
    }
}
