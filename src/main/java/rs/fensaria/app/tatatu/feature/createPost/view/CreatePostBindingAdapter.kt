/*
 * Data binding adapters for the post creation items; each runs whenever its bound attribute
 * changes, and each clears or hides its view when the value is blank.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import rs.fensaria.app.tatatu.core.util.setPicture

/**
 * Shows a media item of the post being made: a gallery file's path or an uploaded file's address.
 * A blank source leaves the view empty.
 */
@BindingAdapter("imageUrl")
fun setImageUrl(view: ImageView, url: String?) {
    if (url.isNullOrBlank()) {
        // Clearing matters in recycled cells, where the previous item's image would otherwise
        // stay.
        view.setImageDrawable(null)
    } else {
        view.setPicture(url)
    }
}

/** Shows a video's length ("1:15"); none hides the label. */
@BindingAdapter("videoDuration")
fun setVideoDuration(view: TextView, duration: String?) {
    view.text = duration.orEmpty()
    view.visibility = if (duration.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
}
