package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import ax.bx.cx.LockFragment;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The private album's PIN (J47) and its relock (J48), entered from the home screen's router. */
@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumTest {
    private static final int[] KEYS = {R.id.lbtn0, R.id.lbtn1, R.id.lbtn2, R.id.lbtn3, R.id.lbtn4,
            R.id.lbtn5, R.id.lbtn6, R.id.lbtn7, R.id.lbtn8, R.id.lbtn9};
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void start() {
        // The phone has granted all-files access.
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                "android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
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

    /** From home: storage screen, a PIN typed twice, the security question, and the album opens. */
    private void setUpAlbumWithPin(String pin) {
        main.homeFragment.openFunctionScreen(CleanFeature.PRIVATE_ALBUM, false);
        idle(100);
        top().requireView().findViewById(R.id.actCheckPerAlbum_buttonOpen).performClick();
        idle(100);
        typePin(pin);
        typePin(pin);
        ((EditText) top().requireView().findViewById(R.id.actSecurityPrivateAlbum_edtAnswer)).setText("Rex");
        top().requireView().findViewById(R.id.actSecurityPrivateAlbum_lockBtnContinue).performClick();
        idle(100);
        DialogHost done = (DialogHost) main.getSupportFragmentManager().findFragmentByTag("aa");
        ((AlertDialog) done.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** J47: the PIN set on the first visit is the one that opens the album on the next. */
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
     * J48: relock "after 30 s idle", chosen in the album's settings, puts the PIN pad over the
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
        start();
        idle(31_000);
        assertEquals(HomeFragment.class, top().getClass());
        main.homeFragment.openFunctionScreen(CleanFeature.PRIVATE_ALBUM, false);
        idle(100);
        typePin("123456");
        assertEquals(PrivateAlbumFragment5.class, top().getClass());
        idle(31_000);
        assertEquals(LockFragment.class, top().getClass());
    }
}
