package app.support;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

/**
 * Header decoder listener with size and allocator logic.
 * Handles bitmap header decoding configuration.
 */
public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {

    /**
     * Created once per listener and consulted in each header callback to choose the allocator.
     */
    public final HardwareStrategy strategy = HardwareStrategy.create();

    public final int requestedWidth;
    public final int requestedHeight;
    public final BitmapConfigPreference colorMode;
    public final DownsampleStrategy resizer;
    public final boolean allowFallback;
    public final ColorSpaceType colorSpace;

    /**
     * Creates a new header decode listener with the given configuration.
     *
     * @param width Target width for decoding
     * @param height Target height for decoding
     * @param options Decoding options
     */
    public HeaderDecodeListener(int width, int height, Options options) {
        // Integer.MIN_VALUE in either dimension means the source's own size is kept for that side.
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.colorMode = (BitmapConfigPreference) options.get(ImageDecoder2.BITMAP_CONFIG);
        this.resizer = (DownsampleStrategy) options.get(DownsampleStrategy.downsampleKey);

        // A missing ALLOW_FALLBACK option counts as false instead of failing when unboxed.
        this.allowFallback = options.get(ImageDecoder2.ALLOW_FALLBACK) != null
                && (Boolean) options.get(ImageDecoder2.ALLOW_FALLBACK);

        this.colorSpace = (ColorSpaceType) options.get(ImageDecoder2.COLOR_SPACE);
    }

    /**
     * Called when the bitmap header has been decoded.
     *
     * @param decoder The decoder that is in the stage of extracting info from the header
     * @param info The info of the bitmap
     * @param source The source of the bitmap
     */
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Choose allocator based on hardware strategy and size
        if (strategy.isAllowed(requestedWidth, requestedHeight, allowFallback, false)) {
            // The hardware allocator is used only when the strategy permits it for the requested
            // size. Otherwise the software allocator is used.
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        // Set memory policy for 565 format
        if (colorMode == BitmapConfigPreference.PREFER_RGB_565) {
            // Only the RGB_565 preference requests the low-RAM policy. Every other mode keeps the
            // decoder's default memory policy.
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        decoder.setOnPartialImageListener(new QuietPartialImageListener(this));

        final Size size = info.getSize();

        int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

        // One factor scales both sides, so the aspect ratio holds. For example, 4000x3000 with
        // factor 0.25 gives 1000x750. Rounding is to nearest, so 1000 * 0.3333 gives 333.
        float scaleFactor = resizer.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int resizedWidth = Math.round(size.getWidth() * scaleFactor);
        int resizedHeight = Math.round(size.getHeight() * scaleFactor);

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            Log.v(
                    "ImageDecoder",
                    "Resizing from ["
                            + size.getWidth()
                            + "x"
                            + size.getHeight()
                            + "] to ["
                            + resizedWidth
                            + "x"
                            + resizedHeight
                            + "] scaleFactor: "
                            + scaleFactor);
        }

        // ImageDecoder settings take effect only when made inside this header callback, before
        // pixels are decoded.
        decoder.setTargetSize(resizedWidth, resizedHeight);

        // A null color space leaves the decoder's default target color space untouched.
        if (colorSpace != null) {
            // On API 28+, Display P3 is used only when requested and the source is wide gamut;
            // otherwise sRGB. API 26-27 always gets sRGB, and earlier releases set no target.
            if (Build.VERSION.SDK_INT >= 28) {
                boolean isP3Eligible =
                        colorSpace == ColorSpaceType.DISPLAY_P3
                                && info.getColorSpace() != null
                                && info.getColorSpace().isWideGamut();
                decoder.setTargetColorSpace(
                        ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= 26) {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
