/*
 * Reaches the result screen two ways: a junk scan and clean over a 2048-byte download, reusing
 * JunkCleanTest's media index and scanFromHome, and a boost run after the first-start optimize
 * result is backed out of. shownText gathers the visible text through the view tree and opened
 * names the screen a card tap put on top, so each shown suggestion card is tapped, recorded and
 * backed out of in turn.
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

import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvetec.saver.databinding.FragmentResultItemSuggestBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * After a junk clean the result screen shows how much was cleaned, its markup shown as styled text;
 * after a boost it shows the filled suggestion cards only, each opening its feature.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    @Test
    public void junkCleanResultShowsCleanedSizeInBold() throws Exception {
        allowAllFilesAccess();
        // The 2048 bytes in Downloads are what the clean finds, shown as "2 KB".
        File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cache.tmp");
        download.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(new byte[2048]);
        }
        Robolectric.setupContentProvider(JunkCleanTest.MediaIndex.class, MediaStore.AUTHORITY);

        MainActivity main = openHome();
        JunkFileFragment junk = JunkCleanTest.scanFromHome(main);
        junk.binding.btnCleanUp.performClick();
        // Ten seconds of looper time let the clean and the move to the result screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        ResultFragment2 result = screen(main, ResultFragment2.class);
        TextView cleaned = result.binding.tvDesFirst;
        assertEquals("2 KB of junk found", cleaned.getText().toString());
        // Exactly one StyleSpan over the whole text, so the markup became styling rather than
        // staying as characters.
        StyleSpan[] bold = ((Spanned) cleaned.getText()).getSpans(0, cleaned.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertTrue(cleaned.isShown());
    }

    /** The texts a person sees in view, in layout order. */
    private static String shownText(View view) {
        // isShown also needs every ancestor visible, so text in a hidden card is left out; a space
        // follows each text, so two shown TextViews give e.g. "Clean 2 KB ".
        if (view instanceof TextView) return view.isShown() ? ((TextView) view).getText() + " " : "";
        StringBuilder text = new StringBuilder();
        // Views that are neither TextView nor ViewGroup add nothing; the loop condition stops at
        // once for them.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The screen on top: its class, or for the boost screen the feature it runs. */
    private static String opened(MainActivity main) {
        List<Fragment> all = main.getSupportFragmentManager().getFragments();
        Fragment top = all.get(all.size() - 1);
        // Several features share the boost screen, so its "data open boost screen" argument tells
        // them apart; String.valueOf gives "null" when it is missing.
        return top instanceof PhoneBoostFragment ? String.valueOf(top.requireArguments().getSerializable("data open boost screen"))
                : top.getClass().getSimpleName();
    }

    @Test
    public void boostResultShowsFilledCardsEachOpeningItsFeature() throws Exception {
        allowAllFilesAccess();
        PhoneBoostTest.installLauncherApps(Collections.singleton("com.example.alpha"));
        MainActivity main = openHome();
        // A first start runs the battery optimize and shows its result: back twice returns home.
        PhoneBoostTest.waitFor(() -> screen(main, ResultFragment2.class) != null);
        main.onBackPressed();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.homeFragment_btnBoost));
        PhoneBoostFragment boost = screen(main, PhoneBoostFragment.class);
        PhoneBoostTest.waitFor(() -> !boost.getLoaded());
        tap(boost.binding.tvNew);
        PhoneBoostTest.waitFor(() -> screen(main, ResultFragment2.class) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ResultFragment2 result = screen(main, ResultFragment2.class);
        // Only visible text is searched: a hidden card holding "0 h 0 m" still passes.
        assertFalse(shownText(result.getView()).contains("0 h 0 m"));

        // Every feature but the boost just run, each card opening its own.
        Map<String, String> features = new HashMap<>();
        // Keys are card titles from resources; values are what opened returns, a class name or a
        // boost feature.
        features.put(main.getString(R.string.clean), "JunkFileFragment");
        features.put(main.getString(R.string.txt_home_fun_power_save), "POWER_SAVING");
        features.put(main.getString(R.string.cpu_cooler), "CPU_COOLER");
        features.put(main.getString(R.string.text_app_manager), "AppUninstallFragment");
        Map<String, String> shown = new HashMap<>();
        for (FragmentResultItemSuggestBinding card : Arrays.asList(result.binding.suggestFirst, result.binding.suggestSecond,
                result.binding.suggestThird, result.binding.suggestFourth, result.binding.suggestFifth)) {
            // A hidden card never enters shown.
            if (!card.getRoot().isShown()) continue;
            tap(card.getRoot());
            shown.put(card.title.getText().toString(), opened(main));
            // Back after each card returns to the result screen, so the next card is tapped there.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Map equality needs exactly these four titles, each with its target: a missing, extra or
        // misrouted card fails, and two cards sharing a title would leave only one entry.
        assertEquals(features, shown);
    }
}
