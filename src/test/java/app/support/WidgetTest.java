/*
 * Turns on pin-widget support in the shadow AppWidgetManager, opens the tools screen, taps its
 * Widget header button, and clicks Add for the large widget. Pin support is set before any tap.
 * The test passes when the manager holds exactly one widget id for WidgetProviderLarge.
 */
package app.support;

import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;

import com.calvetec.saver.appwidget.WidgetProviderLarge;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toolkit header's Widget opens the widget screen, whose Add asks the launcher to pin the widget. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class WidgetTest {

    @Test
    public void toolkitWidgetButtonOpensWidgetScreenThatAddsTheWidget() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(AppWidgetManager.getInstance(main)).setRequestPinAppWidgetSupported(true);
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        // The Widget button sits in the tools screen's common header, so it is found by id in the
        // root view rather than through a list.
        tap(tools.binding.getRoot().findViewById(R.id.commonHeader_btnWidget));
        WidgetFragment widgets = screen(main, WidgetFragment.class);
        assertTrue(widgets.binding.addLargeButton.isShown());
        // performClick runs with no idle after it, so the pin must be recorded during the click
        // itself for the count below to see it.
        widgets.binding.addLargeButton.performClick();

        // Counting ids for the large provider's component shows that the click pinned exactly one
        // widget.
        int[] pinned = AppWidgetManager.getInstance(main).getAppWidgetIds(new ComponentName(main, WidgetProviderLarge.class));
        assertEquals(1, pinned.length);
    }
}
