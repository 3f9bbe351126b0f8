/*
 * Keeps an app list's selection in step with each row's checkbox. Each toggle adds or removes the
 * row's entry in the adapter's selected list, records the checked state on the row item and writes
 * the item back at the row's position. It then copies the whole selection into the owning
 * fragment's pending list. Last, it colours that fragment's action button gray when the selection
 * is empty and blue otherwise. The mode set at construction decides which entry type is stored and
 * which callback and fragment receive the copy. Both branches run these steps in the same order,
 * so the button follows the selection left by the latest toggle.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.AppManagerUninstall;
import com.calvetec.saver.databinding.ActivityAppGameBoosterOtherBinding;
import com.calvetec.saver.databinding.ActivityAppManagerBinding;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Keeps an adapter's selection in step with a row's checkbox. Mode 0 expects an ItemViewHolder2
 * and an AppClickCallback and stores AppSelectDto entries. Any other mode expects an
 * ItemViewHolder2 and an AppSelectionCallback and stores package names. A wrong pairing fails
 * on the casts.
 */
public final class AppCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged: 0 takes the AppSelectDto path and any other value
     * takes the package-name path; it is fixed at construction.
     */
    public final int mode;
    /**
     * The row's model object; each toggle sets its checked flag and puts it back into the
     * adapter's items list.
     */
    public final AppManagerUninstall item;
    /**
     * Held as Object so one listener class can serve both pairings; only the casts in
     * onCheckedChanged fix the concrete types.
     */
    public final Object adapter;
    public final Object holder;

    /**
     * Nothing is checked here; a null or mismatched argument only shows up when the checkbox is
     * first toggled.
     */
    public AppCheckedChangeListener(AppManagerUninstall appManagerUninstall, RecyclerView.Adapter appListAdapter, RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.item = appManagerUninstall;
        this.adapter = appListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean z) {
        int mode = this.mode;
        TextView textView = null;
        switch (mode) {
            case 0: {
                AppManagerUninstall appManagerUninstall = this.item;
                AppUninstallAdapter appListAdapter = (AppUninstallAdapter) this.adapter;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder2) this.holder;
                // These checks throw if the item, adapter or holder given at construction is null,
                // before any list is touched.
                Intrinsics.checkNotNullParameter(appManagerUninstall, "$item");
                Intrinsics.checkNotNullParameter(appListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // Checking adds a new entry. A row whose package name is null is skipped, so it
                // shows as checked but never enters the selection.
                if (z) {
                    String pkgName = appManagerUninstall.getPkgName();
                    if (pkgName != null) {
                        appListAdapter.getSelected().add(new AppSelectDto(pkgName, String.valueOf(appManagerUninstall.getTitle())));
                    }
                } else {
                    // Removal needs an entry equal to a freshly built AppSelectDto, with both
                    // fields passed through String.valueOf as on the add path. A null package name
                    // becomes the text "null" here, while the add path stored nothing for it.
                    appListAdapter.getSelected().remove(new AppSelectDto(String.valueOf(appManagerUninstall.getPkgName()),
                            String.valueOf(appManagerUninstall.getTitle())));
                }
                // Records the new state on the model itself, not only in the selection list.
                appManagerUninstall.setCheckBoxApp(z);
                ArrayList items;
                // Both adapter modes resolve to the same items list, so this choice does not
                // change which list is written.
                switch (appListAdapter.mode) {
                    case 0:
                        items = appListAdapter.items;
                        break;
                    default:
                        items = appListAdapter.items;
                        break;
                }
                // The row's own adapter position, so the checked item replaces itself.
                items.set(viewHolder.getAdapterPosition(), appManagerUninstall);
                // The adapter's owner is cast to the callback for this mode. requireNonNull then
                // stops the flow if the adapter has no owner, before the fragment is reached.
                AppClickCallback appClickCallback = (AppClickCallback) appListAdapter.owner;
                ArrayList selected = appListAdapter.getSelected();
                Objects.requireNonNull(appClickCallback);
                Intrinsics.checkNotNullParameter(selected, "itemsCheckBoxApp");
                // The fragment's pending list is replaced, not appended to, so after each toggle
                // it mirrors the adapter's selection. For example, checking A, then B, then
                // unchecking A leaves only B.
                appClickCallback.fragment.pendingItems.clear();
                appClickCallback.fragment.pendingItems.addAll(selected);
                // An empty selection turns the button gray and a non-empty one turns it blue. The
                // binding and the button view are null-checked, so a fragment without a view skips
                // the recolour. With no activity, the button's background is set to null.
                if (appClickCallback.fragment.pendingItems.size() == 0) {
                    OtherAppsFragment otherAppsFragment = appClickCallback.fragment;
                    ActivityAppGameBoosterOtherBinding activityAppGameBoosterOtherBinding = (ActivityAppGameBoosterOtherBinding) otherAppsFragment.binding;
                    if (!(activityAppGameBoosterOtherBinding == null || (textView = activityAppGameBoosterOtherBinding.managerBtnappGameOther) == null)) {
                        ShadowActivity activity = (ShadowActivity) otherAppsFragment.getActivity();
                        Drawable background;
                        if (activity != null) {
                            background = activity.getDrawable(R.drawable.background_dialog_gray);
                        } else {
                            background = null;
                        }
                        textView.setBackground(background);
                    }
                } else {
                    OtherAppsFragment otherAppsFragment2 = appClickCallback.fragment;
                    ActivityAppGameBoosterOtherBinding activityAppGameBoosterOtherBinding2 = (ActivityAppGameBoosterOtherBinding) otherAppsFragment2.binding;
                    if (!(activityAppGameBoosterOtherBinding2 == null || (textView = activityAppGameBoosterOtherBinding2.managerBtnappGameOther) == null)) {
                        ShadowActivity activity2 = (ShadowActivity) otherAppsFragment2.getActivity();
                        Drawable background2;
                        if (activity2 != null) {
                            background2 = activity2.getDrawable(R.drawable.background_dialog_blue);
                        } else {
                            background2 = null;
                        }
                        textView.setBackground(background2);
                    }
                }
                return;
            }
            // Same flow as mode 0, but the selection holds bare package-name strings and the copy
            // goes to the uninstall fragment's pending packages.
            default: {
                AppManagerUninstall appManagerUninstall = this.item;
                AppUninstallAdapter appListAdapter = (AppUninstallAdapter) this.adapter;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder2) this.holder;
                Intrinsics.checkNotNullParameter(appManagerUninstall, "$item");
                Intrinsics.checkNotNullParameter(appListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                if (z) {
                    String pkgName = appManagerUninstall.getPkgName();
                    if (pkgName != null) {
                        appListAdapter.getSelected().add(pkgName);
                    }
                } else {
                    // Unchecking removes by package name. asMutableCollection lets remove take a
                    // possibly null name, which finds no match because the add path never stores
                    // null.
                    ArrayList selectedList = appListAdapter.getSelected();
                    String pkgName = appManagerUninstall.getPkgName();
                    TypeIntrinsics.asMutableCollection(selectedList).remove(pkgName);
                }
                appManagerUninstall.setCheckBoxApp(z);
                ArrayList items;
                switch (appListAdapter.mode) {
                    case 0:
                        items = appListAdapter.items;
                        break;
                    default:
                        items = appListAdapter.items;
                        break;
                }
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a row no longer
                // bound to an adapter, and ArrayList.set then throws, so the toggle must arrive
                // while the row is attached.
                items.set(viewHolder.getAdapterPosition(), appManagerUninstall);
                // Cast to this mode's callback type; requireNonNull stops here if the adapter has
                // no owner.
                AppSelectionCallback callback = (AppSelectionCallback) appListAdapter.owner;
                ArrayList selected = appListAdapter.getSelected();
                Objects.requireNonNull(callback);
                Intrinsics.checkNotNullParameter(selected, "itemsCheckBoxApp");
                // Replaced wholesale so the fragment's pending packages equal the current
                // selection after every toggle.
                callback.fragment.pendingPackages.clear();
                callback.fragment.pendingPackages.addAll(selected);
                // Gray when nothing is selected and blue otherwise, skipped when the fragment has
                // no binding or button.
                if (callback.fragment.pendingPackages.size() == 0) {
                    AppUninstallFragment appUninstallFragment = callback.fragment;
                    ActivityAppManagerBinding activityAppManagerBinding = (ActivityAppManagerBinding) appUninstallFragment.binding;
                    if (!(activityAppManagerBinding == null || (textView = activityAppManagerBinding.managerBtnUninstall) == null)) {
                        ShadowActivity activity = (ShadowActivity) appUninstallFragment.getActivity();
                        Drawable background;
                        if (activity != null) {
                            background = activity.getDrawable(R.drawable.background_dialog_gray);
                        } else {
                            background = null;
                        }
                        textView.setBackground(background);
                    }
                } else {
                    AppUninstallFragment appUninstallFragment2 = callback.fragment;
                    ActivityAppManagerBinding activityAppManagerBinding2 = (ActivityAppManagerBinding) appUninstallFragment2.binding;
                    if (!(activityAppManagerBinding2 == null || (textView = activityAppManagerBinding2.managerBtnUninstall) == null)) {
                        ShadowActivity activity2 = (ShadowActivity) appUninstallFragment2.getActivity();
                        Drawable background2;
                        if (activity2 != null) {
                            background2 = activity2.getDrawable(R.drawable.background_dialog_blue);
                        } else {
                            background2 = null;
                        }
                        textView.setBackground(background2);
                    }
                }
                return;
            }
        }
    }
}
