/*
 * Holds one gallery pick for the new-post flow.
 */
package rs.fensaria.app.tatatu.model

import android.graphics.Bitmap

/**
 * A picture picked from the gallery for a new post: its file, the cropped bitmap once the user
 * has cropped it, and whether it is the selected one in the preview.
 */
open class DataList(
    var imagePath: String = "",
    var croppedBitmap: Bitmap? = null,
    var isSelected: Boolean = false
) {
    /**
     * Always false here. DataListVideo overrides it with true, so callers need no type check.
     */
    open val isVideo: Boolean
        get() = false
}
