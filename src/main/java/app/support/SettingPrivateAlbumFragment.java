/*
 * Runs the private album settings screen, where the user changes the password and picks when the
 * album relocks. setupData styles the shared toolbar, registers a ScreenStateReceiver for screen
 * on and off broadcasts, reads the stored lock mode, marks it with a tick and gives each option
 * row a LockClickListener with its own code. applyLockMode saves a mode and moves the tick.
 * onPause and onResume read the receiver's static screenOff flag and, in mode 2, leave the screen
 * through shouldHandleBack. The receiver registered in setupData is unregistered in onDestroyView,
 * which also drops the stored reference.
 */
package app.support;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.databinding.ActivitySettingPrivateAlbumBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings screen of the private album: password change and relock mode.
 */
public final class SettingPrivateAlbumFragment extends BaseBindingFragment<ActivitySettingPrivateAlbumBinding> {

    /**
     * Created in the constructor and emptied by both clearCache and onDestroyView; no other access
     * to it appears in this class.
     */
    public Map viewCache;
    public static final int DEFAULT_STATE;
    public static final int CODE = 0;
    /**
     * Set in setupData, then unregistered and reset to null in onDestroyView, so it stays null
     * when setupData never ran.
     */
    private ScreenStateReceiver screenReceiver;

    @Override
    public View getToolbar() {
        // Returns null when either the screen binding or its toolbar binding is missing, for
        // example when the layout is not yet inflated, so callers must accept a null toolbar.
        ActivitySettingPrivateAlbumBinding binding = this.binding;
        if (binding != null) {
            ViewDataBinding toolbarBinding = binding.toolbarBinding;
            if (toolbarBinding != null) {
                return toolbarBinding.getRoot();
            }
        }
        return null;
    }

