/*
 * Runs the junk scan and cleanup in Robolectric. MediaIndex answers media queries with one row per
 * file in its static set, giving path, size and title. scanFromHome taps Clean on home and polls
 * until the fragment reports its size ready. The first test expects an apk known to the index and
 * a Downloads file not added to it to be listed, and both to be deleted by Clean up. The second
 * checks that reusing a group header view for another group toggles that group's box and leaves
 * the first group's box alone.
 */
package app.support;

import static com.calvetec.saver.AppSteps.allowAllFilesAccess;
import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.calvetec.saver.controller.model.ChildItem;
import com.calvetec.saver.controller.model.GroupItem;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's Clean opens the junk screen, its scan lists junk files on storage and Clean deletes them. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    /** The phone's media index, as far as the junk scan asks it: every file on shared storage it knows. */
    public static class MediaIndex extends ContentProvider {
        /**
         * Static so that a test can fill it before the provider is created and queried.
         */
        static final Set<File> files = new HashSet<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File file : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Only DATA, SIZE and TITLE are filled; any other requested column stays null.
                    if (projection[i].equals(MediaStore.Files.FileColumns.DATA)) row[i] = file.getPath();
                    if (projection[i].equals(MediaStore.Files.FileColumns.SIZE)) row[i] = file.length();
                    if (projection[i].equals(MediaStore.Files.FileColumns.TITLE)) row[i] = file.getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes size zero bytes, creating the parent folders first.
     */
    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Home's Clean button opens the junk scan; this waits until the scan has its size. */
    static JunkFileFragment scanFromHome(MainActivity main) throws InterruptedException {
        tap(screen(main, HomeFragment.class).binding.cleanButton);
        JunkFileFragment junk = screen(main, JunkFileFragment.class);
        // Polls up to 200 times with 50 ms sleeps, about 10 s of real time, running main-looper
        // tasks between sleeps; the fragment is returned even if the size never becomes ready.
        for (int i = 0; i < 200 && !junk.getSizeReady(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return junk;
    }

    @Test
    public void scanListsJunkFilesAndCleanDeletesThem() throws Exception {
        allowAllFilesAccess();
        // A 4096-byte apk at the storage root, later added to MediaIndex.
        File apk = write(new File(Environment.getExternalStorageDirectory(), "old-installer.apk"), 4096);
        // A 2048-byte file in Downloads that is not added to the index; the test still expects it
        // to be listed.
        File download = write(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "cache.tmp"), 2048);
        MediaIndex.files.add(apk);
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);

        MainActivity main = openHome();
        JunkFileFragment junk = scanFromHome(main);

        Set<String> listed = new HashSet<>();
        // Collects every child path across all groups.
        for (GroupItem group : junk.groups) {
            for (ChildItem item : group.getItems()) {
                listed.add(item.getPath());
            }
        }
        assertTrue(listed.contains(apk.getPath()));
        assertTrue(listed.contains(download.getPath()));

        // The files are checked right after the click, so deletion is expected to be finished when
        // it returns.
        junk.binding.btnCleanUp.performClick();

        assertFalse(apk.exists());
        assertFalse(download.exists());
    }

    @Test
    public void aRecycledGroupHeaderChecksItsOwnGroup() throws Exception {
        allowAllFilesAccess();
        MediaIndex.files.add(write(new File(Environment.getExternalStorageDirectory(), "old-installer.apk"), 4096));
        write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cache.tmp"), 2048);
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
        JunkFileFragment junk = scanFromHome(openHome());
        // At least two groups are needed so that one header can be reused for another group.
        assertTrue(junk.groups.size() >= 2);
        // The starting states are recorded because the asserts compare against them rather than
        // against fixed values.
        boolean first = junk.groups.get(0).isCheck(), second = junk.groups.get(1).isCheck();

        // The list hands the header it drew for group 0 back to draw group 1, and the user taps its box.
        View header = junk.adapter.getGroupView(0, false, null, junk.binding.recyclerView);
        junk.adapter.getGroupView(1, false, header, junk.binding.recyclerView).findViewById(R.id.ckHeader).performClick();

        // The tap must flip group 1 and leave group 0 as it was; a listener still bound to group 0
        // would flip the wrong group.
        assertEquals(!second, junk.groups.get(1).isCheck());
        assertEquals(first, junk.groups.get(0).isCheck());
    }
}
