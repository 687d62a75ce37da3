/*
 * Wraps Glide requests for the ways the app fills image views: plain, filtered, into a caller's
 * target, circular profile pictures and local video frames, plus clearing. Each load starts a
 * request tied to its view's lifecycle through Glide.with. A new load into the same view replaces
 * any load still running there.
 */
package rs.fensaria.app.tatatu.core.util

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import rs.fensaria.app.tatatu.R
import java.io.File

/**
 * Loads a picture into the view: a URL or path, a Uri, a File, a Bitmap or a drawable resource id.
 * The listener, if any, hears how the load ended.
 */
fun ImageView.setPicture(src: Any?, listener: RequestListener<Drawable>? = null) {
    // A null src makes Glide fail the load and report the failure to the listener.
    Glide.with(this).load(src).listener(listener).into(this)
}

/** Loads a picture into the view, through a filter (a bitmap transformation) if one is given. */
fun setPicture(view: ImageView, src: Any?, filter: Transformation<Bitmap>? = null) {
    val request = Glide.with(view).load(src)
    (if (filter != null) request.apply(RequestOptions.bitmapTransform(filter)) else request).into(view)
}

/** Loads a picture into a target of the caller's, with the given options. */
fun setPicture(target: CustomViewTarget<out View, Drawable>, src: Any?, options: RequestOptions) {
    // The lifecycle comes from the target's view, so the load stops with that view's screen.
    Glide.with(target.view).load(src).apply(options).into(target)
}

/** Loads a user's picture into the view as a circle; a placeholder while loading or without one. */
@JvmName("setProfilePictureOf")
fun ImageView.setProfilePicture(src: Any?) {
    // The circle crop is applied to the decoded bitmap, so any source shape ends up round. A null
    // or failing src shows the placeholder through error().
    Glide.with(this)
        .load(src)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.profile_picture_placeholder)
        .error(R.drawable.profile_picture_placeholder)
        .into(this)
}

/**
 * Plain-function form of the extension above, for call sites that pass the view as an argument.
 */
fun setProfilePicture(view: ImageView, src: Any?) = view.setProfilePicture(src)

/** Cancels the view's pending load and frees what it showed, before the view is reused. */
fun clear(view: ImageView) {
    // Goes through the application's request manager because Glide.with throws for an activity
    // that is already destroyed.
    Glide.with(view.context.applicationContext).clear(view)
}

/** Shows the first frame of a video file on the device. */
fun ImageView.setLocalVideoThumb(path: String?) {
    // Wrapping the path in a File makes Glide open it as a local file, from which it decodes a
    // video frame.
    Glide.with(this).load(path?.let { File(it) }).into(this)
}

fun setTint(view: ImageView, @ColorRes colorRes: Int) {
    // Gives one tint for every state. The colour is resolved with the view's context, so
    // theme-dependent colour resources follow its theme.
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes)))
}
