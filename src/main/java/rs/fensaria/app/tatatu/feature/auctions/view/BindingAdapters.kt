/*
 * Lets data-binding layouts set app:srcCompat by handing the bound drawable straight to the
 * ImageView.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("app:srcCompat")
fun setSrcCompat( imageView: ImageView, drawable: Drawable){
    imageView.setImageDrawable(drawable)
}
