/*
 * One popup-menu click handler serves four screens. The type given at construction picks the
 * branch that runs, and owner must be an instance of that branch's class or the cast throws
 * ClassCastException. Type 0 opens the security settings screen for a forgotten password. Type 2
 * asks a fragment to open its ignore screen. Type 1 and every other value copy the chosen menu
 * item into a question label. Every branch returns true, which tells PopupMenu the click was
 * handled.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvetec.saver.controller.lock.activities.lock.ActGestureSelfUnlockLock;
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting;
import com.calvetec.saver.databinding.ActivityLockSecurityPrivateAlbumBinding;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Picks the branch in onMenuItemClick: 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls to the default.
     */
    public final int type;
    /**
     * Held as Object and cast in each branch; the class it must be is fixed by type.
     */
    public final Object owner;

    public MenuClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int type = this.type;
        TextView textView = null;
        String answer = null;
        switch (type) {
            case 0: {
                Context costume = (ActGestureSelfUnlockLock) this.owner;
                int noFlag = ActGestureSelfUnlockLock.NO_FLAG;
                OpenType openType = OpenType.FORGOT_PASS;
                // checkNotNullParameter throws if the owner is null, before any preference or
                // activity call is made.
                Intrinsics.checkNotNullParameter(costume, "this$0");
                // PrefsHolder.getPrefs(null) supplies the shared preferences; when they are null,
                // answer stays null.
                SharedPreferences preferences = PrefsHolder.getPrefs(null).getPreferences();
                if (preferences != null) {
                    answer = preferences.getString("answer secutiry question", "");
                }
                // Only an empty answer shows the toast, and because getString defaults to the
                // empty string, a missing key also leads there. A non-empty answer, and a null one
                // from missing preferences, both open the settings screen.
                if (answer == null || answer.length() != 0) {
                    Intent intent = new Intent(costume, ActSecuritySetting.class);
                    intent.putExtra("data type open", openType);
                    costume.startActivity(intent);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(costume, costume.getString(R.string.not_setup_answer_question), 1).show();
                }
                return true;
            }
            case 1: {
                ActSecuritySetting connectClass = (ActSecuritySetting) this.owner;
                AppUtils2 sharedHelper = ActSecuritySetting.sharedHelper;
                Intrinsics.checkNotNullParameter(connectClass, "this$0");
                Intrinsics.checkNotNullParameter(item, "item");
                // The clicked item's id becomes the owner's selected question id, and its title is
                // copied into the label below.
                connectClass.defaultQuestionId = item.getItemId();
                TextView textView2 = connectClass.questionText;
                // Each label update is null-guarded, so the id is still recorded when the label is
                // absent.
                if (textView2 != null) {
                    textView2.setTextColor(((AppCompatActivity) connectClass).getResources().getColor(R.color.color_blue_text));
                }
                TextView textView3 = connectClass.questionText;
                if (textView3 != null) {
                    textView3.setText(item.getTitle().toString());
                }
                return true;
            }
            case 2: {
                PowerSavingHomeFragment tagged = (PowerSavingHomeFragment) this.owner;
                int i = PowerSavingHomeFragment.scanMode;
                Intrinsics.checkNotNullParameter(tagged, "this$0");
                // This branch does not look at which item was clicked and always calls
                // openIgnoreScreen.
                tagged.openIgnoreScreen();
                return true;
            }
            default: {
                SecurityQuestionDialog builder = (SecurityQuestionDialog) this.owner;
                int i2 = SecurityQuestionDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(builder, "this$0");
                Intrinsics.checkNotNullParameter(item, "item");
                // Same flow as type 1, but the label comes from the owner's view binding, which
                // may be null; in that case only the id is stored.
                builder.questionViewId = item.getItemId();
                ActivityLockSecurityPrivateAlbumBinding binding = (ActivityLockSecurityPrivateAlbumBinding) builder.binding;
                TextView textView4 = binding != null ? binding.tvQuestion : null;
                if (textView4 != null) {
                    textView4.setTextColor(builder.resolveColor(R.color.color_blue_text));
                }
                ActivityLockSecurityPrivateAlbumBinding binding2 = (ActivityLockSecurityPrivateAlbumBinding) builder.binding;
                if (binding2 != null) {
                    textView = binding2.tvQuestion;
                }
                if (textView != null) {
                    textView.setText(item.getTitle().toString());
                }
                return true;
            }
        }
    }
}
