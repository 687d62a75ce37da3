/*
 * Binds one post of a timeline and owns a nested horizontal RecyclerView for its media, paged one
 * item at a time by PagerSnapHelper with a dots indicator. Taps from the media holders reach
 * mediaAdapter's listener, which forwards them with the bound post to clickListener. The holder
 * also serves as the MediaFrameHolder, so a media holder can resize the row. It observes
 * ldRemoveFollow only while attached to a window.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.exoplayer2.ui.PlayerView
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.ViewVisibilityTrackerListener
import rs.fensaria.app.tatatu.core.util.getVisiblePercentage
import rs.fensaria.app.tatatu.databinding.PostTimelineItemBinding
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.feature.post.util.showPost
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostMediaDiffCallback
import rs.fensaria.app.tatatu.model.PostMediaItem

/**
 * A post of a timeline: its author, media (a swipeable row of pictures and videos), caption and
 * counts. A tap on the media opens the post, a double tap likes it. The author's follow label hides
 * once the author is followed ([ldRemoveFollow] names them).
 */
class PostTimelineViewHolder(
    val itemBinding: PostTimelineItemBinding,
    private val clickListener: PostTimelineFragment.PostTimelineListener,
    private val userId: String,
    activity: Activity,
    private val onFollowClick: ((Post) -> Unit)?,
    private val ldRemoveFollow: LiveData<String>?
) : BaseViewHolder<Post, PostTimelineFragment.PostTimelineListener>(itemBinding.root), MediaFrameHolder {

    /**
     * The post last bound. Media taps read it when they happen, so after a rebind they act on the
     * new post, and taps before any bind are dropped.
     */
    private var post: Post? = null

    /**
     * Built once per holder and reused across binds. This holder is passed in as the
     * MediaFrameHolder that sizes the row.
     */
    private val mediaAdapter = PostMediaAdapter<PostMediaViewHolder>(PostMediaDiffCallback(), object : PostMediaListener() {
        override fun onSingleTap(postMediaItem: PostMediaItem) {
            post?.let { clickListener.onSingleTap(it) }
        }

        override fun onDoubleTap(postMediaItem: PostMediaItem) {
            post?.let { clickListener.onDoubleTap(it) }
        }
    }, activity, this)

    /** Pauses the post's videos once it is mostly scrolled out of sight. */
    val mediaScrollListener = object : ViewVisibilityTrackerListener<PlayerView> {
        override fun onParentScrolled(dx: Int, dy: Int) {
            // Below half visible, for example 40% after a scroll, the videos pause without
            // release.
            if (itemView.getVisiblePercentage() < 0.5f) pauseVideo(false)
        }
    }

    /**
     * Hides the follow label only when the followed uid is the bound post's author. Null and other
     * uids are ignored.
     */
    private val followedObserver = Observer<String> { uid ->
        if (uid != null && uid == post?.user?.uid) itemBinding.postDetail.tvFollow.visibility = View.GONE
    }

    init {
        itemBinding.postDetail.rvPostPreview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mediaAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            itemBinding.postDetail.dotsIndicator.attachToRecyclerView(this)
        }
        // observeForever has no lifecycle of its own. Pairing it with attach and detach means a
        // holder off the window gets no updates and is not kept by the LiveData.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                ldRemoveFollow?.observeForever(followedObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                ldRemoveFollow?.removeObserver(followedObserver)
            }
        })
    }

    override fun onBind(item: Post, listener: PostTimelineFragment.PostTimelineListener?) {
        post = item
        // The listener passed to onBind is used when given, with the constructor's clickListener
        // as the fallback.
        itemBinding.postDetail.showPost(item, userId, listener ?: clickListener, onFollowClick)
        // toList hands the adapter a snapshot, so later changes to mediaItems do not alter the
        // list it diffs against.
        mediaAdapter.submitList(item.mediaItems.toList())
    }

    /** Pauses the videos of the post's media; [release] lets their players go. */
    fun pauseVideo(release: Boolean) {
        val media = itemBinding.postDetail.rvPostPreview
        // Only children currently laid out are visited. Holders already scrolled off or recycled
        // are not paused here.
        for (i in 0 until media.childCount) {
            (media.getChildViewHolder(media.getChildAt(i)) as? PostTimelineVideoVH)?.pause(release)
        }
    }

    /** Sizes the media row to the first picture's proportions. */
    override fun updateMediaFrame(aspectRatio: Pair<Int?, Int?>) {
        val (width, height) = aspectRatio
        // A missing side, or a width of zero or less, is ignored, so the division below never
        // divides by zero.
        if (width == null || height == null || width <= 0) return
        val media = itemBinding.postDetail.rvPostPreview
        // Before layout the row has no width yet, and the call then does nothing.
        val frameWidth = media.width.takeIf { it > 0 } ?: return
        // The height follows the ratio. For a 1080 by 1350 picture in a 720 px row: 720 * 1350 /
        // 1080 = 900 px. Integer math drops any fraction.
        media.layoutParams = media.layoutParams.apply { this.height = frameWidth * height / width }
    }

    override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()
}