    /**
     * Stores the relock mode and shows the tick next to the selected option.
     */
    public final void applyLockMode(int newMode) {
        // The mode is written through AppHelper's preferences under "lock_private_album"; when
        // those preferences are null nothing is stored, but the ticks below are still updated.
        AppHelper provider = AppHelper.instance;
        SharedPreferences prefs = provider.getPrefs(null).getPreferences();
        SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
        if (editor != null) {
            editor.putInt("lock_private_album", newMode);
        }
        if (editor != null) {
            editor.apply();
        }
        // Leaves exactly one tick visible: 1 shows the close-app tick, 2 the screen-off tick, and
        // any other value, such as 0 or 3, falls to the default branch. For example, newMode 3
        // hides the close-app and screen-off ticks and shows the inactive tick.
        switch (newMode) {
            case 1:
                // Each branch reads this.binding again and checks every view for null, so a
                // missing binding only skips the visual update and the preference write above
                // still happens.
                ActivitySettingPrivateAlbumBinding b1 = this.binding;
                ImageView checkClose = b1 != null ? b1.tickCloseAppImage : null;
                if (checkClose != null) {
                    checkClose.setVisibility(View.VISIBLE);
                }
                ActivitySettingPrivateAlbumBinding b2 = this.binding;
                ImageView checkScreenOff = b2 != null ? b2.tickScreenOffImage : null;
                if (checkScreenOff != null) {
                    checkScreenOff.setVisibility(View.GONE);
                }
                ActivitySettingPrivateAlbumBinding b3 = this.binding;
                ImageView checkInactive = b3 != null ? b3.tickInActiveImage : null;
                if (checkInactive != null) {
                    checkInactive.setVisibility(View.GONE);
                }
                break;
            case 2:
                ActivitySettingPrivateAlbumBinding b4 = this.binding;
                ImageView checkClose2 = b4 != null ? b4.tickCloseAppImage : null;
                if (checkClose2 != null) {
                    checkClose2.setVisibility(View.GONE);
                }
                ActivitySettingPrivateAlbumBinding b5 = this.binding;
                ImageView checkScreenOff2 = b5 != null ? b5.tickScreenOffImage : null;
                if (checkScreenOff2 != null) {
                    checkScreenOff2.setVisibility(View.VISIBLE);
                }
                ActivitySettingPrivateAlbumBinding b6 = this.binding;
                ImageView checkInactive2 = b6 != null ? b6.tickInActiveImage : null;
                if (checkInactive2 != null) {
                    checkInactive2.setVisibility(View.GONE);
                }
                break;
            default:
                ActivitySettingPrivateAlbumBinding b7 = this.binding;
                ImageView checkClose3 = b7 != null ? b7.tickCloseAppImage : null;
                if (checkClose3 != null) {
                    checkClose3.setVisibility(View.GONE);
                }
                ActivitySettingPrivateAlbumBinding b8 = this.binding;
                ImageView checkScreenOff3 = b8 != null ? b8.tickScreenOffImage : null;
                if (checkScreenOff3 != null) {
                    checkScreenOff3.setVisibility(View.GONE);
                }
                ActivitySettingPrivateAlbumBinding b9 = this.binding;
                ImageView checkInactive3 = b9 != null ? b9.tickInActiveImage : null;
                if (checkInactive3 != null) {
                    checkInactive3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_private_album;
    }

    @Override
    public void setupUi() {

    }

    @Override
    public void setupData() {
        // The toolbar is set up through repeated null-safe chains from binding to toolbarBinding
        // to the view; any missing link skips that single step without failing the others.
        ImageView imBackToolbar;
        ActivitySettingPrivateAlbumBinding binding = this.binding;
        LayoutToolbarBinding layoutToolbarBinding = binding != null ? binding.toolbarBinding : null;
        if (layoutToolbarBinding != null) {
            imBackToolbar = layoutToolbarBinding.imBackToolbar;
        } else {
            imBackToolbar = null;
        }
        if (imBackToolbar != null) {
            imBackToolbar.setVisibility(View.VISIBLE);
        }
        ImageView idMenuToolbar;
        ActivitySettingPrivateAlbumBinding binding2 = this.binding;
        if (binding2 != null) {
            LayoutToolbarBinding layoutToolbarBinding2 = binding2.toolbarBinding;
            if (layoutToolbarBinding2 != null) {
                idMenuToolbar = layoutToolbarBinding2.idMenuToolbar;
            } else {
                idMenuToolbar = null;
            }
        } else {
            idMenuToolbar = null;
        }
        if (idMenuToolbar != null) {
            idMenuToolbar.setVisibility(View.GONE);
        }
        ImageView imageView4;
        ActivitySettingPrivateAlbumBinding binding3 = this.binding;
        if (binding3 != null) {
            LayoutToolbarBinding layoutToolbarBinding3 = binding3.toolbarBinding;
            if (layoutToolbarBinding3 != null) {
                imageView4 = layoutToolbarBinding3.imBackToolbar;
            } else {
                imageView4 = null;
            }
        } else {
            imageView4 = null;
        }
        if (imageView4 != null) {
            imageView4.setImageResource(R.drawable.ic_arrow_back);
        }
        ImageView imageView3;
        ActivitySettingPrivateAlbumBinding binding4 = this.binding;
        if (binding4 != null) {
            LayoutToolbarBinding layoutToolbarBinding4 = binding4.toolbarBinding;
            if (layoutToolbarBinding4 != null) {
                imageView3 = layoutToolbarBinding4.imBackToolbar;
            } else {
                imageView3 = null;
            }
        } else {
            imageView3 = null;
        }
        if (imageView3 != null) {
            // Code 4 marks the toolbar back button; codes 0 to 3 are given to the four option rows
            // further down, and LockClickListener decides what each code does.
            imageView3.setOnClickListener(new LockClickListener(this, 4));
        }
        TextView tvToolbar;
        ActivitySettingPrivateAlbumBinding binding5 = this.binding;
        if (binding5 != null) {
            LayoutToolbarBinding layoutToolbarBinding5 = binding5.toolbarBinding;
            if (layoutToolbarBinding5 != null) {
                tvToolbar = layoutToolbarBinding5.tvToolbar;
            } else {
                tvToolbar = null;
            }
        } else {
            tvToolbar = null;
        }
        if (tvToolbar != null) {
            tvToolbar.setVisibility(View.VISIBLE);
        }
        TextView textView4;
        ActivitySettingPrivateAlbumBinding binding6 = this.binding;
        if (binding6 != null) {
            LayoutToolbarBinding layoutToolbarBinding6 = binding6.toolbarBinding;
            if (layoutToolbarBinding6 != null) {
                textView4 = layoutToolbarBinding6.tvToolbar;
            } else {
                textView4 = null;
            }
        } else {
            textView4 = null;
        }
        if (textView4 != null) {
            textView4.setText(getResourceString(R.string.settings));
        }
        TextView textView3;
        ActivitySettingPrivateAlbumBinding binding7 = this.binding;
        if (binding7 != null) {
            LayoutToolbarBinding layoutToolbarBinding7 = binding7.toolbarBinding;
            if (layoutToolbarBinding7 != null) {
                textView3 = layoutToolbarBinding7.tvToolbar;
            } else {
                textView3 = null;
            }
        } else {
            textView3 = null;
        }
        if (textView3 != null) {
            textView3.setTextColor(resolveColor(R.color.color_blue_light));
        }
        // The screen background is painted gray, separate from the toolbar colors set above.
        setBackgroundColorRes(R.color.color_gray_main);
        // Listen for the screen being turned on or off
        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // The receiver is kept in the field even when there is no activity to register it with;
        // onDestroyView relies on this field to unregister it.
        ScreenStateReceiver receiver = new ScreenStateReceiver();
        screenReceiver = receiver;
        ShadowActivity activity = (ShadowActivity) getActivity();
        if (activity != null) {
            activity.registerReceiver(receiver, intentFilter);
        }
        // The mode comes from PrefsHolder rather than AppHelper. When it is null, applyLockMode is
        // not called, so no tick is shown and nothing is written. Otherwise applyLockMode also
        // writes the same value back through AppHelper's preferences.
        Integer currentMode = PrefsHolder.getPrefs(null).getLockMode();
        if (currentMode != null) {
            applyLockMode(currentMode.intValue());
        }
        RelativeLayout relativeLayout;
        ActivitySettingPrivateAlbumBinding binding8 = this.binding;
        if (binding8 != null) {
            relativeLayout = binding8.changePassWordLayout;
        } else {
            relativeLayout = null;
        }
        if (relativeLayout != null) {
            // Change-password row gets code 0; the relock rows that follow get 1 for app close, 2
            // for screen off and 3 for the 30-second row.
            relativeLayout.setOnClickListener(new LockClickListener(this, 0));
        }
        RelativeLayout relativeLayout2;
        ActivitySettingPrivateAlbumBinding binding9 = this.binding;
        if (binding9 != null) {
            relativeLayout2 = binding9.relockAfterCloseAppLayout;
        } else {
            relativeLayout2 = null;
        }
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(new LockClickListener(this, 1));
        }
        RelativeLayout relativeLayout3;
        ActivitySettingPrivateAlbumBinding binding10 = this.binding;
        if (binding10 != null) {
            relativeLayout3 = binding10.relockAfterOffScreenLayout;
        } else {
            relativeLayout3 = null;
        }
        if (relativeLayout3 != null) {
            relativeLayout3.setOnClickListener(new LockClickListener(this, 2));
        }
        RelativeLayout relativeLayout4;
        ActivitySettingPrivateAlbumBinding binding11 = this.binding;
        if (binding11 != null) {
            relativeLayout4 = binding11.relockAfter30sLayout;
        } else {
            relativeLayout4 = null;
        }
        if (relativeLayout4 != null) {
            relativeLayout4.setOnClickListener(new LockClickListener(this, 3));
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void clearCache() {
        // Only the view cache is cleared; the registered receiver and the binding are left
        // untouched.
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered and the field reset to null before super.onDestroyView, so
        // a second call finds null and does not unregister again.
        ShadowActivity activity = (ShadowActivity) getActivity();
        if (screenReceiver != null && activity != null) {
            activity.unregisterReceiver(screenReceiver);
        }
        screenReceiver = null;
        super.onDestroyView();
        viewCache.clear();
    }


    @Override
    public void onPause() {
        // Checks the shared static flag before super.onPause. When the screen is reported off and
        // the stored mode is 2, the screen is popped as it pauses; modes 1 and 3 are not handled
        // here.
        boolean screenOff = ScreenStateReceiver.screenOff;
        if (screenOff) {
            Integer currentMode = PrefsHolder.getPrefs(null).getLockMode();
            if (currentMode != null && currentMode.intValue() == 2) {
                shouldHandleBack();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // In mode 2, if the flag still says the screen is off at resume, the screen is also left.
        // So in mode 2 this screen closes after the screen has been turned off.
        boolean screenOff = ScreenStateReceiver.screenOff;
        if (screenOff) {
            Integer currentMode = PrefsHolder.getPrefs(null).getLockMode();
            if (currentMode != null && currentMode.intValue() == 2) {
                shouldHandleBack();
            }
        }
        super.onResume();
    }

    static {
        DEFAULT_STATE = 0;
    }

    public SettingPrivateAlbumFragment() {
        super();
        // The map is created here, before any lifecycle callback, so clearCache and onDestroyView
        // find it already set when they call clear.
        viewCache = new LinkedHashMap();
    }

    @Override
    public boolean shouldHandleBack() {
        // Pops the back stack, runs the main coroutine scope, then resets it to the no-op
        // CONFIG_2 on the shared main instance. Always returns true.
        popSafely();
        MainActivity.coroutineScope.invoke();
        // onPause and onResume can both reach shouldHandleBack in one off-and-on cycle. Replacing
        // the scope means a second call invokes CONFIG_2 instead of running the earlier scope
        // again.
        MainActivity.coroutineScope = BoostConfig.CONFIG_2;
        return true;
    }
}
