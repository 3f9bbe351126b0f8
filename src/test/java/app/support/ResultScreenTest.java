package app.support;

import static com.calvetec.saver.AppSteps.allowAllFilesAccess;
import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** J14: after a junk clean the result screen shows how much was cleaned, its markup shown as styled text. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    @Test
    public void junkCleanResultShowsCleanedSizeInBold() throws Exception {
        allowAllFilesAccess();
        File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cache.tmp");
        download.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(new byte[2048]);
        }
        Robolectric.setupContentProvider(JunkCleanTest.MediaIndex.class, MediaStore.AUTHORITY);

        MainActivity main = openHome();
        JunkFileFragment junk = JunkCleanTest.scanFromHome(main);
        junk.binding.btnCleanUp.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        ResultFragment2 result = screen(main, ResultFragment2.class);
        TextView cleaned = result.binding.tvDesFirst;
        assertEquals("2 KB of junk found", cleaned.getText().toString());
        StyleSpan[] bold = ((Spanned) cleaned.getText()).getSpans(0, cleaned.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertTrue(cleaned.isShown());
    }
}
