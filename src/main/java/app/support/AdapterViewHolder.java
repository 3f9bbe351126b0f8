/*
 * RecyclerView view holder that also keeps a reference to the ImageGridAdapter it was built for,
 * and exposes a TYPE constant of 0.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterViewHolder extends RecyclerView.ViewHolder {
   public static final int TYPE = 0;
   public final ImageGridAdapter adapter;

   public AdapterViewHolder(ImageGridAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
   }
}
