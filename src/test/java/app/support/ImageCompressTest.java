/*
 * Tests the photo picker and compressor in Robolectric. Two ContentProviders registered under
 * MediaStore.AUTHORITY answer the picker's media queries: Photos returns one row for the static
 * photo file, and ManyPhotos returns sixty rows for files written into DCIM. The tests open the
 * compressor through HomeFragment.openFunctionScreen and wait for PrivateAlbumFragment to load its
 * items. They check that a tick survives row recycling while scrolling, and that the picked photo
 * is rewritten 1000 px wide and smaller, then shared as a content Uri. A last test checks that
 * every CleanFeature is found again from its id.
 */
package app.support;

import static com.calvetec.saver.AppSteps.allowAllFilesAccess;
import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The photo compressor opens on the phone's photos; the picked photo is compressed in place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ImageCompressTest {
    /**
     * Set by pickedPhotoIsCompressed before Photos is registered; Photos reads it again on every
     * query.
     */
    static File photo;

    /** The phone's media index, as far as the picker asks it: one photo, its path, name and size. */
    public static class Photos extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection; any column other than _data, _display_name
            // and _size is left null.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                if (projection[i].equals("_data")) row[i] = photo.getPath();
                if (projection[i].equals("_display_name")) row[i] = photo.getName();
                if (projection[i].equals("_size")) row[i] = photo.length();
            }
            // Always exactly one row, which is why the picker's list is awaited at size 1.
            cursor.addRow(row);
            return cursor;
        }

        /**
         * The remaining operations return null or 0 and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A camera roll of 60 photos, as far as the picker asks for it. */
    public static class ManyPhotos extends ContentProvider {
        /**
         * Filled with sixty DCIM files by tickedPhotoStaysTickedWhileScrolling before the provider
         * is registered.
         */
        static final File[] PHOTOS = new File[60];

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File file : PHOTOS) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals("_data")) row[i] = file.getPath();
                    if (projection[i].equals("_display_name")) row[i] = file.getName();
                    if (projection[i].equals("_size")) row[i] = file.length();
                    // Every row reports the album Camera, so all sixty photos fall in one bucket.
                    if (projection[i].equals("bucket_display_name")) row[i] = "Camera";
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

    /** A photo ticked in the picker stays ticked when the user scrolls down the grid and back. */
    @Test
    public void tickedPhotoStaysTickedWhileScrolling() throws Exception {
        allowAllFilesAccess();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        for (int i = 0; i < ManyPhotos.PHOTOS.length; i++) {
            ManyPhotos.PHOTOS[i] = new File(dcim, "photo" + i + ".jpg");
            // Three bytes each, enough for each file to exist and report a length.
            Files.write(ManyPhotos.PHOTOS[i].toPath(), new byte[] {1, 2, 3});
        }
        // Registers ManyPhotos for the MediaStore authority, so the picker's media queries reach
        // it.
        Robolectric.setupContentProvider(ManyPhotos.class, MediaStore.AUTHORITY);

        MainActivity main = openHome();
        screen(main, HomeFragment.class).openFunctionScreen(CleanFeature.IMAGE_COMPRESS, false);
        PhoneBoostTest.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(PrivateAlbumFragment.class.getName()) != null);
        PrivateAlbumFragment picker = screen(main, PrivateAlbumFragment.class);
        // Waits until all sixty rows from ManyPhotos are loaded.
        PhoneBoostTest.waitFor(() -> picker.imageItems.size() == 60);
        RecyclerView grid = picker.binding.actDetailFileAlbumRcv;
        grid.setItemViewCacheSize(0); // a row that leaves the screen is reused for the next one at once

        // Ticks the first photo, then scrolls 10 × 150 = 1500 px so its row leaves the screen and
        // its view is rebound to other photos.
        tap(PhoneBoostTest.row(grid, 0).findViewById(R.id.ckItemImagePrivate));
        for (int step = 0; step < 10; step++) {
            grid.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Going back to row 0 rebinds it, so the tick must come from the item and not from the
        // reused view.
        PhoneBoostTest.row(grid, 0);

        // Both the item's flag and the picker's count must still show one ticked photo.
        assertTrue(((MediaItem) picker.imageItems.get(0)).checkImage);
        assertEquals(1, picker.selectedCount);
    }

    @Test
    public void pickedPhotoIsCompressed() throws Exception {
        allowAllFilesAccess();
        // A 2000x1500 camera photo of fine detail, stored at full quality.
        Bitmap picture = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        // Seed 1 gives the same noise on every run; one pixel in each 4x4 block gets a random
        // colour, which keeps the quality 100 JPEG large.
        Random random = new Random(1);
        for (int y = 0; y < 1500; y += 4) for (int x = 0; x < 2000; x += 4) picture.setPixel(x, y, random.nextInt());
        photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The original size, compared with the size after compression.
        long before = photo.length();
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);

        MainActivity main = openHome();
        screen(main, HomeFragment.class)
                .openFunctionScreen(CleanFeature.IMAGE_COMPRESS, false);
        PhoneBoostTest.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(PrivateAlbumFragment.class.getName()) != null);
        PrivateAlbumFragment picker = screen(main, PrivateAlbumFragment.class);
        PhoneBoostTest.waitFor(() -> picker.imageItems.size() == 1);

        // Tick all, then Optimize: the compressor shows the picked photo.
        picker.binding.layoutToolbarPrivateAlbum.idMenuToolbar.performClick();
        // Optimize after ticking all should pass the single photo to the compressor.
        tap(picker.binding.actDetailFileAlbumLock);
        ImageCompressFragment compress = screen(main, ImageCompressFragment.class);
        // Only one photo exists, so index 0 must be it.
        assertEquals(photo.getPath(), compress.selectedImages.get(0).path);

        // The file is read right after the click with no wait, so the new image is expected on
        // disk by then.
        compress.binding.compressImage.performClick();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the image header; 2000 px wide should come back as 1000,
        // half the width.
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        assertEquals(1000, bounds.outWidth);
        // The rewritten file must be smaller than the quality 100 original.
        assertTrue(photo.length() < before);

        // Share on the result screen hands the photo over as a content Uri (a file Uri is refused
        // on Android 7 and later). FileProvider keeps the storage roots of the first test in this
        // JVM; a phone's fresh process starts without them.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The result screen is added after compression, so the test waits for its tag.
        PhoneBoostTest.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(CompressResultFragment.class.getName()) != null);
        tap(screen(main, CompressResultFragment.class).binding.showContent);
        // The share intent is the next activity started after showContent is tapped.
        Intent share = shadowOf(main).getNextStartedActivity();
        // EXTRA_STREAM holds a list of Uris, and the first one is the compressed photo.
        Uri shared = share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("content", shared.getScheme());
    }

    /** A notification, widget or result screen that names a feature by its id opens that feature. */
    @Test
    public void eachFeatureIsFoundByItsId() {
        // Every enum value must map back to itself from its id, which also requires the ids to be
        // distinct.
        for (CleanFeature feature : CleanFeature.values()) {
            assertEquals(feature, SuggestConfig.toCleanCategory(feature.id));
        }
    }
}
