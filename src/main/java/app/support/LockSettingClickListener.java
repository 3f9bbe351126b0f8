/*
 * Handles three clicks on the gesture unlock screen, chosen by mode. Mode 0 goes back, mode 1
 * opens the unlock menu anchored on the activity's reset button, and any other mode starts the
 * forgot-password flow. That flow reads the stored security answer from the app preferences, then
 * either shows a toast or opens ActSecuritySetting with the FORGOT_PASS open type.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.calvetec.saver.controller.lock.activities.lock.ActGestureSelfUnlockLock;
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting;
import com.huawei.jncell.jndcgj.R;

public final class LockSettingClickListener implements View.OnClickListener {

    public final ActGestureSelfUnlockLock lockActivity;

    public LockSettingClickListener(ActGestureSelfUnlockLock lockActivity, int mode) {
        this.mode = mode;
        this.lockActivity = lockActivity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Navigates back
                ComponentActivity lockActivity = this.lockActivity;
                lockActivity.onBackPressed();
                break;
            case 1:
                // Shows the unlock options menu
                ActGestureSelfUnlockLock activityInstance2 = this.lockActivity;
                PopupMenu popupMenu = new PopupMenu(activityInstance2, activityInstance2.resetButton);
                popupMenu.getMenuInflater().inflate(R.menu.unlock_menu, popupMenu.getMenu());
                // Menu item clicks go to MenuClickListener with mode 0, bound to the same
                // activity.
                popupMenu.setOnMenuItemClickListener(new MenuClickListener(activityInstance2, 0));
                popupMenu.show();
                break;
            default:
                // Forgot password
                ActGestureSelfUnlockLock context3 = this.lockActivity;
                AppHelper prefsManager = AppHelper.instance;
                String storedAnswer = null;
                SharedPreferences preferences = prefsManager.getPrefs(null).getPreferences();
                if (preferences != null) {
                    storedAnswer = preferences.getString("answer secutiry question", "");
                }
                // Only an empty string counts as missing, and that includes an absent key because
                // the default is empty. With no preferences, storedAnswer stays null and the flow
                // goes on to ActSecuritySetting.
                boolean isAnswerMissing = storedAnswer != null && storedAnswer.length() == 0;
                if (isAnswerMissing) {
                    Context appContext = context3;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(appContext, appContext.getString(R.string.not_setup_answer_question), 1).show();
                } else {
                    Intent securityIntent = new Intent(context3, ActSecuritySetting.class);
                    securityIntent.putExtra("data type open", OpenType.FORGOT_PASS);
                    context3.startActivity(securityIntent);
                }
                break;
        }
    }
}
