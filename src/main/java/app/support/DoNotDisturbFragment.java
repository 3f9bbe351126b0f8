/*
 * Screen for the do-not-disturb settings: a header with a back arrow and title, a banner ad, the
 * start and stop times, and an on/off switch. setupUi reads the times and the enabled flag from
 * AppHelper's prefs, formats each time as HH:MM and passes the flag to updateEnabledState, which
 * recolours the labels and enables or disables the start row. setupData and setupListeners attach
 * TimePickerClickListener instances tagged 0 to 3, so that one listener class handles back,
 * toggle, start and stop. Every view lookup goes through findViewCached, whose map must be cleared
 * whenever the view hierarchy is destroyed.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.databinding.ActivityNotDissturbBinding;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DoNotDisturbFragment extends BaseScreenFragment<ActivityNotDissturbBinding> {
    public static final int STABLE = 0;
    /**
     * Maps a view id to its View. findViewCached fills it, and clearCache and onDestroyView empty
     * it.
     */
    public Map viewCache;
    @Override
    public void clearCache() {
        this.viewCache.clear();
    }
    public DoNotDisturbFragment() {
        this.viewCache = new LinkedHashMap();
    }
    /**
     * Clearing here stops lookups made after the view is recreated from returning Views of the
     * destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_not_dissturb;
    }

    /**
     * Returns the root of the included toolbar binding, or null while the binding or its toolbar
     * is not yet set.
     */
    @Override
    public View getToolbar() {
        ActivityNotDissturbBinding binding = (ActivityNotDissturbBinding) this.binding;
        if (binding == null) {
            return null;
        }
        ViewDataBinding toolbar = binding.notDisturbToolbar;
        if (toolbar == null) {
            return null;
        }
        return toolbar.getRoot();
    }

    /**
     * The header is looked up three times, but only the first call searches the hierarchy; the
     * next two are served from viewCache once the header was found. A missing header or child just
     * skips that step.
     */
    @Override
    public void setupData() {
        ImageView imageView;
        TextViewCustomBold textViewCustomBold;
        View findViewCached = findViewCached(R.id.notDisturb_header);
        if (findViewCached != null) {
            imageView = (ImageView) findViewCached.findViewById(R.id.im_back_toolbar);
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        View findViewCached2 = findViewCached(R.id.notDisturb_header);
        if (findViewCached2 != null) {
            ImageView imageView2 = (ImageView) findViewCached2.findViewById(R.id.im_back_toolbar);
            if (imageView2 != null) {
                // Tag 0 is the back action.
                imageView2.setOnClickListener(new TimePickerClickListener(this, 0));
            }
        }
        View findViewCached3 = findViewCached(R.id.notDisturb_header);
        if (findViewCached3 != null) {
            textViewCustomBold = (TextViewCustomBold) findViewCached3.findViewById(R.id.tv_toolbar);
        } else {
            textViewCustomBold = null;
        }
        if (textViewCustomBold != null) {
            textViewCustomBold.setText(getResourceString(R.string.not_distub));
        }
        // The banner loads only while the fragment is attached to an activity. The container is
        // passed as null when the view found is not a ViewGroup, or when it is absent.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View adsContainer = findViewCached(R.id.notDisturb_nativeAds);
            AdsManager.getInstance().loadBanner(activity, adsContainer instanceof ViewGroup ? (ViewGroup) adsContainer : null, "ac_setting", null, null, new ActionLambda2(this, 18), null);
        }
    }

    /**
     * Tag 1 is the whole enable row, tag 2 the start-time row and tag 3 the stop-time row.
     */
    @Override
    public void setupListeners() {
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.rlDND);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new TimePickerClickListener(this, 1));
        }
        LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.rl_DND_start);
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(new TimePickerClickListener(this, 2));
        }
        LinearLayout linearLayout3 = (LinearLayout) findViewCached(R.id.rl_DND_stop);
        if (linearLayout3 != null) {
            linearLayout3.setOnClickListener(new TimePickerClickListener(this, 3));
        }
    }

    /**
     * Each time is stored as a single HHMM integer and split by 100. For example, 2230 gives 22
     * and 30 and shows "22:30", and 705 gives 7 and 5 and shows "07:05" because of the %02d
     * padding.
     */
    @Override
    public void setupUi() {
        AppHelper prefsHolder = AppHelper.instance;
        int startTime = prefsHolder.getPrefs(null).getStartTime();
        int i = startTime / 100;
        int i2 = startTime % 100;
        Object[] objArr = {Integer.valueOf(i)};
        String format = String.format("%02d", Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Object[] objArr2 = {Integer.valueOf(i2)};
        String format2 = String.format("%02d", Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        String sb = new StringBuilder().append(format).append(":").append(format2).toString();
        TextView textView2 = (TextView) findViewCached(R.id.tv_DND_start_time);
        if (textView2 != null) {
            textView2.setText(sb);
        }
        int endTime = prefsHolder.getPrefs(null).getStopTime();
        int i3 = endTime / 100;
        int i4 = endTime % 100;
        Object[] objArr3 = {Integer.valueOf(i3)};
        String format3 = String.format("%02d", Arrays.copyOf(objArr3, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
        Object[] objArr4 = {Integer.valueOf(i4)};
        String format4 = String.format("%02d", Arrays.copyOf(objArr4, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
        String sb2 = new StringBuilder().append(format3).append(":").append(format4).toString();
        TextView textView3 = (TextView) findViewCached(R.id.tv_DND_stop_time);
        if (textView3 != null) {
            textView3.setText(sb2);
        }
        // The enabled flag is read from prefs twice: once for the colours and switch, and once to
        // pick the on or off label.
        updateEnabledState(prefsHolder.getPrefs(null).isDndEnabled());
        if (prefsHolder.getPrefs(null).isDndEnabled()) {
            TextView textView4 = (TextView) findViewCached(R.id.tvEnable);
            if (textView4 != null) {
                textView4.setText(getResourceString(R.string.on));
                return;
            }
            return;
        }
        TextView textView5 = (TextView) findViewCached(R.id.tvEnable);
        if (textView5 != null) {
            textView5.setText(getResourceString(R.string.off));
        }
    }
    /**
     * Does nothing when the fragment has no context, so it must run while the fragment is
     * attached. When enabled, the label and both times use colorAccent, the start and stop
     * captions use text_color, and the start row is enabled. When disabled, all five texts turn
     * color_9E9E9E and the start row is disabled. In both cases the switch is set to z, so calling
     * this after a toggle keeps the switch and the colours in step.
     */
    public final void updateEnabledState(boolean z) {
        if (z) {
            Context context = getContext();
            if (context != null) {
                TextView textView = (TextView) findViewCached(R.id.tvEnable);
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                }
                SwitchCompat switchCompat = (SwitchCompat) findViewCached(R.id.swDND);
                if (switchCompat != null) {
                    switchCompat.setChecked(z);
                }
                LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.rl_DND_start);
                if (linearLayout != null) {
                    linearLayout.setEnabled(true);
                }
                TextView textView2 = (TextView) findViewCached(R.id.tv_DND_start_time);
                if (textView2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                }
                TextView textView3 = (TextView) findViewCached(R.id.tv_DND_stop_time);
                if (textView3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                }
                TextView textView4 = (TextView) findViewCached(R.id.tv_DND_start);
                if (textView4 != null) {
                    textView4.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                }
                TextView textView5 = (TextView) findViewCached(R.id.tv_DND_stop);
                if (textView5 != null) {
                    textView5.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                    return;
                }
                return;
            }
            return;
        }
        Context context2 = getContext();
        if (context2 != null) {
            TextView textView6 = (TextView) findViewCached(R.id.tvEnable);
            if (textView6 != null) {
                textView6.setTextColor(ContextCompat.getColor(context2, R.color.color_9E9E9E));
            }
            SwitchCompat switchCompat2 = (SwitchCompat) findViewCached(R.id.swDND);
            if (switchCompat2 != null) {
                switchCompat2.setChecked(z);
            }
            LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.rl_DND_start);
            if (linearLayout2 != null) {
                linearLayout2.setEnabled(false);
            }
            TextView textView7 = (TextView) findViewCached(R.id.tv_DND_start_time);
            if (textView7 != null) {
                textView7.setTextColor(ContextCompat.getColor(context2, R.color.color_9E9E9E));
            }
            TextView textView8 = (TextView) findViewCached(R.id.tv_DND_stop_time);
            if (textView8 != null) {
                textView8.setTextColor(ContextCompat.getColor(context2, R.color.color_9E9E9E));
            }
            TextView textView9 = (TextView) findViewCached(R.id.tv_DND_start);
            if (textView9 != null) {
                textView9.setTextColor(ContextCompat.getColor(context2, R.color.color_9E9E9E));
            }
            TextView textView10 = (TextView) findViewCached(R.id.tv_DND_stop);
            if (textView10 != null) {
                textView10.setTextColor(ContextCompat.getColor(context2, R.color.color_9E9E9E));
            }
        }
    }
    /**
     * On a cache miss, searches the current fragment view and stores a hit. Misses are not stored,
     * so a later call tries again. The result is null before the view exists or after it is gone.
     * get boxes the int id to an Integer, which matches the Integer.valueOf key used by put.
     */
    public View findViewCached(int i) {
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
