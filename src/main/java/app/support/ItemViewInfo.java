/*
 * Plain mutable record for one item view; the boxed count can be null.
 */
package app.support;

import android.view.View;

public class ItemViewInfo {
    public int position;
    public long timestamp;
    public View itemView;
    public int height;
    public Integer count;
}
