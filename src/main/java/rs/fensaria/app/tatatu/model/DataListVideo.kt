/*
 * Adds a length in milliseconds to a gallery pick, so the picker can label videos.
 */
package rs.fensaria.app.tatatu.model

import android.graphics.Bitmap
import java.util.Locale

/**
 * A video picked from the gallery for a new post; [imagePath] is the video file and [duration]
 * its length in milliseconds.
 */
class DataListVideo(
    imagePath: String = "",
    croppedBitmap: Bitmap? = null,
    isSelected: Boolean = false,
    var duration: Long = 0
) : DataList(imagePath, croppedBitmap, isSelected) {

    override val isVideo: Boolean
        get() = true

    /**
     * The length as minutes and seconds, e.g. 75500 ms gives "1:15".
     */
    val durationToString: String
        get() {
            // Integer division drops the leftover milliseconds, so 59999 ms gives 59 seconds.
            val seconds = duration / 1000
            // Minutes are not wrapped into hours, so 3700000 ms gives "61:40". Locale.ROOT keeps
            // the digits ASCII.
            return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
        }
}
