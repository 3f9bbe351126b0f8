package app.support;

import static com.calvetec.saver.AppSteps.assertOwnWords;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ax.bx.cx.LockFragment;

import com.calvetec.saver.databinding.FragmentTabAlbumPrivateBinding;
import com.calvetec.saver.ui.guildPermission.ActGuildPermission;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** The private album (PIN, photos into the vault; relock), entered from the home screen's toolkit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PrivateAlbumTest {
    private static final int[] KEYS = {R.id.lbtn0, R.id.lbtn1, R.id.lbtn2, R.id.lbtn3, R.id.lbtn4,
            R.id.lbtn5, R.id.lbtn6, R.id.lbtn7, R.id.lbtn8, R.id.lbtn9};
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void start() {
        // The phone: the app is not given all-files access until it asks for it.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        Gallery.pathless = false;
        open();
    }

    /** The app is started: the home screen. */
    private void open() {
        ShadowEnvironment.addExternalDir("sdcard");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
    }

    /** The switch on the phone's all-files access page (MODE_DEFAULT: off, as on install). */
    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                "android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen on top, the one a tap reaches (screens are added over each other). */
    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFrameLayoutContainer);
    }

    private void typePin(String pin) {
        for (char digit : pin.toCharArray()) {
            main.onUserInteraction(); // what the phone tells the activity on each touch
            top().requireView().findViewById(KEYS[digit - '0']).performClick();
        }
        idle(600);
    }

    /**
     * From home: toolkit, Private Vault, storage screen, all-files access allowed on the phone's
     * page, a PIN typed and confirmed, the security question, and the album opens.
     */
    private void setUpAlbumWithPin(String pin) {
        tap(main.homeFragment.binding.smartSaverButton);
        tap(screen(main, ToolsFragment.class).list(R.id.rcv_security).findViewHolderForAdapterPosition(2).itemView);
        tap(top().requireView().findViewById(R.id.actCheckPerAlbum_buttonOpen));
        AskPermissionDialog prompt = (AskPermissionDialog) main.getSupportFragmentManager()
                .findFragmentByTag(AskPermissionDialog.class.getSimpleName());
        tap(prompt.getDialog().findViewById(R.id.dialogAskPer_tv_action_1));
        // The phone's all-files access page opens under the app's guide for it; access is allowed there.
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, guide.getStringExtra("permission name"));
        assertOwnWords(Robolectric.buildActivity(ActGuildPermission.class, guide).setup().get().getWindow().getDecorView());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        idle(100);
        typePin(pin);
        typePin("000000"); // a confirmation that differs is refused: the pad asks again
        assertEquals(LockFragment.class, top().getClass());
        typePin(pin);
        ((EditText) top().requireView().findViewById(R.id.actSecurityPrivateAlbum_edtAnswer)).setText("Rex");
        top().requireView().findViewById(R.id.actSecurityPrivateAlbum_lockBtnContinue).performClick();
        idle(100);
        DialogHost done = (DialogHost) main.getSupportFragmentManager().findFragmentByTag("aa");
        assertEquals(main.getString(R.string.password_answer_set_toast),
                ((TextView) done.getDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) done.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** The phone's gallery: one photo in the "Camera" album, while its file exists. */
    public static class Gallery extends ContentProvider {
        static File photo;
        /** Whether the index also holds, newest, an entry without a file path. */
        static boolean pathless;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (pathless) {
                rows.addRow(new Object[projection.length]);
            }
            if (uri.getPath().contains("images") && photo.exists()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_data": row[i] = photo.getPath(); break;
                        case "_display_name": row[i] = photo.getName(); break;
                        case "_size": row[i] = photo.length(); break;
                        case "bucket_display_name": row[i] = "Camera"; break;
                        default: row[i] = 1L;
                    }
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Lets the screens' background loads finish, up to 2 s, until done says so. */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(20);
        }
    }

    private RecyclerView laidOut(int id) throws InterruptedException {
        await(() -> {
            RecyclerView shown = top().requireView().findViewById(id);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = top().requireView().findViewById(id);
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 720);
        return rows;
    }

    /** The PIN set on the first visit is the one that opens the album on the next. */
    @Test
    public void pinSetOnFirstVisitOpensTheAlbumOnTheNext() {
        setUpAlbumWithPin("123456");
        assertEquals(PrivateAlbumFragment5.class, top().getClass());

        main.homeFragment.openFunctionScreen(CleanFeature.PRIVATE_ALBUM, false);
        idle(100);
        assertEquals(LockFragment.class, top().getClass());
        typePin("654321");
        assertEquals(LockFragment.class, top().getClass());
        typePin("123456");
        assertEquals(PrivateAlbumFragment5.class, top().getClass());
    }

    /**
     * Relock "after 30 s idle", chosen in the album's settings, puts the PIN pad over the
     * album after 30 s without a touch, and only while the album shows.
     */
    @Test
    public void albumRelocksAfterIdleWhenChosen() {
        setUpAlbumWithPin("123456");
        top().requireView().findViewById(R.id.id_menu_toolbar).performClick();
        idle(100);
        top().requireView().findViewById(R.id.actSettingPrivate_relockAfter30s).performClick();

        // The app is closed; its next start keeps the choice.
        screen.pause().stop().destroy();
        open();
        idle(31_000);
        assertEquals(HomeFragment.class, top().getClass());
        main.homeFragment.openFunctionScreen(CleanFeature.PRIVATE_ALBUM, false);
        idle(100);
        typePin("123456");
        assertEquals(PrivateAlbumFragment5.class, top().getClass());
        idle(31_000);
        assertEquals(LockFragment.class, top().getClass());
    }

    /** An entry without a file path in the phone's media index hides none of the gallery's photos. */
    @Test
    public void galleryEntryWithoutPathLeavesThePhotosListed() throws Exception {
        Gallery.photo = new File(main.getExternalFilesDir(null), "DCIM/holiday.jpg");
        Gallery.photo.getParentFile().mkdirs();
        Files.write(Gallery.photo.toPath(), new byte[] {1, 2, 3});
        Gallery.pathless = true;
        Robolectric.setupContentProvider(Gallery.class, "media");
        setUpAlbumWithPin("123456");

        top().requireView().findViewById(R.id.actTabImage_SellectGallery).performClick();
        // The "Camera" album: its header and its photo.
        assertEquals(2, laidOut(R.id.rcv_detailsPrvateAlbum).getAdapter().getItemCount());
    }

    /** With relock "when the screen turns off" chosen, the album's settings still open to change it. */
    @Test
    public void albumSettingsOpenWhenScreenOffRelockIsChosen() {
        setUpAlbumWithPin("123456");
        top().requireView().findViewById(R.id.id_menu_toolbar).performClick();
        idle(100);
        top().requireView().findViewById(R.id.actSettingPrivate_relockAfterOffScreen).performClick();

        screen.pause().stop().destroy();
        open();
        main.homeFragment.openFunctionScreen(CleanFeature.PRIVATE_ALBUM, false);
        idle(100);
        typePin("123456");
        top().requireView().findViewById(R.id.id_menu_toolbar).performClick();
        idle(100);
        assertEquals(SettingPrivateAlbumFragment.class, top().getClass());
    }

    /** The gallery picker's video tab, on a phone with a photo and no video, says it found nothing. */
    @Test
    public void videoTabWithoutVideosShowsItsEmptyText() throws Exception {
        Gallery.photo = new File(main.getExternalFilesDir(null), "DCIM/holiday.jpg");
        Gallery.photo.getParentFile().mkdirs();
        Files.write(Gallery.photo.toPath(), new byte[] {1, 2, 3});
        Robolectric.setupContentProvider(Gallery.class, "media");
        setUpAlbumWithPin("123456");

        top().requireView().findViewById(R.id.actTabImage_SellectGallery).performClick();
        idle(100);
        PrivateAlbumFragment3 videos = null;
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PrivateAlbumFragment3) videos = (PrivateAlbumFragment3) shown;
        }
        FragmentTabAlbumPrivateBinding tab = videos.binding;
        await(() -> tab.googleProgressAnimation.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tab.notFileEmptyLayout.getVisibility());
    }

    /** A premium user picks a gallery photo and locks it: it leaves the gallery for the vault. */
    @Test
    public void lockedPhotoMovesIntoTheVault() throws Exception {
        Gallery.photo = new File(main.getExternalFilesDir(null), "DCIM/holiday.jpg");
        Gallery.photo.getParentFile().mkdirs();
        Files.write(Gallery.photo.toPath(), new byte[] {1, 2, 3});
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Locking items is for premium users: what the billing layer stores after a purchase.
        SharedPrefsManager.getInstance().getPreferences().edit().putBoolean("KEY_APP_PURCHASE", true).apply();
        setUpAlbumWithPin("123456");

        top().requireView().findViewById(R.id.actTabImage_SellectGallery).performClick();
        laidOut(R.id.rcv_detailsPrvateAlbum).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        await(() -> !((PrivateAlbumFragment4) top()).items.isEmpty());
        top().requireView().findViewById(R.id.id_menu_toolbar).performClick();
        top().requireView().findViewById(R.id.actDetailFileAlbum_Lock).performClick();
        idle(100);
        PrivateAlbumConfirmDialog confirm = screen(main, PrivateAlbumConfirmDialog.class);
        confirm.getDialog().findViewById(R.id.dialogConfirmAlbum_confirm).performClick();
        await(() -> !Gallery.photo.exists());

        assertFalse(Gallery.photo.exists());
        try (Stream<Path> vault = Files.walk(main.getExternalFilesDir(".clRecycleBinFolder").toPath())) {
            assertEquals(1, vault.filter(f -> f.endsWith("holiday.jpg")).count());
        }
        assertEquals(PrivateAlbumFragment5.class, top().getClass());
    }
}
