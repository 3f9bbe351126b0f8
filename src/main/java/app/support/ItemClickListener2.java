/*
 * Debounced click handler for rows of two list adapters, chosen by type. For type 0, clicking a
 * group item with a title asks the album host's action holder to open a PrivateAlbumFragment4 for
 * that title, as images when the holder kind is 0 and as videos otherwise. For other types,
 * clicking an app row opens the system app details settings screen for its package from the
 * owner's fragment. An item whose title or package name is null makes the click do nothing.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.AppManagerUninstall;
import com.calvetec.saver.controller.model.GroupItemFile;
import com.tencent.shadow.core.runtime.UriConverter;

import java.util.Objects;

/**
 * Type 0 expects a GroupItemFile and a PrivateAlbumAdapter. Any other type expects an
 * AppManagerUninstall and an AppUninstallAdapter. A mismatch fails with ClassCastException.
 */
public final class ItemClickListener2 extends DebouncedClickListener {
    /**
     * Fixed at construction; it decides how item and adapter are cast on each click.
     */
    public final int type;
    public final Object item;
    public final Object adapter;

    public ItemClickListener2(Object obj, RecyclerView.Adapter adapter, int i) {
        this.type = i;
        this.item = obj;
        this.adapter = adapter;
    }

    @Override
    public void onDebouncedClick(View view) {
        switch (this.type) {
            case 0:
                String title = ((GroupItemFile) this.item).getTitle();
                if (title != null) {
                    PrivateAlbumAdapter fileListPresenter = (PrivateAlbumAdapter) this.adapter;
                    AlbumCallback albumCallback = fileListPresenter.callback;
                    // An adapter without a callback throws NullPointerException here, before any
                    // navigation.
                    Objects.requireNonNull(albumCallback);
                    // The holder's target is cast to a different fragment class per kind, so a
                    // kind that does not match its target fails with ClassCastException.
                    ActionHolder actionHolder = (ActionHolder) albumCallback.host.clickAction;
                    switch (actionHolder.getKind()) {
                        case 0:
                            ((PrivateAlbumFragment2) actionHolder.getTarget()).showScreen(PrivateAlbumFragment4.newInstance("images", title), PrivateAlbumFragment4.class.getName());
                            return;
                        default:
                            ((PrivateAlbumFragment3) actionHolder.getTarget()).showScreen(PrivateAlbumFragment4.newInstance("videos", title), PrivateAlbumFragment4.class.getName());
                            return;
                    }
                } else {
                    return;
                }
            default:
                String pkgName = ((AppManagerUninstall) this.item).getPkgName();
                if (pkgName != null) {
                    AppUninstallAdapter appListAdapter = (AppUninstallAdapter) this.adapter;
                    AppSelectionCallback owner = (AppSelectionCallback) appListAdapter.owner;
                    // A missing owner throws NullPointerException before the intent is built.
                    Objects.requireNonNull(owner);
                    Intent intent = new Intent();
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                    intent.setFlags(67108864);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // For package x.y this gives package:x.y, the URI form the details settings
                    // action reads.
                    intent.setData(UriConverter.parse("package:" + pkgName));
                    owner.fragment.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
