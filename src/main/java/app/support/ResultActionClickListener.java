/*
 * Click handler for the shortcut buttons on the result screen. Each click logs a result_screen
 * analytics event naming the shortcut, then asks the owning ResultFragment2 to open that feature's
 * screen with its keepAlive value.
 */
package app.support;

import android.view.View;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Handles one result-screen shortcut, chosen by actionType
public final class ResultActionClickListener implements View.OnClickListener {
    /**
     * 0 is junk files, 1 phone boost, 2 power saving and 3 CPU cooler; any other value opens app
     * uninstall.
     */
    public final int actionType;
    public final ResultFragment2 owner;

    public ResultActionClickListener(ResultFragment2 resultFragment2, int i) {
        this.actionType = i;
        this.owner = resultFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case reads the owner into a local, checks it, tracks the click, then navigates;
        // only the action name and the feature differ.
        switch (this.actionType) {
            case 0: {
                ResultFragment2 resultFragment2 = this.owner;
                // Throws if the owner is null, before any tracking or navigation happens.
                Intrinsics.checkNotNullParameter(resultFragment2, "this$0");
                // The event is sent before navigation, so it is logged even when opening the
                // screen fails.
                Analytics.tertiaryInstance.trackFlowApp(resultFragment2.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_junk_file"));
                // Only this case guards the call; in the other cases an exception from
                // openFunctionScreen propagates out of onClick.
                try {
                    // Any exception from opening the screen is swallowed without logging, so this
                    // click cannot crash the screen.
                    resultFragment2.openFunctionScreen(CleanFeature.JUNK_FILES, resultFragment2.keepAlive);
                    break;
                } catch (Exception e) {
                    break;
                }
            }
            case 1: {
                ResultFragment2 resultFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(resultFragment2, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(resultFragment2.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_phone_boost"));
                // keepAlive is passed through unchanged to the opened screen, as in cases 2, 3
                // and default.
                resultFragment2.openFunctionScreen(CleanFeature.PHONE_BOOST, resultFragment2.keepAlive);
                break;
            }
            case 2: {
                ResultFragment2 resultFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(resultFragment2, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(resultFragment2.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_power_save"));
                resultFragment2.openFunctionScreen(CleanFeature.POWER_SAVING, resultFragment2.keepAlive);
                break;
            }
            case 3: {
                ResultFragment2 resultFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(resultFragment2, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(resultFragment2.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_cpu_cooler"));
                resultFragment2.openFunctionScreen(CleanFeature.CPU_COOLER, resultFragment2.keepAlive);
                break;
            }
            // Reached by any actionType other than 0 to 3, including negative values.
            default: {
                ResultFragment2 resultFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(resultFragment2, "this$0");
                // The action name logged is click_app_manager, while the feature opened is
                // APP_UNINSTALL.
                Analytics.tertiaryInstance.trackFlowApp(resultFragment2.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_app_manager"));
                resultFragment2.openFunctionScreen(CleanFeature.APP_UNINSTALL, resultFragment2.keepAlive);
                break;
            }
        }
    }
}
