/*
 * One click listener class serves two PrivateAlbumFragment5 controls, chosen by flag. Flag 0 runs
 * the fragment's back handling. Any other flag opens a new SettingPrivateAlbumFragment with an
 * empty arguments bundle, using its class name as the tag.
 */
package app.support;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;


public final class NavClickListener2 implements View.OnClickListener {
    public final int flag;
    public final PrivateAlbumFragment5 owner;

    public NavClickListener2(PrivateAlbumFragment5 owner, int flag) {
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0: {
                PrivateAlbumFragment5 fragmentOwner = this.owner;
                Intrinsics.checkNotNullParameter(fragmentOwner, "this$0");
                // The boolean result is ignored here; only the side effect matters.
                fragmentOwner.shouldHandleBack();
                break;
            }
            default: {
                PrivateAlbumFragment5 fragmentOwner = this.owner;
                Intrinsics.checkNotNullParameter(fragmentOwner, "this$0");
                Bundle data = new Bundle();
                // A new fragment instance is created on every click.
                Fragment fragment = new SettingPrivateAlbumFragment();
                fragment.setArguments(data);
                fragmentOwner.showScreen(fragment, SettingPrivateAlbumFragment.class.getName());
            }
        }
    }
}
