/*
 * Binds a grid item layout whose root is a RelativeLayout, checking that six children exist before
 * it builds the binding. bind walks the IDs in a nested chain and throws a NullPointerException
 * naming the first one that is missing; inflate creates the view with no parent and delegates to
 * bind. Only the root is kept, so callers reach the card, checkbox, image and text views through
 * getRoot() and their own lookups.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public final class LayoutItemGridDuplicateBinding implements ViewBinding {
    public final RelativeLayout root;

    public static LayoutItemGridDuplicateBinding bind(View view) {
        // i names the ID being checked, so the exception below reports the first absent view, for
        // example ckItem when channel_itemCard and channel_item_child_gridView exist but the
        // checkbox does not.
        int i = R.id.channel_itemCard;
        CardView cardView = ViewBindings.findChildViewById(view, R.id.channel_itemCard);
        if (cardView != null) {
            i = R.id.channel_item_child_gridView;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.channel_item_child_gridView);
            if (relativeLayout != null) {
                i = R.id.ckItem;
                AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(view, R.id.ckItem);
                if (appCompatCheckBox != null) {
                    i = R.id.imgImageApp;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgImageApp);
                    if (imageView != null) {
                        i = R.id.tvName;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvName);
                        if (textView != null) {
                            i = R.id.tvSize;
                            TextViewCustomBold textViewCustomBold = ViewBindings.findChildViewById(view, R.id.tvSize);
                            if (textViewCustomBold != null) {
                                // The root cast runs only after all six lookups succeed, so a root
                                // that is not a RelativeLayout throws ClassCastException rather
                                // than the missing-view message.
                                return new LayoutItemGridDuplicateBinding((RelativeLayout) view, cardView, relativeLayout, appCompatCheckBox, imageView, textView, textViewCustomBold);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(i)));
    }

    public static LayoutItemGridDuplicateBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.layout_item_grid_duplicate, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * The six child references are received here but not stored; only the root field is set.
     */
    public LayoutItemGridDuplicateBinding(RelativeLayout relativeLayout, CardView cardView, RelativeLayout relativeLayout2, AppCompatCheckBox appCompatCheckBox, ImageView imageView, TextView textView, TextViewCustomBold textViewCustomBold) {
        this.root = relativeLayout;
    }
}
