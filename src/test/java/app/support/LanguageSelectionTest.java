/*
 * Drives MainActivity under Robolectric on a fixed 360x720dp screen. pickLanguage opens the
 * drawer's language dialog and taps a row by adapter position. The first test then checks the code
 * stored through PrefsHolder, the SplashScreen start and the Spanish text of a freshly opened home
 * screen. The second test round-trips a LanguageDto through a Parcel.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.model.LanguageDto;
import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drawer → Language → a language → OK restarts the app in that language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class LanguageSelectionTest {

    @Test
    public void chosenLanguageIsSavedAndAppliedOnRestart_currentOneChangesNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        pickLanguage(main, 0); // English, the current one: no prompt, nothing saved
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Still "en" after the tap shows that choosing the current language leaves the stored code
        // unchanged.
        assertEquals("en", PrefsHolder.getPrefs(null).getLanguage("en"));

        pickLanguage(main, 1); // Español
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        // Only the positive button of the restart prompt stores the new code; the assertions below
        // depend on this tap.
        tap(restart.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("es", PrefsHolder.getPrefs(null).getLanguage("en"));
        // The restart shows up as the next activity the shadow records as started, and it must be
        // SplashScreen rather than MainActivity.
        assertEquals(SplashScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A new MainActivity has to read the stored "es", so Spanish text both in the layout and
        // from getString proves the choice is applied.
        MainActivity restarted = openHome();
        assertEquals("Acelerar teléfono", ((TextView) restarted.findViewById(R.id.homeFragment_btnBoost)).getText().toString());
        assertEquals("Optimizar batería", ((TextView) restarted.findViewById(R.id.homeFragment_btnOptimize)).getText().toString());
        assertEquals("Ajustes", restarted.getString(R.string.settings));
    }

    @Test
    public void languageKeepsItsValueAcrossAParcel() {
        Parcel parcel = Parcel.obtain();
        new LanguageDto(2, true).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote;
        // otherwise it would start reading at the end.
        parcel.setDataPosition(0);
        LanguageDto back = (LanguageDto) LanguageDto.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, back.data);
        assertTrue(back.selected);
    }

    private static void pickLanguage(MainActivity main, int position) {
        tap(main.findViewById(R.id.navHome_language));
        LanguageDialog dialog = screen(main, LanguageDialog.class);
        RecyclerView rows = dialog.requireView().findViewById(R.id.dialogSelectLanguage_radioRcv);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the list is
        // scrolled and the main looper idled before the tap.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemSelectLanguage_actionView));
    }
}
