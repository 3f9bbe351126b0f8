/*
 * Binds the notification manager layout to a LinearLayout root. The layout holds clean-up, boost,
 * cool-down and battery sections with their texts, icons, warning images and a progress bar.
 * inflate builds the tree with no parent and passes it to bind. bind looks up seventeen children
 * in a fixed order, nesting each check inside the previous one, so later lookups run only if all
 * earlier ones succeeded. The first missing child produces a NullPointerException naming its
 * resource ID. Only the root is stored, and getRoot returns it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutNotificationManagerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutNotificationManagerBinding(
            LinearLayout linearLayout,
            ImageView imageView,
            RelativeLayout relativeLayout,
            ImageView imageView2,
            RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3,
            TextView textView,
            RelativeLayout relativeLayout4,
            ProgressBar progressBar,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            ImageView imageView3,
            ImageView imageView4) {
        // Only the LinearLayout root is stored; every child passed in is reachable through
        // getRoot.
        this.rootView = linearLayout;
    }

    public static LayoutNotificationManagerBinding bind(View view) {
        // i is set to each ID just before its lookup. For example, if notifyMn_tvBoost is missing,
        // the nine lookups before it succeed, i becomes notifyMn_tvBoost, the remaining seven
        // lookups are skipped and the message names that ID.
        int i = R.id.notify_icClean;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.notify_icClean);
        if (imageView != null) {
            i = R.id.notifyMn_battery;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.notifyMn_battery);
            if (relativeLayout != null) {
                i = R.id.notifyMn_iconBattery;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.notifyMn_iconBattery);
                if (imageView2 != null) {
                    i = R.id.notifyMn_ll_boost;
                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.notifyMn_ll_boost);
                    if (relativeLayout2 != null) {
                        i = R.id.notifyMn_ll_cleanup;
                        RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, R.id.notifyMn_ll_cleanup);
                        if (relativeLayout3 != null) {
                            i = R.id.notifyMn_ll_cleanupText;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.notifyMn_ll_cleanupText);
                            if (textView != null) {
                                i = R.id.notifyMn_ll_cooldown;
                                RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, R.id.notifyMn_ll_cooldown);
                                if (relativeLayout4 != null) {
                                    i = R.id.notifyMn_pbBoostRed;
                                    // The ProgressBar is required like the other children, so a
                                    // layout variant without it cannot be bound and fails here
                                    // with its ID in the message.
                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.notifyMn_pbBoostRed);
                                    if (progressBar != null) {
                                        i = R.id.notifyMn_tvBattery;
                                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.notifyMn_tvBattery);
                                        if (textView2 != null) {
                                            i = R.id.notifyMn_tvBoost;
                                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.notifyMn_tvBoost);
                                            if (textView3 != null) {
                                                i = R.id.notifyMn_tvCoolDown;
                                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.notifyMn_tvCoolDown);
                                                if (textView4 != null) {
                                                    i = R.id.notifyMn_tvProgressBoost;
                                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.notifyMn_tvProgressBoost);
                                                    if (textView5 != null) {
                                                        i = R.id.notifyMn_txtValueClean;
                                                        TextView textView6 = ViewBindings.findChildViewById(view, R.id.notifyMn_txtValueClean);
                                                        if (textView6 != null) {
                                                            // The lookup order switches between the notify_ and
                                                            // notifyMn_ IDs. Because the order decides which ID
                                                            // is reported first, reordering these blocks changes
                                                            // which child the error names when several are
                                                            // missing.
                                                            i = R.id.notify_temPeratureCpu;
                                                            TextView textView7 = ViewBindings.findChildViewById(view, R.id.notify_temPeratureCpu);
                                                            if (textView7 != null) {
                                                                i = R.id.notify_temPeratureCpuUnit;
                                                                TextView textView8 = ViewBindings.findChildViewById(view, R.id.notify_temPeratureCpuUnit);
                                                                if (textView8 != null) {
                                                                    i = R.id.notify_warningBattery;
                                                                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.notify_warningBattery);
                                                                    if (imageView3 != null) {
                                                                        i = R.id.notify_warning_booster;
                                                                        ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.notify_warning_booster);
                                                                        if (imageView4 != null) {
                                                                            // The root is cast only after all seventeen children
                                                                            // are found. A root that is not a LinearLayout
                                                                            // therefore fails with ClassCastException only when
                                                                            // every child is present.
                                                                            return new LayoutNotificationManagerBinding((LinearLayout) view, imageView, relativeLayout, imageView2, relativeLayout2, relativeLayout3, textView, relativeLayout4, progressBar, textView2, textView3, textView4, textView5, textView6, textView7, textView8, imageView3, imageView4);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each failed check falls through to this one throw. getResourceName turns the integer ID
        // held in i into its readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNotificationManagerBinding inflate(LayoutInflater layoutInflater) {
        // inflate with a null parent and attachToRoot false yields the detached root view, which
        // bind expects.
        return bind(layoutInflater.inflate(R.layout.layout_notification_manager, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
