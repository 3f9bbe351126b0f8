/*
 * Handles the two buttons of the private album's storage-permission screen, chosen by kind.
 */
package app.support;

import android.view.View;

import kotlin.Unit;

/**
 * Buttons of the private album's storage-permission screen: 0 goes back, 1 asks for storage
 * access and then opens the album's PIN pad (MultiAction 8).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final PermissionAlbumFragment fragment;
    public final int kind;

    public ToolbarClickListener(PermissionAlbumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the permission path.
        if (kind == 0) {
            fragment.popSafely();
        } else {
            // The permission result is passed on as it is, granted or not, and MultiAction 8
            // decides what follows.
            fragment.requestStorageAccess(granted -> {
                new MultiAction(fragment, 8).invoke(granted);
                return Unit.INSTANCE;
            });
        }
    }
}
