/*
 * Click handler for the result screen that opens one cleaning feature and records an analytics
 * event, with the branch fixed by the index given at construction. Indices 0 and 4 open phone
 * boost, 1 and 5 open power saving, 2 and 6 open the CPU cooler, and 3 and every other index open
 * junk files. Each event carries function_name result_screen and an action name tied to the
 * feature. Each branch also passes the host's keepAlive value to openFunctionScreen. Boost and
 * power-saving branches log before opening, while CPU-cooler and junk-file branches open first.
 */
package app.support;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements android.view.View.OnClickListener {

    public final int index;

    public final ResultFragment host;

    /**
     * The index never changes after construction, so one instance always takes the same branch.
     */
    public ResultClickListener(ResultFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0:
                {
                    ResultFragment host = this.host;
                    // Fails fast on a null host, before any event is sent or screen opened.
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_onbooster_file"));
                    host.openFunctionScreen(CleanFeature.PHONE_BOOST, host.keepAlive);
                    return;
                }
            case 1:
                {
                    ResultFragment host = this.host;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_powersaving_file"));
                    host.openFunctionScreen(CleanFeature.POWER_SAVING, host.keepAlive);
                    return;
                }
            case 2:
                {
                    ResultFragment host = this.host;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // In this branch the feature opens before the event is sent. If openFunctionScreen
                    // throws, no click is recorded here, whereas in branches 0 and 1 the event is
                    // already sent.
                    host.openFunctionScreen(CleanFeature.CPU_COOLER, host.keepAlive);
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_cpucooler_file"));
                    return;
                }
            case 3:
                {
                    ResultFragment host = this.host;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // Like branch 2, this opens the feature before sending its event.
                    host.openFunctionScreen(CleanFeature.JUNK_FILES, host.keepAlive);
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_junkfiles_file"));
                    return;
                }
            // Behaves exactly like index 0, with the same feature, action name and order.
            case 4:
                {
                    ResultFragment host = this.host;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_onbooster_file"));
                    host.openFunctionScreen(CleanFeature.PHONE_BOOST, host.keepAlive);
                    return;
                }
            // Same as index 1.
            case 5:
                {
                    ResultFragment host = this.host;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_powersaving_file"));
                    host.openFunctionScreen(CleanFeature.POWER_SAVING, host.keepAlive);
                    return;
                }
            // Same as index 2, including opening before logging.
            case 6:
                {
                    ResultFragment host = this.host;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    host.openFunctionScreen(CleanFeature.CPU_COOLER, host.keepAlive);
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_cpucooler_file"));
                    return;
                }
            // Catches every index outside 0 to 6, including negative ones, and sends them to junk
            // files the same way as index 3.
            default:
                {
                    ResultFragment host = this.host;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    host.openFunctionScreen(CleanFeature.JUNK_FILES, host.keepAlive);
                    Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_screen"), new Pair("action_name", "click_junkfiles_file"));
                    return;
                }
        }
    }
}
