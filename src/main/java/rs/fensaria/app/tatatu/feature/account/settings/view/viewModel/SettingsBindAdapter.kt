/*
 * Data binding calls these top-level functions for the named layout attributes. Each takes the
 * view first and the bound value second, and must cope with null.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import rs.fensaria.app.tatatu.core.util.setProfilePicture

/** The binding adapters of the settings rows and the blocked users' rows. */

@BindingAdapter("settingsName")
fun setSettingsName(view: TextView, name: String?) {
    view.text = name.orEmpty()
}

/** A row's description; the line is hidden when there is none. */
@BindingAdapter("settingsDesText")
fun setSettingsDesText(view: TextView, description: String?) {
    view.text = description.orEmpty()
    // A null or empty description hides the line. A later non-empty one shows it again, because
    // visibility is set on every call.
    view.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("imageResource")
fun setImageResource(view: ImageView, image: Drawable?) {
    // A null drawable clears the image.
    view.setImageDrawable(image)
}

@BindingAdapter("imageUrl")
fun setImageUrl(view: ImageView, url: String?) {
    view.setProfilePicture(url)
}
