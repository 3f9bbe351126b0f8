/*
 * Shows one private-album image full screen and wires move, delete and share actions to it.
 * setupUi obtains the lock-file view model. setupData then styles the toolbar, reads the image
 * path from the fragment arguments, loads it with Glide and attaches a PrivateAlbumClickListener
 * to each button, with an integer choosing the action. getMimeType maps a file name to a MIME type
 * with a wildcard fallback, and the view cache is cleared when the view goes away.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.databinding.ActivityViewerImageBinding;
import com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding;
import com.calvetec.saver.viewmodel.LockFileViewModel;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageViewerFragment extends BaseScreenFragment<ActivityViewerImageBinding> {
    /**
     * Holds cached views; it is emptied when the view is destroyed or when clearCache is called.
     */
    public Map viewCache = new LinkedHashMap<>();
    /**
     * Path of the image being shown, set from the fragment arguments in setupData.
     */
    public String imageFolder = "";
    public LockFileViewModel lockFileViewModel;
    public DeletePrivateAlbumDialog router;
    public PrivateAlbumMoveDialog dialogHelper;

    public static final ActionHolder sharedHelper = new ActionHolder(null, 0);
    public ArrayList items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_viewer_image;
    }

    @Override
    public void setupUi() {
        // Falls back to the application context when the fragment is not attached, so the view
        // model factory still receives a context.
        Context context = getContext();
        if (context == null) {
            context = MyBatteryApp.crashReporter.getAppContext();
        }
        ViewModelFactory factory = new ViewModelFactory(context);
        // The fragment is the owner, so the view model is kept for as long as this fragment
        // instance lives.
        this.lockFileViewModel = new ViewModelProvider(this, factory).get(LockFileViewModel.class);
    }

    @Override
    public View getToolbar() {
        // Returns null while the binding or its toolbar is absent, for example before the view is
        // created.
        if (this.binding != null && ((ActivityViewerImageBinding) this.binding).toolbarBinding != null) {
            return ((ActivityViewerImageBinding) this.binding).toolbarBinding.getRoot();
        }
        return null;
    }

    @Override
    public void setupData() {
        // Each toolbar step re-checks the binding and its nested views, so a missing toolbar or
        // button just skips that step instead of throwing.
        if (binding instanceof ActivityViewerImageBinding) {
            ActivityViewerImageBinding activityViewerImageBinding = (ActivityViewerImageBinding) binding;
            if (activityViewerImageBinding != null) {
                LayoutToolbarPrivateAlbumBinding toolbarBinding = activityViewerImageBinding.toolbarBinding;
                if (toolbarBinding != null) {
                    ImageView imageView = toolbarBinding.imBackToolbar;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_arrow_back_white);
                    }
                }
            }
        }
        if (((binding instanceof ActivityViewerImageBinding) && (((ActivityViewerImageBinding) binding).toolbarBinding != null ? ((ActivityViewerImageBinding) binding).toolbarBinding.imBackToolbar : null) != null)) {
            ((ActivityViewerImageBinding) binding).toolbarBinding.imBackToolbar.setVisibility(View.VISIBLE);
        }
        if (binding instanceof ActivityViewerImageBinding) {
            ActivityViewerImageBinding activityViewerImageBinding2 = (ActivityViewerImageBinding) binding;
            if (activityViewerImageBinding2 != null) {
                LayoutToolbarPrivateAlbumBinding toolbarBinding2 = activityViewerImageBinding2.toolbarBinding;
                if (toolbarBinding2 != null) {
                    ImageView imageView2 = toolbarBinding2.imBackToolbar;
                    if (imageView2 != null) {
                        // Listener variant 0 handles the back arrow.
                        imageView2.setOnClickListener(new PrivateAlbumClickListener(this, 0));
                    }
                }
            }
        }
        // The title view is hidden here but still gets a colour and the images text below, so only
        // its visibility has to change to show it.
        if (((binding instanceof ActivityViewerImageBinding) && (((ActivityViewerImageBinding) binding).toolbarBinding != null ? ((ActivityViewerImageBinding) binding).toolbarBinding.tvToolbar : null) != null)) {
            ((ActivityViewerImageBinding) binding).toolbarBinding.tvToolbar.setVisibility(View.GONE);
        }
        if (binding instanceof ActivityViewerImageBinding) {
            ActivityViewerImageBinding activityViewerImageBinding3 = (ActivityViewerImageBinding) binding;
            if (activityViewerImageBinding3 != null) {
                LayoutToolbarPrivateAlbumBinding toolbarBinding3 = activityViewerImageBinding3.toolbarBinding;
                if (toolbarBinding3 != null) {
                    TextView textView = toolbarBinding3.tvToolbar;
                    if (textView != null) {
                        textView.setTextColor(resolveColor(R.color.color_blue_light));
                    }
                }
            }
        }
        if (((binding instanceof ActivityViewerImageBinding) && (((ActivityViewerImageBinding) binding).toolbarBinding != null ? ((ActivityViewerImageBinding) binding).toolbarBinding.tvToolbar : null) != null)) {
            ((ActivityViewerImageBinding) binding).toolbarBinding.tvToolbar.setText(getResourceString(R.string.images));
        }
        // Black background behind the image.
        setBackgroundColorRes(com.huawei.jncell.jndcgj.R.color.black);

        Bundle args = getArguments();
        // Reads the path stored under images_private, defaulting to "images"; with no arguments,
        // String.valueOf(null) yields the text "null".
        this.imageFolder = String.valueOf(args != null ? args.getString("images_private", "images") : null);
        Context innerContext = getContext();
        // Loads only when the fragment is attached and the image view exists; a failed load shows
        // the error drawable instead.
        if (innerContext != null && binding instanceof ActivityViewerImageBinding &&
                ((ActivityViewerImageBinding) binding).actiViewerImageDetail != null) {
            ActivityViewerImageBinding activityViewerImageBinding4 = (ActivityViewerImageBinding) binding;
            com.bumptech.glide.Glide.with(innerContext).load(this.imageFolder)
                    .error(R.drawable.ic_error)
                    .into(activityViewerImageBinding4.actiViewerImageDetail);
        }

        // Variants 1, 2 and 3 serve the move, delete and share buttons; a missing button is simply
        // left unwired.
        if (binding instanceof ActivityViewerImageBinding) {
            ActivityViewerImageBinding activityViewerImageBinding5 = (ActivityViewerImageBinding) binding;
            if (activityViewerImageBinding5.actiViewerImageDetailMove != null) {
                activityViewerImageBinding5.actiViewerImageDetailMove.setOnClickListener(new PrivateAlbumClickListener(this, 1));
            }
        }
        if (binding instanceof ActivityViewerImageBinding) {
            ActivityViewerImageBinding activityViewerImageBinding6 = (ActivityViewerImageBinding) binding;
            if (activityViewerImageBinding6.actiViewerImageDetailDelete != null) {
                activityViewerImageBinding6.actiViewerImageDetailDelete.setOnClickListener(new PrivateAlbumClickListener(this, 2));
            }
        }
        if (binding instanceof ActivityViewerImageBinding) {
            ActivityViewerImageBinding activityViewerImageBinding7 = (ActivityViewerImageBinding) binding;
            if (activityViewerImageBinding7.actiViewerImageDetailShareFile != null) {
                activityViewerImageBinding7.actiViewerImageDetailShareFile.setOnClickListener(new PrivateAlbumClickListener(this, 3));
            }
        }
    }


    @Override
    public void setupListeners() {
    }


    public final String getMimeType(String fileName) {
        MimeTypeTable mimeTypeTable = MimeTypeTable.INSTANCE;
        String mimeType = "";
        // A name without a dot leaves mimeType empty, which the next step treats as no extension;
        // "photo." gives an empty extension too.
        if (fileName != null && StringsKt.contains(fileName, ".", false)) {
            String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1);
            Intrinsics.checkNotNullExpressionValue(fileExtension, "this as java.lang.String).substring(startIndex)");
            mimeType = fileExtension.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(mimeType, "this as java.lang.String).toLowerCase()");
        }
        // Example: "Photo.JPG" yields "jpg", which the platform map resolves to image/jpeg.
        String extension = mimeType.length() > 0 ? mimeType : null;
        if (extension != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCaseExtension = extension.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCaseExtension, "this as java.lang.String).toLowerCase(locale)");
            // getMimeTypeFromExtension returns null for unknown extensions, which triggers the
            // MimeTypeTable lookup.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCaseExtension);
            if (mimeType == null) {
                mimeType = (String) MimeTypeTable.INSTANCE.getMimeTypesByExtension().get(lowerCaseExtension);
            }
        } else {
            mimeType = "*/*";
        }
        // Both lookups may miss, so a null result becomes the wildcard type.
        return mimeType != null ? mimeType : "*/*";
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they are dropped with it.
        this.viewCache.clear();
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }


}
