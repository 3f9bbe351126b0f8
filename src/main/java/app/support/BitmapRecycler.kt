/*
 * Contract for getting bitmaps of a given size and config, giving them back, and dropping held
 * memory either all at once or by a trim level.
 */
package app.support

import android.graphics.Bitmap

/**
 * Hands out bitmaps and takes them back.
 */
interface BitmapRecycler {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun releaseBitmap(bitmap: Bitmap)

    fun createDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun clearMemory()

    fun trimMemory(level: Int)
}
