/*
 * Handles the click actions of an image-compression screen, choosing the action from a mode number
 * given at construction. Mode 0 compresses the selected images in place, then turns the toolbar
 * into a progress header and starts the optimising animation. Modes 1 and any unlisted value show
 * the fragment's pending confirm dialog, mode 3 pops the screen, and mode 2 does nothing. The
 * class reads and writes the fragment's shared fields (imageList, selectedImages, outputDir,
 * tempFile, compressor, binding), so the fragment must set them before a mode 0 click.
 */
package app.support;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.HomeSubListDto;
import com.calvetec.saver.base.widget.CleanCompressImageView;
import com.calvetec.saver.databinding.FragmentImageCompressBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class CompressClickListener implements View.OnClickListener {

    /**
     * The mode picks the branch in onClick and is fixed for the listener's lifetime, so each
     * button gets its own instance.
     */
    public final int mode;
    public final ImageCompressFragment fragment;

    public CompressClickListener(ImageCompressFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // Case 2 is deliberately a no-op, and any unknown mode falls to the default branch, which
        // shows the dialog just like mode 1.
        switch (mode) {
            case 0:
                compressImages(fragment);
                break;
            case 1:
                showDialog(fragment);
                break;
            case 3:
                clickBackOnToolbar(fragment);
                break;
            case 2:
                break;
            default:
                showDialog(fragment);
        }
    }

    private void showDialog(ImageCompressFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // The dialog is shown only when the fragment is attached to an activity and a pending
        // dialog has been prepared. Otherwise the click is silently dropped.
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                ConfirmDialog pendingAction = fragment.pendingAction;
                if (pendingAction != null) {
                    // The class name is used as the fragment tag.
                    pendingAction.show(fragmentManager, ConfirmDialog.class.getName());
                }
            }
        }
    }

    private void clickBackOnToolbar(BaseScreenFragment fragment) {
        fragment.popSafely();
    }

    /**
     * The whole compression loop runs synchronously inside the click, before any of the UI changes
     * that follow.
     */
    private void compressImages(ImageCompressFragment fragment) {
        // The working list is rebuilt from the current selection on every click, so items from an
        // earlier run are not processed twice.
        fragment.imageList.clear();
        fragment.imageList.addAll(fragment.selectedImages);
        if (!fragment.imageList.isEmpty()) {
            for (HomeSubListDto item : (ArrayList<HomeSubListDto>) fragment.imageList) {
                // The try block covers one item at a time, so an IOException on one file is logged
                // and the loop moves on to the next.
                try {
                    // Nén ảnh
                    if (!item.isChecked) {
                        ImageCompressor imageCompressor = fragment.compressor;
                        // The compressor returns the path of the compressed copy. That path is
                        // kept in the fragment's outputDir and is read again by both overwrite
                        // branches below.
                        fragment.outputDir = new File(imageCompressor != null ? imageCompressor.compressImage(item.path, fragment.compressQuality) : null);

                        // Ghi đè lên file gốc
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            File compressedFile = new File(fragment.outputDir.getPath());
                            File outputFile = new File(item.path);
                            try {
                                // On API 26 and above, the compressed file is copied straight over
                                // the original through the fragment's own helper.
                                fragment.copyFile(compressedFile, outputFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            File sourceFile = new File(item.path);
                            // Below API 26, the original is first copied to the fragment's temp
                            // file. This first copy passes overwrite=false, so if the temp file
                            // already exists Kotlin's copyTo throws an IOException subclass before
                            // the delete, and the outer catch leaves the original untouched.
                            File destFile = new File(fragment.tempFile != null ? fragment.tempFile.getPath() : null);
                            kotlin.io.FilesKt.copyTo(sourceFile, destFile, false, 8192);
                            sourceFile.delete();
                            // The original is deleted and the compressed copy is then written back
                            // at the original path with overwrite=true, which puts the compressed
                            // image where the original was.
                            kotlin.io.FilesKt.copyTo(new File(fragment.outputDir.getPath()), sourceFile, true, 8192);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        LayoutToolbarBinding toolbar;
        TextView tvToolbar;
        // Each toolbar change below re-reads the binding and checks every link for null, so a
        // missing view skips that one change instead of throwing.
        FragmentImageCompressBinding fragmentImageCompressBinding = (FragmentImageCompressBinding) fragment.binding;
        if (fragmentImageCompressBinding != null && (toolbar = fragmentImageCompressBinding.compressImageLayoutHead) != null) {
            tvToolbar = toolbar.tvToolbar;
        } else {
            tvToolbar = null;
        }
        if (tvToolbar != null) {
            tvToolbar.setText(fragment.getResources().getString(R.string.compress_photo));
        }


        FragmentImageCompressBinding binding = (FragmentImageCompressBinding) fragment.binding;
        if (binding != null) {
            LayoutToolbarBinding toolbar1 = binding.compressImageLayoutHead;
            if (toolbar1 != null) {
                ImageView imBackToolbar = toolbar1.imBackToolbar;
                if (imBackToolbar != null) {
                    // The back icon gets a mode 2 listener, so onClick ignores taps on it while
                    // the optimising header is shown.
                    imBackToolbar.setOnClickListener(new CompressClickListener(fragment, 2));
                }
            }
        }

        FragmentImageCompressBinding binding1 = (FragmentImageCompressBinding) fragment.binding;
        if (binding1 != null) {
            LayoutToolbarBinding toolbar1 = binding1.compressImageLayoutHead;
            if (toolbar1 != null) {
                ImageView imageView = toolbar1.imBackToolbar;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_arrow_back_white);
                }
            }
        }
        FragmentImageCompressBinding binding2 = (FragmentImageCompressBinding) fragment.binding;
        ImageView imBackToolbar;
        ImageView idMenuToolbar;
        if (binding2 != null) {
            LayoutToolbarBinding toolbar1 = binding2.compressImageLayoutHead;
            if (toolbar1 != null) {
                idMenuToolbar = toolbar1.idMenuToolbar;
                if (idMenuToolbar != null) {
                    idMenuToolbar.setVisibility(View.GONE);
                }
            }
        }
        FragmentImageCompressBinding binding3 = (FragmentImageCompressBinding) fragment.binding;
        if (binding3 != null) {
            LayoutToolbarBinding toolbar1 = binding3.compressImageLayoutHead;
            if (toolbar1 != null) {
                imBackToolbar = toolbar1.imBackToolbar;
                if (imBackToolbar != null) {
                    imBackToolbar.setVisibility(View.VISIBLE);
                }
            }
        }

        Context context = fragment.getContext();
        if (context != null) {
            FragmentImageCompressBinding binding4 = (FragmentImageCompressBinding) fragment.binding;
            if (binding4 != null) {
                LayoutToolbarBinding toolbar1 = binding4.compressImageLayoutHead;
                if (toolbar1 != null) {
                    TextView tvToolbar1 = toolbar1.tvToolbar;
                    if (tvToolbar1 != null) {
                        tvToolbar1.setTextColor(ContextCompat.getColor(context, com.huawei.jncell.jndcgj.R.color.white));
                    }
                }
            }
        }
        // The screen background and the title colour are both set to white, while the header below
        // is painted blue.
        fragment.setBackgroundColorRes(com.huawei.jncell.jndcgj.R.color.white);

        // The optimizing string is formatted with the number of selected images, so three selected
        // images fill its placeholder with 3. It is computed once and handed to the progress
        // updater.
        String format = String.format(fragment.getResourceString(R.string.optimizing), fragment.selectedImages.size());
        FragmentImageCompressBinding binding5 = (FragmentImageCompressBinding) fragment.binding;
        if (binding5 != null) {
            LayoutToolbarBinding toolbar1 = binding5.compressImageLayoutHead;
            if (toolbar1 != null) {
                ViewGroup rootLayout = toolbar1.rootLayout;
                if (rootLayout != null) {
                    rootLayout.setBackgroundColor(fragment.resolveColor(R.color.color_blue_header));
                }
            }
        }

        FragmentImageCompressBinding binding6 = (FragmentImageCompressBinding) fragment.binding;
        if (binding6 != null) {
            CleanCompressImageView compressImageOptimize = binding6.compressImageOptimizeImg;
            if (compressImageOptimize != null) {
                // A single completion action is shared by the Lottie end listener and the
                // value-animator updater, so both hand off to the same follow-up.
                ActionHolder onAnimeCompletion = new ActionHolder(fragment, 2);
                compressImageOptimize.setVisibility(View.VISIBLE);
                // The same Lottie view is looked up twice: once to start it and once to attach the
                // end listener.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) compressImageOptimize.getViewById(R.id.junkClean_av_clean_file_start);
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
                LottieAnimationView lottieAnimationView1 = (LottieAnimationView) compressImageOptimize.getViewById(R.id.junkClean_av_clean_file_start);
                if (lottieAnimationView1 != null) {
                    AnimationEndCallback animationEndCallback = new AnimationEndCallback(compressImageOptimize, onAnimeCompletion);
                    lottieAnimationView1.addAnimatorListener(animationEndCallback);
                }
                ValueAnimator ofFloat = ObjectAnimator.ofFloat(100L, 0.0f);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.reverse();
                ofFloat.setDuration(4000L);
                // The updater receives the view, the completion action and the formatted text, and
                // is called on each frame for the four-second duration set above.
                ofFloat.addUpdateListener(new JunkCleanAnimUpdater(compressImageOptimize, onAnimeCompletion, format));
                ofFloat.start();
            }
        }
    }

}
