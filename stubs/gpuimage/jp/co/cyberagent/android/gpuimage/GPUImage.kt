/*
 * Stand-in (stubs/) for GPUImage (jp.co.cyberagent.android:gpuimage), which glide-transformations'
 * GPU filters run on: its renderer needs OpenGL ES 2.0, which the host lacks, and is not rebuilt.
 * The filter's code runs and the picture is handed back as it was set.
 */
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class GPUImage(context: Context) {
    private var image: Bitmap? = null

    fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    /**
     * Ignores the filter, unlike GPUImage, which renders with it.
     */
    fun setFilter(filter: GPUImageFilter) = Unit

    fun getBitmapWithFilterApplied(): Bitmap = image!!
}
