package app.support;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * One listener for three buttons, chosen by action: 0 closes the screen, 1 opens the app picker,
 * and any other value saves the checked apps.
 */
public final class ActionClickListener2 implements View.OnClickListener {
   public final int action;
   public final AppSelectFragment owner;

   public ActionClickListener2(AppSelectFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View it) {
      switch(this.action){
          case 0:
              this.owner.closeScreen();
              break;
          case 1: {
              Bundle bundle = new Bundle();
              Fragment fragment = new AppPickerFragment();
              fragment.setArguments(bundle);
              this.owner.showScreen(fragment, AppPickerFragment.class.getName());
              break;
          }
          default: {
              AppSelectFragment owner = this.owner;
              ArrayList selectedApps = new ArrayList();
              for (TaskInfo info : (ArrayList<TaskInfo>) owner.taskList) {
                  if (info.isChecked()) {
                      selectedApps.add(new AppSelectDto(info.getPackageName(), info.getTitle()));
                  }
              }
              // With no app checked, only a toast is shown and the screen stays open.
              if (selectedApps.size() < 1) {
                  Toast.makeText(owner.getContext(), owner.getResourceString(R.string.selcet_file_to_game_booste), 0).show();
              } else {
                  SelectMode selectMode = owner.selectMode;
                  int modeIndex;
                  // A null selectMode maps to -1, which matches no case. Nothing is saved, but the
                  // callback, event and close still run.
                  if (selectMode == null) {
                      modeIndex = -1;
                  } else {
                      modeIndex = SelectModeSwitchMap.$SwitchMap$app$support$SelectMode[selectMode.ordinal()];
                  }
                  // Indexes 1, 2 and 3 save the list as game-boost, whitelist and blacklist apps.
                  // Any other index saves nothing.
                  if (modeIndex != 1) {
                      if (modeIndex != 2) {
                          if (modeIndex == 3) {
                              GameBoostRepository.Companion.getInstance(null).saveBlacklistApps(selectedApps);
                          }
                      } else {
                          GameBoostRepository.Companion.getInstance(null).saveWhitelistApps(selectedApps);
                      }
                  } else {
                      GameBoostRepository.Companion.getInstance(null).saveGameBoostApps(selectedApps);
                  }
                  Function0 onAppsSaved = owner.onAppsSaved;
                  if (onAppsSaved != null) {
                      onAppsSaved.invoke();
                  }
                  // The count reads as checked apps over all tasks; for example, 2 checked out of
                  // 10 gives "2 / 10".
                  EventTracker.INSTANCE.logEvent(owner.getContext(), TrackingEventName.GAME_BOOSTER, new Pair("action_type", "action"),
                          new Pair("action_name", "add_game_booster"),
                          new Pair("action_name", selectedApps.size() + " / " + owner.taskList.size()));
                  // The screen closes only after saving, the callback and the event.
                  owner.closeScreen();
              }
              break;
          }
      }

   }
}
