package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** J21: the toolkit's Zalo Cleaner finds the pictures in Zalo's folders and none of the others. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SocialCacheCleanTest {

    /** The phone's media index: two pictures Zalo saved and one from the camera. */
    public static class MediaIndex extends ContentProvider {
        static final Object[][] images = new Object[3][];

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().contains("images")) {
                for (Object[] image : images) cursor.addRow(image);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Object[] image(int id, String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return new Object[]{id, file.getPath(), name, "2048", folder, 0L, "0"};
    }

    @Test
    public void zaloCleanerListsOnlyZaloPictures() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        MediaIndex.images[0] = image(1, "Zalo", "a.jpg");
        MediaIndex.images[1] = image(2, "Zalo", "b.jpg");
        MediaIndex.images[2] = image(3, "Camera", "c.jpg");
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
        MainActivity main = openHome();
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        tap(tools.list(R.id.rcv_cleanAppOther).findViewHolderForAdapterPosition(0).itemView);
        CleanCacheAppsFragment cleaner = screen(main, CleanCacheAppsFragment.class);
        for (int i = 0; i < 100 && !"2".equals(cleaner.binding.LayoutShowInfor.folderImageCount.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("com.zing.zalo", cleaner.getPackageName());
        assertEquals("2", cleaner.binding.LayoutShowInfor.folderImageCount.getText().toString());
    }
}
