/*
 * Shows the media items of one post, choosing a photo or a video holder from each item's media
 * type. Both holders inflate the same item layout and get the click listener, the activity and the
 * frame holder. Only the video holder also gets a player manager built from the parent's context.
 * Item ids come from each item's hashCode, and lookup by id matches on uniqueID.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseVideoPlayerDiffAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.VideoViewHolderManager
import rs.fensaria.app.tatatu.databinding.PostMediaItemBinding
import rs.fensaria.app.tatatu.model.MediaType
import rs.fensaria.app.tatatu.model.PostMediaDiffCallback
import rs.fensaria.app.tatatu.model.PostMediaItem

/**
 * Adapter displaying the media section of a post
 */
class PostMediaAdapter<VH : BaseViewHolder<PostMediaItem, PostMediaListener>> constructor(
    diffCallback: PostMediaDiffCallback,
    val clickListener: PostMediaListener,
    val activity: Activity,
    val mediaFrameHolder: MediaFrameHolder
) :
    BaseVideoPlayerDiffAdapter<PostMediaItem, PostMediaListener, VH>(diffCallback, clickListener) {

    companion object {
        val logTag = PostTimelineAdapter::class.java.simpleName

        @Suppress("unused")
        const val TYPE_IMAGE: Int = 0
        const val TYPE_VIDEO: Int = 1
    }

    /**
     * The id depends on the item's hashCode, not on its position, so an item that moves in the
     * list keeps the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * Image and video holders inflate the same layout, and only the video holder gets a
     * VideoViewHolderManager. Other view types have no holder. The result is cast to VH without a
     * type check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            TYPE_IMAGE -> PostTimelinePhotoVH(
                DataBindingUtil.inflate<PostMediaItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.post_media_item,
                    parent,
                    false
                ),
                clickListener, activity, mediaFrameHolder
            )
            TYPE_VIDEO -> PostTimelineVideoVH(
                DataBindingUtil.inflate<PostMediaItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.post_media_item,
                    parent,
                    false
                ),
                clickListener, VideoViewHolderManager(parent.context), activity, mediaFrameHolder
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        } as VH
    }

    /**
     * Scans the items in order and returns the first whose uniqueID equals postId. It returns -1
     * when nothing matches, including when the list is empty.
     */
    fun findItemPositionById(postId: String): Int =
        items.indexOfFirst { postMediaItem ->
            postMediaItem.uniqueID == postId
        }

    /**
     * Images map to 0 and videos to 1. Any other media type takes the base class's view type,
     * which onCreateViewHolder accepts only if it is 0 or 1 and rejects otherwise with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).type) {
            MediaType.IMAGE -> TYPE_IMAGE
            MediaType.VIDEO -> TYPE_VIDEO
            else -> super.getItemViewType(position)
        }
}
