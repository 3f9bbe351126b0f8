/*
 * Click handler for a security result screen with one branch per clickAction: 0 requests overlay
 * permission with a PhoneBoostAction, 1 to 3 open the power saving, CPU cooler and junk files
 * features, 4 shows a SecurityDetailFragment, and any other value calls shouldHandleBack on the
 * host. Branches 1 to 3 also log a flow event naming the screen and the clicked item.
 */
package app.support;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityResultClickListener implements View.OnClickListener {
    public final ResultSecurityFragment fragmentHost;

    public final int clickAction;

    public SecurityResultClickListener(ResultSecurityFragment fragmentHost, int clickAction) {
        this.clickAction = clickAction;
        this.fragmentHost = fragmentHost;
    }


    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            case 0: {
                ResultSecurityFragment host = fragmentHost;
                int flags = ResultSecurityFragment.NO_FLAGS;
                // checkNotNullParameter throws if the host is null, before any action runs.
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Exceptions from the request are swallowed, so this click never propagates a
                // failure.
                try {
                    host.requestOverlayPermission(new PhoneBoostAction(host, 1));
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                ResultSecurityFragment host = fragmentHost;
                int flags = ResultSecurityFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Here the event is logged before the feature opens; in cases 2 and 3 the order is
                // reversed, so an exception from openFunctionScreen would skip their event.
                Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_security_screen"), new Pair("action_name", "click_powersaving_file"));
                host.openFunctionScreen(CleanFeature.POWER_SAVING, false);
                return;
            }
            case 2: {
                ResultSecurityFragment host = fragmentHost;
                int flags = ResultSecurityFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.openFunctionScreen(CleanFeature.CPU_COOLER, false);
                Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_security_screen"), new Pair("action_name", "click_cpucooler_file"));
                return;
            }
            case 3: {
                ResultSecurityFragment host = fragmentHost;
                int flags = ResultSecurityFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.openFunctionScreen(CleanFeature.JUNK_FILES, false);
                Analytics.tertiaryInstance.trackFlowApp(host.getContext(), new Pair("function_name", "result_security_screen"), new Pair("action_name", "click_junkfiles_file"));
                return;
            }
            case 4: {
                ResultSecurityFragment host = fragmentHost;
                int flags = ResultSecurityFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The bundle is empty but still set, so getArguments on the detail fragment
                // returns a non-null Bundle.
                Bundle args = new Bundle();
                SecurityDetailFragment detailFragment = new SecurityDetailFragment();
                detailFragment.setArguments(args);
                // The class name serves as the tag passed to showScreen.
                host.showScreen((Fragment) detailFragment, SecurityDetailFragment.class.getName());
                return;
            }
            default: {
                ResultSecurityFragment host = fragmentHost;
                int flags = ResultSecurityFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Its result is ignored; the click only triggers the back handling.
                host.shouldHandleBack();
                return;
            }
        }
    }
}
