/*
 * Click listener shared by three screens. The action code chosen at construction decides how the
 * three untyped slots are cast and used. Code 0 opens the battery error screen with a context,
 * error info and a list. Code 1 copies a row's switch state into its TaskInfo when the adapter has
 * usage stats. Any other code toggles an album item's checkbox and reports the new state to the
 * adapter's listener. The slot order passed to the constructor must match the code, or a cast
 * throws ClassCastException.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.calvetec.saver.base.crashreport.BatteryErrorActivity;
import com.calvetec.saver.controller.model.TaskInfo;
import com.huawei.jncell.jndcgj.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener2 implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickActionListener2(Object firstObj, Object secondObj, Object thirdObj, int o) {
        this.action = o;
        this.first = firstObj;
        this.second = secondObj;
        this.third = thirdObj;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Context it = (Context) this.first;
                BatteryErrorActivity.ErrorInfo errorInfo1 = (BatteryErrorActivity.ErrorInfo) this.second;
                List list0 = (List) this.third;
                // These checks throw if the context or the error info is null; the list is not
                // checked and may be null.
                Intrinsics.checkNotNullParameter(it, "$context");
                Intrinsics.checkNotNullParameter(errorInfo1, "$errorInfo");
                BatteryErrorActivity.Companion.startErrorActivity(it, errorInfo1, list0);
                return;
            case 1:
                AppSelectAdapter2 appSelectAdapter2 = (AppSelectAdapter2) this.first;
                View view2 = (View) this.second;
                int i = AppItemViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(appSelectAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                // Without usage stats, the click leaves the task untouched.
                if (appSelectAdapter2.usageStats != null) {
                    CompoundButton selectSwitch = (SwitchCompat) view2.findViewById(R.id.itemSelect_sw_select);
                    // A row that has no switch view also leaves the task unchanged.
                    if (selectSwitch != null) {
                        ((TaskInfo) this.third).setChecked(selectSwitch.isChecked());
                    }
                }
                return;
            default:
                ItemViewHolder8 itemViewHolderAlbum = (ItemViewHolder8) this.first;
                ImageAlbumAdapter imageAlbumAdapter = (ImageAlbumAdapter) this.second;
                MediaItem itemFile = (MediaItem) this.third;
                int i2 = ItemViewHolder8.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(itemViewHolderAlbum, "this$0");
                Intrinsics.checkNotNullParameter(imageAlbumAdapter, "this$1");
                Intrinsics.checkNotNullParameter(itemFile, "$itemFIle");
                ((AppCompatCheckBox) itemViewHolderAlbum.itemView.findViewById(R.id.ckItemImagePrivate)).setChecked(!((AppCompatCheckBox) itemViewHolderAlbum.itemView.findViewById(R.id.ckItemImagePrivate)).isChecked());
                AlbumSelectionListener albumSelectionListener = imageAlbumAdapter.listener;
                // With no listener set, the toggle only changes the view. A set listener is cast
                // to ActionHolder, so any other implementation throws ClassCastException here.
                if (albumSelectionListener != null) {
                    ((ActionHolder) albumSelectionListener).updateItemChecked(itemFile, ((AppCompatCheckBox) itemViewHolderAlbum.itemView.findViewById(R.id.ckItemImagePrivate)).isChecked());
                    return;
                }
                return;
        }
    }
}
