/*
 * Click listener shared by several buttons of the security settings screen, with the action code
 * given at construction choosing the behaviour. Codes 0 and 2 open DangerousAppsFragment with
 * argument 2 or 1, code 1 opens the system developer settings, codes 3, 4 and 5 apply an option
 * and refresh the screen, and any other code closes it.
 */
package app.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler4 implements View.OnClickListener {

    /**
     * Fixed at construction; any value outside 0 to 5 falls to the default branch and closes the
     * screen.
     */
    public final int action;

    public final SecuritySettingsFragment screen;

    public ClickHandler4(SecuritySettingsFragment screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SecuritySettingsFragment screen = this.screen;
                int code = SecuritySettingsFragment.CODE;
                // Each branch null-checks the screen first, so a null screen throws before any
                // fragment is built or action taken.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Bundle bundle = new Bundle();
                Fragment appListFragment = new DangerousAppsFragment();
                // This value is the only difference from case 2, which builds the same fragment
                // with 1 under the same key.
                bundle.putInt("security_app_dangerous", 2);
                appListFragment.setArguments(bundle);
                // The tag passed along is the fragment class name, the same one used in case 2.
                screen.showScreen(appListFragment, DangerousAppsFragment.class.getName());
                return;
            }
            case 1: {
                Fragment fragment = this.screen;
                int code = SecuritySettingsFragment.CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the platform action string for developer options; if no activity handles
                // it, startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
                return;
            }
            case 2: {
                SecuritySettingsFragment screen = this.screen;
                int code = SecuritySettingsFragment.CODE;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Bundle bundle = new Bundle();
                DangerousAppsFragment dangerousAppsFragment = new DangerousAppsFragment();
                bundle.putInt("security_app_dangerous", 1);
                dangerousAppsFragment.setArguments(bundle);
                screen.showScreen(dangerousAppsFragment, DangerousAppsFragment.class.getName());
                return;
            }
            case 3: {
                SecuritySettingsFragment screen = this.screen;
                int code = SecuritySettingsFragment.CODE;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Cases 3, 4 and 5 run the same apply, refresh, update sequence and differ only in
                // the option number, 2, 1 and 3, always passing true.
                screen.applyOption(2, true);
                screen.refreshOptions();
                screen.updateViews();
                return;
            }
            case 4: {
                SecuritySettingsFragment screen = this.screen;
                int code = SecuritySettingsFragment.CODE;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.applyOption(1, true);
                screen.refreshOptions();
                screen.updateViews();
                return;
            }
            case 5: {
                SecuritySettingsFragment screen = this.screen;
                int code = SecuritySettingsFragment.CODE;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.applyOption(3, true);
                screen.refreshOptions();
                screen.updateViews();
                return;
            }
            default: {
                SecuritySettingsFragment screen = this.screen;
                int code = SecuritySettingsFragment.CODE;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.closeScreen();
                return;
            }
        }
    }
}
