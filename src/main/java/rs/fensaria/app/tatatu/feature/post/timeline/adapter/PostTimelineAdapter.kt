/*
 * Adapts timeline posts into a single holder type and tracks that holder's video player while it
 * is on screen. Binding or attaching a holder puts its visibility listener into a shared map.
 * Detaching removes the listener and pauses the player. The scroll listener forwards scroll deltas
 * to every entry in the map, but only once it has been added to a RecyclerView. stopVideos and
 * onBookmarkChanged let the screen pause all tracked players or update a post's bookmark flag in
 * place.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import java.util.concurrent.ConcurrentHashMap
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewDiffAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.ViewVisibilityTrackerListener
import rs.fensaria.app.tatatu.databinding.PostTimelineItemBinding
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostDiffCallback
import rs.fensaria.app.tatatu.model.PostType

/**
 * Adapter displaying a post in the timeline and a player view for videos
 */
open class PostTimelineAdapter<VH : BaseViewHolder<Post, PostTimelineFragment.PostTimelineListener>> constructor(
    diffCallback: PostDiffCallback,
    val clickListener: PostTimelineFragment.PostTimelineListener,
    val userId: String,
    val activity: Activity,
    open val onFollowClick: ((Post) -> Unit)?,
    private val ldRemoveFollow: LiveData<String>? = null
) :
    BaseRecViewDiffAdapter<Post, PostTimelineFragment.PostTimelineListener, VH>(diffCallback, clickListener) {

    companion object {
        val logTag = PostTimelineAdapter::class.java.simpleName

        @Suppress("unused")
        const val TYPE_IMAGE: Int = 0
        const val TYPE_VIDEO: Int = 1
    }

    /**
     * Map containing all [PlayerView]'s currently displayed and listener on the recyclerview
     */
    protected var mediaScrollListeners =
        ConcurrentHashMap<PostTimelineViewHolder, ViewVisibilityTrackerListener<PlayerView>>()

    /**
     * [RecyclerView.OnScrollListener] updating the visibility of all videoviews currently attached
     */
    val visibilityScrollListener = object : RecyclerView.OnScrollListener() {
        // Iterates the concurrent map directly, so holders attached or detached during the loop do
        // not cause a ConcurrentModificationException.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            for (listener in mediaScrollListeners) {
                listener.value.onParentScrolled(dx, dy)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        // remove listener from being tracked and reset player
        if (holder is PostTimelineViewHolder) {
            mediaScrollListeners.remove(holder)
            // Passes false as the flag that stopVideos forwards as release. Detaching therefore
            // only pauses the player, while stopVideos(true) asks for a release.
            holder.pauseVideo(false)
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        // add listener for tracking
        if (holder is PostTimelineViewHolder) {
            // The map is keyed by holder, so a holder that is both bound and attached keeps a
            // single entry; this put only replaces its listener.
            mediaScrollListeners[holder] = holder.mediaScrollListener
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)
        // add listener for tracking
        if (holder is PostTimelineViewHolder) {
            // Registering here as well covers a holder rebound while it is already attached, which
            // gets no new attach callback.
            mediaScrollListeners[holder] = holder.mediaScrollListener
        }
    }

    /**
     * The id depends on the post's hashCode, not on its position, so a post that moves in the list
     * keeps the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * Both known view types build the same PostTimelineViewHolder. Any other type has no holder.
     * The result is cast to VH without a type check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            TYPE_IMAGE -> PostTimelineViewHolder(
                DataBindingUtil.inflate<PostTimelineItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.post_timeline_item,
                    parent,
                    false
                ),
                clickListener,
                userId,
                activity,
                onFollowClick,
                ldRemoveFollow
            )
            TYPE_VIDEO -> PostTimelineViewHolder(
                DataBindingUtil.inflate<PostTimelineItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.post_timeline_item,
                    parent,
                    false
                ),
                clickListener,
                userId,
                activity,
                onFollowClick,
                ldRemoveFollow
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        } as VH
    }

    /**
     * Matches on id, while onBookmarkChanged matches on uniqueID. It returns the first match, or
     * -1 when nothing matches, for example when the list is empty.
     */
    fun findItemPositionById(postId: String): Int {
        for (index in items.indices) {
            if (items[index].id == postId)
                return index
        }
        return -1
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position).type) {
            // Image posts map to 0 and video posts to 1. Any other post type uses the base class's
            // type, which onCreateViewHolder accepts only if it is 0 or 1.
            PostType.IMAGE -> TYPE_IMAGE
            PostType.VIDEO -> TYPE_VIDEO
            else -> super.getItemViewType(position)
        }

    fun stopVideos(release: Boolean) {
        // stop all video playback if needed
        for ((holder, _) in mediaScrollListeners) {
            holder.pauseVideo(release)
        }
    }

    /**
     * Updates every item whose uniqueID equals postId, not only the first. A null bookmarked
     * toggles the current flag: a post marked true with null passed differs from null, so it
     * becomes false. A post whose flag already equals the value passed is left unchanged and not
     * redrawn.
     */
    fun onBookmarkChanged(postId: String?, bookmarked: Boolean?) {
        for (index in items.indices) {
            with(items[index]) {
                if (uniqueID == postId && interactions.bookmarked != bookmarked) {
                    // The item is changed in place, so notifyItemChanged is what makes the row
                    // redraw with the new flag.
                    interactions.bookmarked = bookmarked ?: !interactions.bookmarked
                    notifyItemChanged(index)
                }
            }
        }
    }
}
