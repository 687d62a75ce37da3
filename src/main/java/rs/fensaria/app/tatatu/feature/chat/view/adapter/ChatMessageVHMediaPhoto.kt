/*
 * Binds a chat message whose text refers to a photo, loading the image into the row and opening a
 * full-screen viewer on tap. setMessage runs the base binding first, then loads either a cached
 * media reference or the raw text through a Glide target. onClick uses the same message and image
 * view to start PhotoViewActivity with a shared-element transition.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.isValid
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.feature.chat.HLMediaType
import rs.fensaria.app.tatatu.feature.chat.onHold.PhotoViewActivity
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.Message

class ChatMessageVHMediaPhoto(
    itemView: View,
    fragment: ChatMessagesFragment,
    adapter: ChatMessagesAdapter
) : ChatMessageVHMedia(itemView, fragment) {

    /**
     * The parent adapter
     */
    var adapter: ChatMessagesAdapter

    private var profileHeader: ConstraintLayout? = null
    private var imageView: ImageView? = null

    init {
        this.adapter = adapter

        profileHeader = itemView.findViewById(R.id.profileHeader)
        imageView = itemView.findViewById(R.id.imageView)
    }

    override fun setMessage(messages: List<Message>, position: Int) {
        super.setMessage(messages, position)

        // The cache is keyed by message text; a null result falls back to the text itself below.
        var imageRef: Any? = picturesCache.getMedia(currentMessage?.text, HLMediaType.PHOTO)

        val target = object : CustomViewTarget<ImageView, Drawable>(imageView!!) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The retry is skipped when the view's context no longer passes isValid.
                view.context?.takeIf { it.isValid() }?.let {
                    // The retry is deferred to the view's message queue and loads straight from
                    // the message text, not the cached reference.
                    view.post {
                        setPicture(view, currentMessage?.text)
                        // Invalidating and forcing layout make the row redraw and re-measure for
                        // the new image.
                        itemView.invalidate()
                        itemView.forceLayout()
                    }
                }
            }

            // Nothing is cleared here, so the previous drawable stays visible.
            override fun onResourceCleared(placeholder: Drawable?) {}

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.context?.takeIf { it.isValid() }?.let {
                    view.setImageDrawable(resource)
                    itemView.invalidate()
                    itemView.forceLayout()
                }
            }
        }

        if (imageRef == null) imageRef = currentMessage?.text

        setPicture(target, imageRef, RequestOptions.fitCenterTransform())
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // A message in the send-error state gets only the base click handling.
        if (callingSendMessageInError) return

        // The holder's context must be an Activity and the image view must have a transition name,
        // or these lines throw.
        val activity = context as Activity
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            imageView!!,
            ViewCompat.getTransitionName(imageView!!)!!
        )
        val intent = Intent(context, PhotoViewActivity::class.java).apply {
            // The extras carry the text, transition name, message id and a true flag for
            // PhotoViewActivity.
            putExtra("extra_param_1", currentMessage?.text)
            putExtra("extra_param_2", ViewCompat.getTransitionName(imageView!!))
            putExtra("extra_param_3", currentMessage?.messageId)
            putExtra("extra_param_4", true)
        }

        context.startActivity(intent, options.toBundle())
    }
}
