/*
 * Drives the app through Robolectric to check the Facebook cache cleaner end to end, and
 * separately checks that a GroupItemFile survives a Parcel round trip. The first test seeds fake
 * external storage with a 1 MiB cache file and three 2048-byte pictures. It serves those pictures
 * through MediaIndex, registered under the MediaStore authority, then walks through the home,
 * tools, cleaner, image list and clean screens. The cleaner fills its figures and its result
 * screen asynchronously, so each wait polls by sleeping and advancing the main looper until the
 * expected text appears or a hundred rounds pass. The images array is static, so it must be filled
 * before the provider is set up and queried.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;

import com.calvetec.saver.controller.model.GroupItemFile;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The toolkit's Facebook Cleaner finds the pictures in Facebook's folders and none of the others, its Images
 * lists them, and its Clean ends on the result screen with the app's cache size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SocialCacheCleanTest {

    /** The phone's media index: two pictures Facebook saved and one from the camera. */
    public static class MediaIndex extends ContentProvider {
        /**
         * Rows handed out by query. The test fills them before the provider is registered, and
         * every provider instance shares them because the field is static.
         */
        static final Object[][] images = new Object[3][];

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, so each stored row must
            // have as many values as the app's projection asks for (seven here), or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only image queries get rows; any other media query gets an empty cursor with the
            // same columns.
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

    /**
     * Creates a real 2048-byte zero-filled file under external storage so the app's size and path
     * checks find it. Returns its media row: id, path, name, the size as text matching the bytes
     * written, the folder, then two zero values.
     */
    private static Object[] image(int id, String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        // Creates the folder first, since FileOutputStream fails when the parent directory is
        // missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return new Object[]{id, file.getPath(), name, "2048", folder, 0L, "0"};
    }

    @Test
    public void facebookCleanerListsItsPicturesAndCleans() throws Exception {
        // Registers an external volume so getExternalStorageDirectory resolves to a writable
        // folder for the files below.
        ShadowEnvironment.addExternalDir("emulated");
        PhoneBoostTest.installLauncherApps(Collections.singleton("com.facebook.katana"));
        File cache = new File(Environment.getExternalStoragePublicDirectory("Android"), "data/com.facebook.katana/cache/c.bin");
        cache.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cache)) {
            // Exactly 1024 * 1024 bytes, which the cleaner shows as "1 MB".
            out.write(new byte[1024 * 1024]);
        }
        MediaIndex.images[0] = image(1, "Facebook", "a.jpg");
        MediaIndex.images[1] = image(2, "Facebook", "b.jpg");
        // A camera picture outside Facebook's folder, so the count of 2 asserted below proves it
        // was left out.
        MediaIndex.images[2] = image(3, "Camera", "c.jpg");
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
        MainActivity main = openHome();
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        // Opens the entry at adapter position 1 of that list; the getPackageName assertion below
        // confirms that it is the Facebook cleaner.
        tap(tools.list(R.id.rcv_cleanAppOther).findViewHolderForAdapterPosition(1).itemView);
        CleanCacheAppsFragment cleaner = screen(main, CleanCacheAppsFragment.class);
        // Waits up to 100 rounds for the background size scan, each round a 50 ms real sleep plus
        // 100 ms of looper time. On timeout, the assertion below reports the text actually shown.
        for (int i = 0; i < 100 && !"1 MB".equals(cleaner.binding.LayoutShowInfor.fileCacheSize.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("com.facebook.katana", cleaner.getPackageName());
        assertEquals("1 MB", cleaner.binding.LayoutShowInfor.fileCacheSize.getText().toString());
        assertEquals("2", cleaner.binding.LayoutShowInfor.folderImageCount.getText().toString());

        tap(cleaner.binding.LayoutShowInfor.viewImageButton);
        AppCleanDetailFragment images = screen(main, AppCleanDetailFragment.class);
        assertEquals("Facebook Cleaner", images.binding.layoutToolbar.tvToolbar.getText().toString().trim());
        assertTrue(images.binding.rvDetails.getChildCount() > 0);
        assertEquals(3, images.binding.rvDetails.getAdapter().getItemCount());
        // Back returns to the cleaner, and idling runs the pending fragment transaction before the
        // clean button is checked.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cleaner.binding.LayoutShowInfor.clearFileCachesSize.isShown());
        tap(cleaner.binding.LayoutShowInfor.clearFileCachesSize);
        // The first launch's battery check ends on a result screen of its own; the cleaner's is the one with its size.
        String cleaned = "";
        for (int i = 0; i < 100 && !cleaned.equals("1 MB of junk files removed"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ResultFragment2 result = screen(main, ResultFragment2.class);
            cleaned = result == null ? "" : result.binding.tvDesFirst.getText().toString();
        }
        assertEquals("1 MB of junk files removed", cleaned);
    }

    @Test
    public void groupKeepsItsDataAcrossAParcel() {
        GroupItemFile group = new GroupItemFile();
        group.setTitle("Facebook");
        group.setTotalSize(2048);
        group.setCheck(true);
        group.getItems().add(new MediaItem("/sdcard/Facebook/a.jpg", "a.jpg", "", false, 0L, "", 0, 2048L, "Facebook"));
        Parcel parcel = Parcel.obtain();
        group.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound before reading;
        // otherwise the creator would start reading past what was written.
        parcel.setDataPosition(0);
        GroupItemFile back = GroupItemFile.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Facebook", back.getTitle());
        assertEquals(2048, back.getTotalSize());
        assertTrue(back.isCheck());
        // List equality compares the items pairwise using their own equals.
        assertEquals(group.getItems(), back.getItems());
    }
}
