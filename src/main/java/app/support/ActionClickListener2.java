/*
 * Handles a click on the app-selection screen, choosing the behavior from the action code fixed at
 * construction. Code 0 closes the owning screen. Code 1 opens OtherAppsFragment with an empty
 * argument bundle. Any other code gathers the checked entries of the owner's task list and either
 * warns the user or records the choice and hands off to shouldHandleBack.
 */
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
              Fragment fragment = new OtherAppsFragment();
              fragment.setArguments(bundle);
              this.owner.showScreen(fragment, OtherAppsFragment.class.getName());
              break;
          }
          default: {
              AppSelectFragment owner = this.owner;
              ArrayList selectedApps = new ArrayList();
              // Builds one AppSelectDto per checked TaskInfo in task-list order and skips
              // unchecked tasks, so the count below is the number of checked apps.
              for (TaskInfo info : (ArrayList<TaskInfo>) owner.taskList) {
                  if (info.isChecked()) {
                      selectedApps.add(new AppSelectDto(info.getPackageName(), info.getTitle()));
                  }
              }
              // With nothing checked, a short toast asks the user to select an app and the screen
              // stays open; duration 0 is Toast.LENGTH_SHORT. The tracking event and
              // shouldHandleBack run only when at least one app is checked.
              if (selectedApps.size() < 1) {
                  Toast.makeText(owner.getContext(), owner.getResourceString(R.string.selcet_file_to_game_booste), 0).show();
              } else {
                  // shouldHandleBack saves the checked apps for the screen's type, as Back does.
                  // The count reads as checked apps over all tasks; for example, 2 checked out of
                  // 10 gives "2 / 10".
                  Analytics.tertiaryInstance.trackAllApp(owner.getContext(), TrackingEventName.GAME_BOOSTER, new Pair("action_type", "action"),
                          new Pair("action_name", "add_game_booster"),
                          new Pair("action_name", selectedApps.size() + " / " + owner.taskList.size()));
                  // Saved and the game booster opened after the event.
                  owner.shouldHandleBack();
              }
              break;
          }
      }

   }
}
