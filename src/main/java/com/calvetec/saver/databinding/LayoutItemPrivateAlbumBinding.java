/*
 * Declares the data-binding base type for a private album item whose root is a CardView. bind and
 * inflate both go through the ViewDataBinding machinery with the default binding component, and
 * the concrete subclass supplies the views. The name text view is passed in, but only the card and
 * the image are kept.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class LayoutItemPrivateAlbumBinding extends ViewDataBinding {
    public final ImageView appImage;
    public final CardView root;

    public static LayoutItemPrivateAlbumBinding bind(View view) {
        return (LayoutItemPrivateAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_private_album);
    }

    public static LayoutItemPrivateAlbumBinding inflate(LayoutInflater inflater) {
        return (LayoutItemPrivateAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_private_album, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Called by the subclass with views taken from its mapped bindings array; tvName is accepted
     * but not stored.
     */
    public LayoutItemPrivateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rootCard, ImageView appImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = rootCard;
        this.appImage = appImage;
    }
}
