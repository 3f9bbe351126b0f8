/*
 * Recycler adapter for rows of notifications to clean. Each row shows the app icon, a title and
 * text, how long ago the notification was posted, and a checkbox with a tap handler. createBinding
 * inflates the item layout into a NotifyCleanViewHolder that carries the listener. Both bind entry
 * points route to bindNotification, which takes the row's model from listData by position rather
 * than from the item argument.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.controller.model.NotifyModel;
import com.calvetec.saver.databinding.ItemNotificationCleanBinding;
import com.bumptech.glide.Glide;
import com.huawei.jncell.jndcgj.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyCleanAdapter extends BindingAdapter {
    /**
     * Also handed to the base adapter; bindNotification indexes it by position.
     */
    public final ArrayList<NotifyModel> listData;
    /**
     * Not null-checked here; passed unchanged to each view holder created.
     */
    public final BatteryUsageCallback listener;

    public NotifyCleanAdapter(ArrayList<NotifyModel> listData, BatteryUsageCallback listener) {
        super(listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
        this.listData = listData;
        this.listener = listener;
    }

    @Override
    public BindingViewHolder createBinding(ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every row uses the same layout.
        ViewDataBinding binding = ThrowableUtils.bindingInflate(viewGroup, R.layout.item_notification_clean);
        Intrinsics.checkNotNullExpressionValue(binding, "parent.bindingInflate(R.….item_notification_clean)");
        return new NotifyCleanViewHolder((ItemNotificationCleanBinding) binding, this.listener);
    }

    public void bindNotification(BindingViewHolder bindingViewHolder, NotifyModel notifyModel, int i) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(notifyModel, "item");
        // Other holder types, and positions past the end of listData, are left untouched, so a
        // stale position after the list shrinks binds nothing.
        if ((bindingViewHolder instanceof NotifyCleanViewHolder) && this.listData.size() > i) {
            NotifyCleanViewHolder notifyCleanViewHolder = (NotifyCleanViewHolder) bindingViewHolder;
            Object obj = this.listData.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "listData[position]");
            NotifyModel notifyModel2 = (NotifyModel) obj;
            ItemNotificationCleanBinding itemNotificationCleanBinding = (ItemNotificationCleanBinding) notifyCleanViewHolder.binding;
            // A failed icon load is caught and wrapped in a discarded failure result; the image
            // keeps its old content and the rest of the row still binds.
            try {
                Context context = notifyCleanViewHolder.itemView.getContext();
                if (context != null) {
                    Glide.with(context).load(notifyModel2.getIconApp()).into(itemNotificationCleanBinding.iconImage);
                }
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
            // A null title falls back to the app name, and so does a null content.
            if (notifyModel2.getTitle() != null) {
                itemNotificationCleanBinding.titleText.setText(notifyModel2.getTitle());
            } else {
                itemNotificationCleanBinding.titleText.setText(notifyModel2.getAppName());
            }
            if (notifyModel2.getContent() != null) {
                itemNotificationCleanBinding.contentText.setText(notifyModel2.getContent());
            } else {
                itemNotificationCleanBinding.contentText.setText(notifyModel2.getAppName());
            }
            TextView textView = itemNotificationCleanBinding.timeText;
            Context context2 = notifyCleanViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            String str;
            // Time elapsed since the notification was posted
            long postTime = notifyModel2.getBarNotification().getPostTime();
            // Measured against the current wall clock; a post time in the future gives a negative
            // value and falls into the just-now branch.
            long timeInMillis = Calendar.getInstance().getTimeInMillis() - postTime;
            // Under one minute shows the just-now string.
            if (timeInMillis < 60000) {
                String string = context2.getString(R.string.just_now_time);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                mConte…t_now_time)\n            }");
                str = string;
            } else if (timeInMillis < 3600000L) {
                int i2 = (int) (timeInMillis / 60000);
                String string2 = context2.getString(R.string.minute_ago);
                Intrinsics.checkNotNullExpressionValue(string2, "mContext.getString(R.string.minute_ago)");
                str = String.format(string2, String.valueOf(i2));
            } else if (timeInMillis < 86400000L) {
                String format2 = new SimpleDateFormat("HH:mm").format(new Date(postTime));
                Intrinsics.checkNotNullExpressionValue(format2, "{\n                val si…dicstance))\n            }");
                str = format2;
            } else {
                String format3 = new SimpleDateFormat("dd/MM/yyyy").format(new Date(postTime));
                Intrinsics.checkNotNullExpressionValue(format3, "{\n                val si…dicstance))\n            }");
                str = format3;
            }
            textView.setText(str);
            View view = itemNotificationCleanBinding.checkBoxMashView;
            Intrinsics.checkNotNullExpressionValue(view, "itemNotifyCleanCheckBoxMash");
            // Tapping the checkbox area runs ViewActionHandler with action 4 on this holder and
            // model.
            CommonUtils.setClickAction(view, new ViewActionHandler(notifyCleanViewHolder, notifyModel2, 4));
        }
    }

    @Override
    public void bindItem(BindingViewHolder bindingViewHolder, Object obj, int i) {
        // The cast item is passed on, but bindNotification reads the model again from listData at
        // position i.
        bindNotification(bindingViewHolder, (NotifyModel) obj, i);
    }

    @Override
    public void bindItemWithPayload(BindingViewHolder bindingViewHolder, Object obj, int i, Object obj2) {
        NotifyModel notifyModel = (NotifyModel) obj;
        // The payload must be non-null but is otherwise unused; a payload update rebinds the whole
        // row.
        Intrinsics.checkNotNullParameter(obj2, "payload");
        bindNotification(bindingViewHolder, notifyModel, i);
    }
}
