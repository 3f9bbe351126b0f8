/*
 * Row holder that finds the item_time text and the line view once at construction, so binding code
 * reads them from fields; the adapter argument is not kept.
 */
package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

public class TimeHeaderViewHolder extends RecyclerView.ViewHolder {
   public TextView timeText;
   public View lineView;

   public TimeHeaderViewHolder(AutoTimeLockAdapter adapter, View itemView) {
      super(itemView);
      timeText = (TextView)itemView.findViewById(R.id.item_time);
      lineView = itemView.findViewById(R.id.line);
   }
}
