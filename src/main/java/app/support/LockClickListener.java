/*
 * Click handler tied to a SettingPrivateAlbumFragment, where mode picks the action: 0 turns on the
 * private album flag and opens a LockFragment, 1 to 3 pass their own number to applyLockMode, and
 * any other value pops the screen through popSafely.
 */
package app.support;

import ax.bx.cx.LockFragment;

import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LockClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingPrivateAlbumFragment owner;

    public LockClickListener(SettingPrivateAlbumFragment settingPrivateAlbumFragment, int i) {
        this.mode = i;
        this.owner = settingPrivateAlbumFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SettingPrivateAlbumFragment settingFragment = this.owner;
                int code = SettingPrivateAlbumFragment.CODE;
                // checkNotNullParameter throws if the owner is null, before any action runs.
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                PrefsHolder prefs = PrefsHolder.getPrefs(null);
                prefs.putBoolean("KEY_PRIVATE_ALBUM", true);
                Bundle bundle = new Bundle();
                LockFragment lockFragment = new LockFragment();
                // The new LockFragment starts at stage 1, which FragmentRunnable later maps to an
                // index through EnumOrdinals.toIndex; its arguments are an empty Bundle.
                lockFragment.stage = 1;
                lockFragment.setArguments(bundle);
                settingFragment.showScreen(lockFragment, LockFragment.class.getName());
                break;
            }
            case 1: {
                SettingPrivateAlbumFragment settingFragment2 = this.owner;
                int code = SettingPrivateAlbumFragment.CODE;
                Intrinsics.checkNotNullParameter(settingFragment2, "this$0");
                // Modes 1, 2 and 3 are passed through as the same number to applyLockMode.
                settingFragment2.applyLockMode(1);
                break;
            }
            case 2: {
                SettingPrivateAlbumFragment settingFragment3 = this.owner;
                int code = SettingPrivateAlbumFragment.CODE;
                Intrinsics.checkNotNullParameter(settingFragment3, "this$0");
                settingFragment3.applyLockMode(2);
                break;
            }
            case 3: {
                SettingPrivateAlbumFragment settingFragment4 = this.owner;
                int code = SettingPrivateAlbumFragment.CODE;
                Intrinsics.checkNotNullParameter(settingFragment4, "this$0");
                settingFragment4.applyLockMode(3);
                break;
            }
            default: {
                // Only popSafely from BaseBindingFragment is needed here, so the owner is used
                // through that type.
                BaseBindingFragment baseFragment = this.owner;
                int code = SettingPrivateAlbumFragment.CODE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.popSafely();
                break;
            }
        }
    }
}
