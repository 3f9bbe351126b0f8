package app.support;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public class ImageCompressor {

    public ContentResolver resolver;
    public final int mode;

    public ImageCompressor(ContentResolver resolver, int mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    /**
     * Writes a JPEG copy that fits within 1000x1000 with aspect ratio kept and EXIF rotation
     * applied, then returns its path. pickerReturnValue is the Bitmap.compress quality, 0 to 100.
     */
    public String compressImage(String filePath, int pickerReturnValue) throws IOException {
        var options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        // you try the use the bitmap here, you will get null.
        var bitmap = BitmapFactory.decodeFile(filePath, options);
        var actualHeight = options.outHeight;
        var actualWidth = options.outWidth;

        // max Height and width values of the compressed image is taken as 1000x1000
        var maxHeight = 1000f;
        var maxWidth = 1000f;
        // Landscape example: 4000x3000 gives a ratio of 1.33, so the target becomes 1000x750.
        var imgRatio = (float) actualWidth / actualHeight;

        // width and height values are set maintaining the aspect ratio of the image
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < 1) {
                // Portrait example: 3000x4000 gives a target of 750x1000.
                actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > 1) {
                actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

        // setting inSampleSize value allows to load a scaled down version of the original image

        var originalHeight = options.outHeight;

        var originalWidth = options.outWidth;

        var inSampleSize = 1;
        if (originalHeight > actualHeight || originalWidth > actualWidth) {
            float heightRatio = Math.round((float) originalHeight / (float) actualHeight);
            float widthRatio = Math.round((float) originalWidth / (float) actualWidth);
            // For 4000x3000 to 1000x750, both ratios round to 4, so inSampleSize is 4.
            inSampleSize = (int) Math.min(heightRatio, widthRatio);
        }
        var totalPixels = originalHeight * originalWidth;
        // anything more than 2x the requested pixels we'll sample down further
        var totalReqPixelsCap = actualWidth * actualHeight * 2;

        // Increases the sample until decoded pixels are at most twice the target. 12,000,000 / 16
        // = 750,000 is under the 1,500,000 cap, so 4 stays.
        while ((float) totalPixels / (inSampleSize * inSampleSize) > (float) totalReqPixelsCap) {
            inSampleSize++;
        }

        options.inSampleSize = inSampleSize;

        // inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

        // this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            //  load the bitmap from its path
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        Bitmap scaledBitmap = null;

        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, outWidth and outHeight hold the sampled size, so 4000 sampled by
        // 4 gives 1000 and ratioX = 1.
        var ratioX = actualWidth / (float) options.outWidth;
        var ratioY = actualHeight / (float) options.outHeight;
        var middleX = actualWidth / 2.0f;
        var middleY = actualHeight / 2.0f;

        var scalingMatrix = new Matrix();
        scalingMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Intrinsics.checkNotNull(scaledBitmap);
        var canvas = new Canvas(scaledBitmap);

        canvas.setMatrix(scalingMatrix);

        // The source is centred on the canvas so scaling about the middle fills the target. Paint
        // flag 2 is FILTER_BITMAP_FLAG, which smooths scaling.
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(2));

        // check the rotation of the image and display it properly
        try {
            var exif = new ExifInterface(filePath);
            // The tag defaults to 0 when absent. EXIF values 6, 3 and 8 mean 90, 180 and 270
            // degree rotations; any other value leaves the matrix as identity.
            var orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);


            Log.d("EXIF", "Exif: " + orientation);
            var matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90f);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180f);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270f);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // A 90 or 270 degree turn swaps the dimensions, so 1000x750 becomes 750x1000.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        FileOutputStream out = null;
        // The new file goes beside the source, named by the current milliseconds; calls in the
        // same millisecond target the same name.
        String filename = (new File(filePath)).getParent() + "/" + System.currentTimeMillis() + ".jpg";
        (new File(filename)).createNewFile();

        try {
            out = new FileOutputStream(filename);


            if (scaledBitmap != null) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG,  pickerReturnValue, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
        }

        Log.i("tag", filename);
        return filename;
    }
}
