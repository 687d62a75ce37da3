/*
 * Binds one video item of a post's media row. onBind hides the still picture, shows the player
 * view and sends touches on it through a TagsGestureDetector built for this item. The detector's
 * single and double taps go to clickListener with the item. The detector is rebuilt on every bind,
 * so a reused holder always reports the item it now shows.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import rs.fensaria.app.tatatu.core.ui.recyclerView.VideoViewHolderManager
import rs.fensaria.app.tatatu.databinding.PostMediaItemBinding
import rs.fensaria.app.tatatu.feature.post.common.TagsGestureDetector
import rs.fensaria.app.tatatu.model.PostMediaItem

/**
 * A video of a post's media: shown in the player view, a tap opens the post and a double tap
 * likes it (through [clickListener]).
 */
class PostTimelineVideoVH(
    itemBinding: PostMediaItemBinding,
    val clickListener: PostMediaListener,
    val videoViewHolderManager: VideoViewHolderManager,
    val activity: Activity,
    val mediaFrameHolder: MediaFrameHolder?
) : PostMediaViewHolder(itemBinding) {

    override fun onBind(item: PostMediaItem, listener: PostMediaListener?) {
        itemBinding.postImageView.visibility = View.GONE
        itemBinding.playerView.visibility = View.VISIBLE
        // The detector also gets the tags overlay and the root, cast to ViewGroup, so it can work
        // with the tags shown over the media.
        val gestures = TagsGestureDetector(item, itemBinding.tagsOverlay, itemBinding.root as ViewGroup,
            object : TagsGestureDetector.OnForwardTapCallback {
                override fun onDoubleTap(): Boolean {
                    clickListener.onDoubleTap(item)
                    // Returning true tells the detector the double tap was handled.
                    return true
                }

                override fun onSingleTapConfirmed(): Boolean {
                    clickListener.onSingleTap(item)
                    return true
                }
            })
        // Every touch on the player view goes to the detector, and its result decides whether the
        // touch is consumed.
        itemBinding.playerView.setOnTouchListener { _, event -> gestures.onTouchEvent(event) }
    }

    /**
     * Pauses the video. The players are stand-ins (stubs/exoplayer: nothing plays), so there is
     * nothing to stop or to let go.
     */
    fun pause(release: Boolean) {
    }

    /**
     * This holder shows only video, with postImageView hidden, so it names no image views to
     * recycle.
     */
    override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()
}
