/*
 * Wraps an inflated clean-screen item layout, a LinearLayout, and gives callers typed references
 * to its child views so they need not call findViewById themselves. A caller either passes an
 * already inflated view to bind, or lets inflate create one from layout_item_data_cleanapp and
 * bind it. bind looks up twenty-three child IDs in a fixed order and builds the binding only if
 * every one is present. The first absent ID stops the chain and is reported by name in a
 * NullPointerException. Only the root and thirteen of those children are kept in public final
 * fields; the rest are checked for existence and then dropped.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

/**
 * Every field is final and set once by the constructor, so each reference stays tied to the view
 * tree that was passed to bind.
 */
public final class LayoutItemDataCleanappBinding implements ViewBinding {
    /**
     * Outermost view of the layout, the same object that was passed to bind, cast to LinearLayout;
     * getRoot returns it.
     */
    public final LinearLayout root;
    public final RelativeLayout actCleanAppImages;
    public final TextViewCustomMedium actCleanAppNumberVideos;
    public final TextViewCustomBold actCleanAppOpenVideos;
    public final TextViewCustomMedium actCleanAppTotalSizeVideos;
    public final RelativeLayout actCleanAppVideos;
    public final RecyclerView cleanScreenImagesSuggest;
    public final RelativeLayout cleanScreenRltCacheFiles;
    public final RecyclerView cleanScreenVideosSuggest;
    /**
     * The five fields from here to fileCacheSize have names that differ from their layout IDs:
     * viewImageButton is cleanScreenbtnViewImage, imagesSizeText is
     * cleanScreencleanScreentxtSizeImages, folderImageCount is cleanScreennumber_folder_image,
     * clearFileCachesSize is cleanScreentxtSize_btnClearFileCaches and fileCacheSize is
     * cleanScreentxtSizeFileCache, so search by ID when editing the XML.
     */
    public final TextViewCustomBold viewImageButton;
    public final TextViewCustomMedium imagesSizeText;
    public final TextViewCustomMedium folderImageCount;
    public final TextViewCustomBold clearFileCachesSize;
    public final TextViewCustomMedium fileCacheSize;

