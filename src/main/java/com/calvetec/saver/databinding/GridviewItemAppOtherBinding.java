/*
 * Binds a grid item whose root is a CardView and keeps only that card as a field; the image passed
 * to the constructor is not stored. bind and inflate pass the gridview_item_app_other layout id to
 * ViewDataBinding, which builds the implementing subclass.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class GridviewItemAppOtherBinding extends ViewDataBinding {
    public final CardView cardView;

    /**
     * cardView receives slot 0, so it is both the root view and the stored field.
     */
    public GridviewItemAppOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView girdAppOtherImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public static GridviewItemAppOtherBinding bind(View view) {
        return (GridviewItemAppOtherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gridview_item_app_other);
    }

    public static GridviewItemAppOtherBinding inflate(LayoutInflater inflater) {
        return (GridviewItemAppOtherBinding)inflateInternal(inflater, R.layout.gridview_item_app_other, null, false, DataBindingUtil.getDefaultComponent());
    }

}
