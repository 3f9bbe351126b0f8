/*
 * Coroutine body that compresses one image for the compress screen and shows the size of the
 * result. It asks the fragment's compressor for a compressed copy at the fragment's current
 * quality and stores the output file on the fragment. It then formats that file's length as a
 * readable size and posts it to the size text view. create builds a fresh copy bound to the same
 * fragment and path, and invoke runs it at once.
 */
package app.support;

import android.widget.TextView;

import com.calvetec.saver.databinding.FragmentImageCompressBinding;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CompressedFileSizeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCompressFragment compressState;
    public final String imagePath;

    public final Object invokeSuspend(Object obj) {
        ImageCompressFragment imageCompressFragment;
        // Rethrows if the coroutine was resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            ImageCompressFragment imageCompressFragment2 = this.compressState;
            String str = null;
            ImageCompressor imageCompressor = imageCompressFragment2.compressor;
            if (imageCompressor != null) {
                str = imageCompressor.compressImage(this.imagePath, imageCompressFragment2.compressQuality);
            }
            File file = null;
            if (str != null) {
                file = new File(str);
            }
            // outputDir is overwritten on every run, null included, so later readers see only the
            // latest result.
            imageCompressFragment2.outputDir = file;
            imageCompressFragment = this.compressState;
            FragmentImageCompressBinding fragmentImageCompressBinding = (FragmentImageCompressBinding) imageCompressFragment.binding;
            TextView textView = null;
            if (fragmentImageCompressBinding != null) {
                textView = fragmentImageCompressBinding.compressedSize;
            }
            if (textView != null) {
                String size = null;
                File outputFile = imageCompressFragment.outputDir;
                if (outputFile != null) {
                    long length = outputFile.length();
                    // A file that is empty or does not exist has length 0 and shows "0" with no
                    // unit; this also keeps log10 from being applied to zero.
                    if (length <= 0L) {
                        size = "0";
                    } else {
                        String[] units = {"B", "KB", "MB", "GB", "TB"};
                        double bytes = length;
                        // Largest 1024-based unit that still fits the size
                        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0));
                        // For example, 1,572,864 bytes gives a log ratio of about 2.06, so
                        // unitIndex is 2, and 1572864 / 1024^2 = 1.5 prints as "1.5 MB". The
                        // pattern groups thousands and keeps at most one decimal.
                        size = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
                    }
                }
                // Formatting with %s returns the size text unchanged, or the text null when size
                // is null.
                String format = String.format("%s", Arrays.copyOf(new Object[]{size}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // This runs on Dispatchers.IO: the text is set on the view's own (main) thread.
                final TextView sizeView = textView;
                sizeView.post(() -> sizeView.setText(format));
            }
        } catch (IOException e) {
            e.printStackTrace();

        }

        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this scope and continuation and runs its body immediately,
        // with Unit as the resume value.
        return ((CompressedFileSizeLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressedFileSizeLoader(this.compressState, this.imagePath, continuation);
    }

    public CompressedFileSizeLoader(ImageCompressFragment imageCompressFragment, String str, Continuation continuation) {
        // An arity of 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.compressState = imageCompressFragment;
        this.imagePath = str;
    }
}
