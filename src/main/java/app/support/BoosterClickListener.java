/*
 * Handles two kinds of click on an OtherAppsFragment, picked by the action id given at
 * construction. Id 0 only asks the fragment to handle going back. Any other id logs an
 * uninstall-button event, then shows a toast if the fragment has no pending items. Otherwise it
 * copies those items, logs a game-booster event with their count, stores them as JSON in shared
 * preferences under a fixed key, and goes back.
 */
package app.support;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.calvetec.saver.controller.model.LstPkgNameTaskInfo;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.google.gson.Gson;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.Pair;

public final class BoosterClickListener implements View.OnClickListener {
    public final int actionId;
    public final OtherAppsFragment fragment;

    public BoosterClickListener(OtherAppsFragment otherAppsFragment, int i) {
        this.actionId = i;
        this.fragment = otherAppsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids other than 0 all take the default branch.
        switch (this.actionId) {
            case 0: {
                OtherAppsFragment fragment = this.fragment;
                fragment.shouldHandleBack();
                return;
            }
            default: {
                OtherAppsFragment fragment = this.fragment;
                // The same tracker instance sends both analytics events below.
                Analytics tracker = Analytics.tertiaryInstance;
                tracker.trackFlowApp(fragment.getContext(), new Pair("action_name", "btn_uninstall_app"));
                // Both checks agree, so the toast appears only when pendingItems has no elements.
                if (fragment.pendingItems.isEmpty() && fragment.pendingItems.size() <= 0) {
                    Toast.makeText(fragment.getActivity(), R.string.selcet_file_to_clean, 0).show();
                } else {
                    // The copy is a separate ArrayList, so the list that is logged and stored does
                    // not change with later edits to pendingItems.
                    ArrayList list = new ArrayList<>();
                    list.addAll(fragment.pendingItems);
                    if (list.size() < 1) {
                        Toast.makeText(fragment.getContext(), fragment.getResourceString(R.string.selcet_file_to_game_booste), 0).show();
                    } else {
                        // The third pair reuses the key action_name and carries the copied count
                        // over the current count, for example "3 / 3" for three pending items.
                        tracker.trackAllApp(fragment.getContext(), TrackingEventName.GAME_BOOSTER, new Pair("action_type", "action"),
                                new Pair("action_name", "add_game_booster"),
                                new Pair("action_name", list.size() + " / " + fragment.pendingItems.size()));
                        PrefsHolder prefsManager = PrefsHolder.getPrefs(null);
                        // Gson turns the wrapper around the copied list into one JSON string, and
                        // putString below replaces any earlier value under that key.
                        String json = new Gson().toJson(new LstPkgNameTaskInfo(list));
                        SharedPreferences preferences = prefsManager.getPreferences();
                        // Preferences, editor and put result are each null-checked. If any is null
                        // the list is not stored, but the screen still goes back.
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            if (editor != null) {
                                SharedPreferences.Editor putEditor = editor.putString("list app game boost other", json);
                                if (putEditor != null) {
                                    // apply() writes in the background, so going back can
                                    // run before the data reaches disk.
                                    putEditor.apply();
                                }
                            }
                        }
                        fragment.shouldHandleBack();
                    }
                }
                return;
            }
        }
    }
}