    /**
     * Each lookup is nested inside the success of the previous one, so control reaches the
     * constructor only when all twenty-three lookups return non-null; any failure falls out of the
     * nest to the throw below. The argument must be the root of this layout; a null view ends in a
     * NullPointerException rather than a binding, because the error path calls
     * view.getResources().
     */
    public static LayoutItemDataCleanappBinding bind(View view) {
        // i always holds the ID of the lookup in progress and is reassigned just before each find,
        // so when the chain stops, the throw below names exactly the view that was missing.
        int i = R.id.actCleanApp_images;
        // findChildViewById searches beneath view and returns null when no descendant has the ID,
        // which is what each following null check tests.
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.actCleanApp_images);
        if (relativeLayout != null) {
            i = R.id.actCleanApp_numberVideos;
            TextViewCustomMedium textViewCustomMedium = ViewBindings.findChildViewById(view, R.id.actCleanApp_numberVideos);
            if (textViewCustomMedium != null) {
                i = R.id.actCleanApp_OpenVideos;
                TextViewCustomBold textViewCustomBold = ViewBindings.findChildViewById(view, R.id.actCleanApp_OpenVideos);
                if (textViewCustomBold != null) {
                    i = R.id.actCleanApp_totalSizeVideos;
                    TextViewCustomMedium textViewCustomMedium2 = ViewBindings.findChildViewById(view, R.id.actCleanApp_totalSizeVideos);
                    if (textViewCustomMedium2 != null) {
                        i = R.id.actCleanApp_Videos;
                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.actCleanApp_Videos);
                        if (relativeLayout2 != null) {
                            i = R.id.cleanScreen_imagesSuggest;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.cleanScreen_imagesSuggest);
                            if (recyclerView != null) {
                                i = R.id.cleanScreen_rltCacheFiles;
                                RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, R.id.cleanScreen_rltCacheFiles);
                                if (relativeLayout3 != null) {
                                    i = R.id.cleanScreen_videosSuggest;
                                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.cleanScreen_videosSuggest);
                                    if (recyclerView2 != null) {
                                        i = R.id.cleanScreenbtnViewImage;
                                        TextViewCustomBold textViewCustomBold2 = ViewBindings.findChildViewById(view, R.id.cleanScreenbtnViewImage);
                                        if (textViewCustomBold2 != null) {
                                            i = R.id.cleanScreencleanScreentxtSizeImages;
                                            TextViewCustomMedium textViewCustomMedium3 = ViewBindings.findChildViewById(view, R.id.cleanScreencleanScreentxtSizeImages);
                                            if (textViewCustomMedium3 != null) {
                                                i = R.id.cleanScreennumber_folder_image;
                                                TextViewCustomMedium textViewCustomMedium4 = ViewBindings.findChildViewById(view, R.id.cleanScreennumber_folder_image);
                                                if (textViewCustomMedium4 != null) {
                                                    i = R.id.cleanScreentxtSize_btnClearFileCaches;
                                                    TextViewCustomBold textViewCustomBold3 = ViewBindings.findChildViewById(view, R.id.cleanScreentxtSize_btnClearFileCaches);
                                                    if (textViewCustomBold3 != null) {
                                                        i = R.id.cleanScreentxtSizeFileCache;
                                                        TextViewCustomMedium textViewCustomMedium5 = ViewBindings.findChildViewById(view, R.id.cleanScreentxtSizeFileCache);
                                                        if (textViewCustomMedium5 != null) {
                                                            i = R.id.item_imagesDes;
                                                            // The ten views from item_imagesDes through
                                                            // item_VideosFiles are still required, so a layout
                                                            // edit that removes one of them makes bind throw,
                                                            // even though the constructor copies none of them
                                                            // into fields.
                                                            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, R.id.item_imagesDes);
                                                            if (relativeLayout4 != null) {
                                                                i = R.id.item_images_files;
                                                                ImageView imagesFilesView = ViewBindings.findChildViewById(view, R.id.item_images_files);
                                                                if (imagesFilesView != null) {
                                                                    i = R.id.itemSgOp_cleanCache;
                                                                    RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(view, R.id.itemSgOp_cleanCache);
                                                                    if (relativeLayout5 != null) {
                                                                        i = R.id.itemSgOp_images;
                                                                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.itemSgOp_images);
                                                                        if (linearLayout != null) {
                                                                            i = R.id.itemSgOp_img_PhoneBooster;
                                                                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.itemSgOp_img_PhoneBooster);
                                                                            if (imageView != null) {
                                                                                i = R.id.itemSgOp_ln_inforname_boosters;
                                                                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.itemSgOp_ln_inforname_boosters);
                                                                                if (linearLayout2 != null) {
                                                                                    i = R.id.itemSgOp_txt_titleBooster;
                                                                                    TextViewCustomBold textViewCustomBold4 = ViewBindings.findChildViewById(view, R.id.itemSgOp_txt_titleBooster);
                                                                                    if (textViewCustomBold4 != null) {
                                                                                        i = R.id.itemSgOp_videos;
                                                                                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.itemSgOp_videos);
                                                                                        if (linearLayout3 != null) {
                                                                                            i = R.id.item_VideosDes;
                                                                                            RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(view, R.id.item_VideosDes);
                                                                                            if (relativeLayout6 != null) {
                                                                                                i = R.id.item_VideosFiles;
                                                                                                ImageView videosFilesView = ViewBindings.findChildViewById(view, R.id.item_VideosFiles);
                                                                                                if (videosFilesView != null) {
                                                                                                    // Argument order must match the constructor: the
                                                                                                    // root first, then the twenty-three children in
                                                                                                    // lookup order. The cast to LinearLayout runs only
                                                                                                    // after every child was found, so a root of another
                                                                                                    // type fails with ClassCastException instead of the
                                                                                                    // missing-view message.
                                                                                                    return new LayoutItemDataCleanappBinding((LinearLayout) view, relativeLayout, textViewCustomMedium, textViewCustomBold, textViewCustomMedium2, relativeLayout2, recyclerView, relativeLayout3, recyclerView2, textViewCustomBold2, textViewCustomMedium3, textViewCustomMedium4, textViewCustomBold3, textViewCustomMedium5, relativeLayout4, imagesFilesView, relativeLayout5, linearLayout, imageView, linearLayout2, textViewCustomBold4, linearLayout3, relativeLayout6, videosFilesView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name, so if actCleanApp_images exists but actCleanApp_numberVideos
        // does not, the message ends in :id/actCleanApp_numberVideos; if the ID is unknown to the
        // view's resources, getResourceName throws Resources.NotFoundException instead.
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
     * resolved against a container and the view is not added anywhere; the caller must attach
     * getRoot() itself. bind then builds the binding and throws the same exception on a missing
     * child.
     */
    public static LayoutItemDataCleanappBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.layout_item_data_cleanapp, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Satisfies the ViewBinding contract; the returned view is the LinearLayout passed to
        // bind, not a copy.
        return this.root;
    }

    /**
     * Parameters follow the order bind uses: the root, then the lookups in sequence. The parameter
     * names are shifted by one from bind's locals, so relativeLayout2 here is actCleanApp_images.
     * Only the first fourteen arguments are stored; the ten from relativeLayout5 onward are
     * accepted and never referenced.
     */
    public LayoutItemDataCleanappBinding(LinearLayout rootLayout, RelativeLayout relativeLayout2, TextViewCustomMedium textViewCustomMedium, TextViewCustomBold textViewCustomBold, TextViewCustomMedium textViewCustomMedium2, RelativeLayout relativeLayout3, RecyclerView recyclerView, RelativeLayout relativeLayout4, RecyclerView recyclerView2, TextViewCustomBold textViewCustomBold2, TextViewCustomMedium textViewCustomMedium3, TextViewCustomMedium textViewCustomMedium4, TextViewCustomBold textViewCustomBold3, TextViewCustomMedium textViewCustomMedium5, RelativeLayout relativeLayout5, ImageView imagesFilesView, RelativeLayout relativeLayout6, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextViewCustomBold textViewCustomBold4, LinearLayout linearLayout3, RelativeLayout relativeLayout7, ImageView videosFilesView) {
        this.root = rootLayout;
        this.actCleanAppImages = relativeLayout2;
        this.actCleanAppNumberVideos = textViewCustomMedium;
        this.actCleanAppOpenVideos = textViewCustomBold;
        this.actCleanAppTotalSizeVideos = textViewCustomMedium2;
        this.actCleanAppVideos = relativeLayout3;
        // The two RecyclerView fields come from cleanScreen_imagesSuggest and
        // cleanScreen_videosSuggest; this binding only holds them and sets no adapter or layout
        // manager.
        this.cleanScreenImagesSuggest = recyclerView;
        this.cleanScreenRltCacheFiles = relativeLayout4;
        this.cleanScreenVideosSuggest = recyclerView2;
        this.viewImageButton = textViewCustomBold2;
        this.imagesSizeText = textViewCustomMedium3;
        this.folderImageCount = textViewCustomMedium4;
        this.clearFileCachesSize = textViewCustomBold3;
        this.fileCacheSize = textViewCustomMedium5;
    }
}
