/*
 * RecyclerView view holder whose whole item view is one TextView, kept in a field for binding
 * text.
 */
package app.support;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TitleViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
