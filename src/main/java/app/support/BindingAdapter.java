/*
 * Base RecyclerView adapter over a shared item list whose rows are data-binding holders;
 * subclasses supply holder creation, full binding and payload binding. RecyclerView creates rows
 * through onCreateViewHolder, which hands off to createBinding. The two-argument onBindViewHolder
 * tags the row root with its position, binds the item when the position is in range, and then
 * flushes pending bindings. Partial updates that carry a payload go to bindItemWithPayload, and an
 * empty payload list falls back to the full bind.
 */
package app.support;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingAdapter extends RecyclerView.Adapter {
   /**
    * Both bind paths and getItemCount read this list directly, so RecyclerView must be notified
    * after it changes, or positions and counts drift apart.
    */
   public ArrayList items;

   public BindingAdapter(ArrayList items) {
      this.items = items;
   }

   public abstract void bindItem(BindingViewHolder holder, Object item, int position);

   public abstract void bindItemWithPayload(BindingViewHolder holder, Object item, int position, Object payload);

   public abstract BindingViewHolder createBinding(ViewGroup parent, int viewType);

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
      BindingViewHolder holder = (BindingViewHolder) vh;
      Intrinsics.checkNotNullParameter((Object) holder, "holder");
      // The tag holds the position at bind time and is not refreshed if rows shift without a
      // rebind.
      holder.binding.getRoot().setTag(position);
      // getOrNull gives null for an out-of-range position, and a null element is skipped the same
      // way, so bindItem never receives null; pending bindings are still flushed below.
      Object item = CollectionsKt.getOrNull(this.items, position);
      if (item != null) {
         this.bindItem(holder, item, position);
      }

      // Applies queued binding changes immediately rather than on the next frame, so the row is
      // measured with its new content.
      holder.binding.executePendingBindings();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return this.createBinding(parent, viewType);
   }

   @Override
   public void onViewAttachedToWindow(RecyclerView.ViewHolder vh) {
      BindingViewHolder holder = (BindingViewHolder) vh;
      Intrinsics.checkNotNullParameter((Object) holder, "holder");
      super.onViewAttachedToWindow(holder);
   }

   @Override
   public void onViewDetachedFromWindow(RecyclerView.ViewHolder vh) {
      BindingViewHolder holder = (BindingViewHolder) vh;
      Intrinsics.checkNotNullParameter((Object) holder, "holder");
      super.onViewDetachedFromWindow(holder);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, List payloads) {
      BindingViewHolder holder = (BindingViewHolder) vh;
      Intrinsics.checkNotNullParameter((Object) holder, "holder");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // Only the first payload is forwarded; if RecyclerView coalesced several, e.g. [A, B], then
      // B never reaches bindItemWithPayload.
      if (!payloads.isEmpty()) {
         Object item = CollectionsKt.getOrNull(this.items, position);
         if (item != null) {
            this.bindItemWithPayload(holder, item, position, payloads.get(0));
         }
      } else {
         // With no payload, the base class routes to the two-argument onBindViewHolder above,
         // which gives a full rebind.
         super.onBindViewHolder(holder, position, payloads);
      }
   }
}
