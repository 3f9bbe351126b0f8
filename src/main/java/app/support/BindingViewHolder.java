/*
 * Base RecyclerView holder that wraps a data-binding object, uses that object's root view as the
 * item view and caches the root's Context for subclasses.
 */
package app.support;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
   public final ViewDataBinding binding;
   public Context context;

   public BindingViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      Context context = binding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
      this.context = context;
   }
}
