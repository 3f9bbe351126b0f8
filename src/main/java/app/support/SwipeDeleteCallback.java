/*
 * ItemTouchHelper callback that deletes notification rows of CleanNotificationFragment when they
 * are swiped left. onSwiped removes the row from the fragment's list and adapter and drops the
 * same index from NotificationListener's cleanNotifications. It then cancels or re-shows the
 * summary notification and reveals the empty layout when no rows remain. onChildDraw paints
 * backgroundColor and a delete icon into the area the row uncovers as it slides.
 */
package app.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.NotifyModel;
import com.calvetec.saver.controller.service.NotificationListener;
import com.calvetec.saver.databinding.ActivityCleanNotificationBinding;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
  public final CleanNotificationFragment owner;
  public final Context context;
  public Drawable deleteIcon;
  public int iconWidth;
  public int iconHeight;
  public final ColorDrawable background;
  public final int backgroundColor = Color.parseColor("#EA4C4C");
  public final Paint clearPaint;

  public SwipeDeleteCallback(CleanNotificationFragment owner, Context context) {
    // Drag flags of 0 disable reordering, so only LEFT swipes are enabled.
    super(0, ItemTouchHelper.LEFT);
    this.owner = owner;
    this.context = context;
    Drawable icon;
    if (context != null) {
      icon = ContextCompat.getDrawable(context, R.drawable.ic_delete_notify);
    } else {
      icon = null;
    }

    this.deleteIcon = icon;
    Drawable current = this.deleteIcon;
    // A missing icon yields a size of 0 by 0, which the centering math in onChildDraw still
    // handles.
    this.iconWidth = current != null ? current.getIntrinsicWidth() : 0;
    current = this.deleteIcon;
    this.iconHeight = current != null ? current.getIntrinsicHeight() : 0;
    this.background = new ColorDrawable();
    Paint paint = new Paint();
    // CLEAR mode erases the pixels the rectangle covers instead of painting over them.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    this.clearPaint = paint;
  }

  public final void drawClearRect(Canvas c, float left, float top, float right, float bottom) {
    c.drawRect(left, top, right, bottom, this.clearPaint);
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    // The row at layout position 10 gets no movement flags, so it can't be swiped; every other row
    // uses the constructor's flags.
    return viewHolder.getLayoutPosition() == 10 ? 0 : super.getMovementFlags(recyclerView, viewHolder);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    Intrinsics.checkNotNullParameter(target, "target");
    // Returning false rejects every reorder.
    return false;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    // The same index is used for the fragment list, the adapter and the listener's list, so the
    // three must stay in the same order.
    int position = viewHolder.getLayoutPosition();
    this.owner.notifications.remove(position);
    RecyclerView.Adapter adapter = this.owner.adapter;
    if (adapter != null) {
      adapter.notifyItemRemoved(position);
    }

    NotificationListener instance = NotificationListener.instance;
    if (instance != null) {
      try {
        // The size check skips the removal when the listener's list is shorter than the
        // fragment's.
        if (instance.cleanNotifications.size() > position) {
          instance.cleanNotifications.remove(position);
        }

        // An empty list cancels notification 10002. A non-empty list during isQuietHours re-shows
        // it with the first entry and the new count, and otherwise it is cancelled. Exceptions are
        // swallowed, so the row stays deleted.
        if (instance.cleanNotifications.size() == 0) {
          NotificationUtil.getInstance().cancelNotification(10002);
        } else if (DeviceAlarmUtilsKt.isQuietHours()) {
          NotificationUtil.getInstance().showSpamNotification(
              ((NotifyModel) instance.cleanNotifications.get(0)).getBarNotification(),
              instance.cleanNotifications.size());
        } else {
          NotificationUtil.getInstance().cancelNotification(10002);
        }
      } catch (Exception e) {
      }
    }

    // The empty layout is shown only when the fragment's list is empty and its binding still
    // exists.
    if (this.owner.notifications.size() == 0) {
      ActivityCleanNotificationBinding binding = (ActivityCleanNotificationBinding) this.owner.binding;
      LinearLayout emptyLayout;
      if (binding != null) {
        emptyLayout = binding.emptyLayout;
      } else {
        emptyLayout = null;
      }

      if (emptyLayout != null) {
        emptyLayout.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    // If the constructor found no icon, the first draw retries with ic_delete_image and recomputes
    // the size.
    if (this.deleteIcon == null) {
      Context currentContext = this.context;
      Drawable icon;
      if (currentContext != null) {
        icon = ContextCompat.getDrawable(currentContext, R.drawable.ic_delete_image);
      } else {
        icon = null;
      }

      this.deleteIcon = icon;
      Drawable current = this.deleteIcon;
      this.iconWidth = current != null ? current.getIntrinsicWidth() : 0;
      current = this.deleteIcon;
      this.iconHeight = current != null ? current.getIntrinsicHeight() : 0;
    }

    View itemView = viewHolder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
    int itemHeight = itemView.getBottom() - itemView.getTop();
    // Idle means the row sits at rest and is not being touched.
    boolean isIdle = dX == 0.0F && !isCurrentlyActive;
    if (isIdle) {
      // Nothing swiped: clear whatever was drawn behind the item
      this.drawClearRect(c, (float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    } else {
      this.background.setColor(this.backgroundColor);
      // The fill spans from the right edge plus dX (negative for a left swipe) to the right edge;
      // for example, right 1080 and dX -200 give 880 to 1080.
      this.background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
      this.background.draw(c);
      // The icon is centered vertically with a right margin equal to its vertical gap. For
      // example, an item height of 120 and an icon height of 48 give a margin of 36, so the icon
      // sits 36 px in from the top and right.
      int deleteIconTop = itemView.getTop() + (itemHeight - this.iconHeight) / 2;
      int deleteIconLeft = itemView.getRight() - (itemHeight - this.iconHeight) / 2 - this.iconWidth;
      int deleteIconRight = itemView.getRight() - (itemHeight - this.iconHeight) / 2;
      int deleteIconBottom = deleteIconTop + this.iconHeight;
      Drawable icon = this.deleteIcon;
      if (icon != null) {
        icon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
      }

      icon = this.deleteIcon;
      if (icon != null) {
        icon.draw(c);
      }

      // The default call offsets the row by dX, leaving the painted area visible behind it.
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

  }
}
