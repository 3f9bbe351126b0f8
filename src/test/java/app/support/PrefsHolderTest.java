package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvetec.saver.ui.listAppSelect.AppSelectDto;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings one screen writes and another reads through the shared holder. */
@RunWith(RobolectricTestRunner.class)
public class PrefsHolderTest {

    @Before
    public void appStarts() {
        // As MyBatteryApp does on start: the first call names the context; screens then pass null.
        PrefsHolder.instance = null;
        PrefsHolder.getPrefs(RuntimeEnvironment.getApplication());
    }

    /** The language screen saves the code; activities and the next start read it back. */
    @Test
    public void chosenLanguageIsReadByActivitiesAndAfterRestart() {
        assertEquals("en", PrefsHolder.getPrefs(null).getLanguage("en"));

        PrefsHolder.getPrefs(null).setLanguage("es");

        assertEquals("es", PrefsHolder.getPrefs(null).getLanguage("en"));
        PrefsHolder.instance = null;
        assertEquals("es", PrefsHolder.getPrefs(RuntimeEnvironment.getApplication()).getLanguage("en"));
    }

    /** An app put on the ignore list is left out of cleaning; the others stay cleanable. */
    @Test
    public void ignoredAppIsNotCleanable() {
        ArrayList<AppSelectDto> ignored = new ArrayList<>();
        ignored.add(new AppSelectDto("com.example.keep", "Keep"));
        PrefsHolder.getPrefs().saveIgnoredApps(ignored);

        assertFalse(PrefsHolder.getPrefs(null).isCleanable("com.example.keep"));
        assertTrue(PrefsHolder.getPrefs(null).isCleanable("com.example.other"));
        assertTrue(AppHelper.instance.isWhitelisted("com.example.keep"));
        assertFalse(AppHelper.instance.isWhitelisted("com.example.other"));
        assertEquals("com.example.keep", PrefsHolder.getPrefs().getIgnoredApps().get(0).packageName);
    }

    /** A feature just used is not suggested (nor scanned) again; one never used is. */
    @Test
    public void justUsedFeatureIsNotSuggestedAgain() {
        PrefsHolder prefs = PrefsHolder.getPrefs(null);
        prefs.markCategoryDone(CleanFeature.JUNK_FILES);

        assertFalse(prefs.shouldShow(CleanFeature.JUNK_FILES));
        assertFalse(prefs.isShown(CleanFeature.JUNK_FILES));
        assertTrue(prefs.shouldShow(CleanFeature.CPU_COOLER));
    }
}
