package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.calvetec.saver.controller.deepclean.model.DuplicateOb;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: the deep-clean scan lists files of the same content and leaves a different one out. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateScanTest {

    private static File write(File dir, String name, String text) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void documentScanFindsTheTwoCopiesOnly() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File docs = new File(root, "Documents");
        docs.mkdirs();
        File copy1 = write(root, "report.txt", "quarterly numbers");
        File copy2 = write(docs, "report-copy.txt", "quarterly numbers");
        write(docs, "other.txt", "quarterly NUMBERS");

        DuplicateMainFragment.cachedItems.clear();
        DuplicateScanFragment scan = new DuplicateScanFragment();
        Bundle args = new Bundle();
        args.putInt("scan_type", 4);
        scan.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scan).commitNow();

        for (int i = 0; i < 100 && DuplicateMainFragment.cachedItems.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Set<String> found = new HashSet<>();
        for (Object item : DuplicateMainFragment.cachedItems) {
            found.add(((DuplicateOb) item).getPath());
        }
        Set<String> expected = new HashSet<>();
        expected.add(copy1.getPath());
        expected.add(copy2.getPath());
        assertEquals(expected, found);
    }
}
