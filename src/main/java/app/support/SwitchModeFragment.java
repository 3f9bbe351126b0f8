/*
 * Screen with two toggles, auto power saving and scheduled switching, plus text that describes the
 * schedule. refreshUi runs from setupData and again on every onResume. It sets click listeners on
 * the two button rows, sets each switch from SharedPreferences read through AppHelper.instance,
 * and attaches the shared change listeners. It then formats start time, end time and a mode title
 * into the description. Views come through findCachedView, which stores findViewById results in
 * viewCache; onDestroyView and clearCache empty that cache so views from a destroyed layout are
 * not reused.
 */
package app.support;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.calvetec.saver.databinding.FragmentSwitchModeBinding;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchModeFragment extends BaseBindingFragment<FragmentSwitchModeBinding> {
   public static final int DEFAULT_ID = 0;
   public String modeTitle = "";
   /**
    * Maps a view id to its View and is filled on demand by findCachedView.
    */
   public Map viewCache;

   public SwitchModeFragment() {
      super();
      this.viewCache = (Map)(new LinkedHashMap());
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_switch_mode;
   }

   @Override
   public void setupUi() {
   }

   @Override
   public void setupListeners() {
   }

   @Override
   public void setupData() {
      this.refreshUi();
   }

   public final void refreshUi() {
      // When binding is null the click listener is skipped, but the cached-view lookups below
      // still run.
      FragmentSwitchModeBinding viewBinding = (FragmentSwitchModeBinding)this.binding;
      if (viewBinding != null) {
         RelativeLayout autoPowerSaveButton = viewBinding.autoPowerSaveButton;
         if (autoPowerSaveButton != null) {
            // ModeClickListener gets this fragment with 0 for the auto-save row and 1 for the
            // schedule row.
            autoPowerSaveButton.setOnClickListener(new ModeClickListener(this, 0));
         }
      }

      FragmentSwitchModeBinding currentBinding = (FragmentSwitchModeBinding)this.binding;
      if (currentBinding != null) {
         RelativeLayout scheduledSwitchButton = currentBinding.scheduledSwitchButton;
         if (scheduledSwitchButton != null) {
            scheduledSwitchButton.setOnClickListener(new ModeClickListener(this, 1));
         }
      }

      Switch autoPowerSavingSwitch = (Switch)this.findCachedView(R.id.switch_autoPowerSaving);
      AppHelper prefsLoader = AppHelper.instance;
      SharedPreferences prefs = prefsLoader.getPrefs(null).preferences;
      // The switch is checked only when the stored value is true. Missing preferences give null,
      // which is not equal to TRUE, so the switch ends up off.
      autoPowerSavingSwitch.setChecked(Intrinsics.areEqual(
            prefs != null ? Boolean.valueOf(prefs.getBoolean("setSwitchAutoPowerSave", false)) : null,
            Boolean.TRUE));
      ((Switch)this.findCachedView(R.id.switch_autoPowerSaving)).setOnCheckedChangeListener(CheckedChangeListener.autoPowerSavingListener);
      Switch scheduledSwitch = (Switch)this.findCachedView(R.id.switch_scheduledSwitch);
      SharedPreferences schedulePrefs = prefsLoader.getPrefs(null).preferences;
      // Unlike the auto switch, null preferences leave this one checked, while an absent key reads
      // as false.
      scheduledSwitch.setChecked(schedulePrefs != null ? schedulePrefs.getBoolean("setCheckBoxSchedule", false) : true);
      ((Switch)this.findCachedView(R.id.switch_scheduledSwitch)).setOnCheckedChangeListener(CheckedChangeListener.scheduledSwitchListener);
      String startTime = prefsLoader.getPrefs(null).getScheduleStart();
      String endTime = prefsLoader.getPrefs(null).getScheduleEnd();
      int mode = prefsLoader.getPrefs(null).getScheduleMode();
      // Modes 1 to 4 each pick a title resource. Any other mode keeps the previous modeTitle,
      // which starts as the empty string.
      if (mode != 1) {
         String title;
         if (mode != 2) {
            if (mode != 3) {
               if (mode == 4) {
                  title = this.getResources().getString(R.string.title_current_mode);
                  Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.title_current_mode)");
                  this.modeTitle = title;
               }
            } else {
               title = this.getResources().getString(R.string.title_sleep_mode);
               Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.title_sleep_mode)");
               this.modeTitle = title;
            }
         } else {
            title = this.getResources().getString(R.string.title_maximum_standby_time);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026tle_maximum_standby_time)");
            this.modeTitle = title;
         }
      } else {
         String title = this.getResources().getString(R.string.title_powerSaving);
         Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.title_powerSaving)");
         this.modeTitle = title;
      }

      // String.format receives start time, end time and mode title in that order, so the
      // resource's placeholders must follow the same order.
      Object[] formatArgs = new Object[]{startTime, endTime, this.modeTitle};
      String description = this.getResources().getString(R.string.descibe_scheduled_on);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(R.string.descibe_scheduled_on)");
      description = String.format(description, formatArgs);
      TextViewCustomMedium descriptionView = (TextViewCustomMedium)this.findCachedView(R.id.descibe_switch_mode);
      descriptionView.setText(description);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.refreshUi();
   }

   public View findCachedView(int viewId) {
      Map cache = this.viewCache;
      View view = (View)cache.get(viewId);
      // On a miss it falls back to findViewById on the root view. Only non-null results are
      // stored, so a view that is absent now is searched for again on the next call.
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(viewId);
            if (view != null) {
               cache.put(viewId, view);
               return view;
            }
         } else {
            // With no root view the lookup returns null and nothing is cached.
            view = null;
         }
      }

      return view;
   }

   @Override
   public void clearCache() {
      this.viewCache.clear();
   }
}
