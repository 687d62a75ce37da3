/*
 * Adapts a list of Post to a grid with two view types and reports the visible cells to
 * NestedItemVisibilityManager. The NestedItemVisibilityListener calls addVisibleItem and
 * removeVisibleItem are delegated to that manager. Each holder gets itemPosition, its index among
 * the real posts, when bound. The holder reports that index when attached, withdraws it when
 * detached and clears it when recycled, so the "new post" cell and stale positions are never
 * reported. setItems resets the manager before the new list takes effect.
 */
package rs.fensaria.app.tatatu.feature.account.profile.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityManager
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.ProfileGridItemBinding
import rs.fensaria.app.tatatu.databinding.ProfileGridItemNewPostBinding
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostType

/**
 * A grid of posts (a profile's, the bookmarks): each cell shows the post's first picture, whether
 * it is a video or holds several media, and the news label. On the signed-in user's own profile a
 * "new post" cell (a post of type NEW) may lead the grid. The cells seen tell [visibilityManager],
 * whose scroll listener asks for the next page near the end.
 */
class ProfilePostGridAdapter(
    clickListener: OnItemClickListener<Post>,
    private val visibilityManager: NestedItemVisibilityManager,
    private val isMyProfile: Boolean
) : BaseRecViewAdapter<Post, OnItemClickListener<Post>, ProfilePostGridAdapter.PostGridViewHolder>(clickListener),
    NestedItemVisibilityListener by visibilityManager {

    /**
     * The NEW cell is used only on one's own profile; on another profile a post of type NEW is
     * drawn as a regular cell.
     */
    override fun getItemViewType(position: Int) =
        if (isMyProfile && getItem(position).type == PostType.NEW) VIEW_TYPE_NEW_POST else VIEW_TYPE_REGULAR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostGridViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_NEW_POST)
            NewPostViewHolder(DataBindingUtil.inflate(inflater, R.layout.profile_grid_item_new_post, parent, false))
        else GridItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.profile_grid_item, parent, false))
    }

    /**
     * Example: on one's own profile with items [NEW, A, B], the NEW cell gets -1, A gets 0 and B
     * gets 1. On another profile the positions are unchanged.
     */
    override fun onBindViewHolder(holder: PostGridViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // the "new post" cell shifts the posts' positions by one
        holder.itemPosition = if (items.firstOrNull()?.type == PostType.NEW && isMyProfile) position - 1 else position
    }

    override fun onViewAttachedToWindow(holder: PostGridViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Null positions and negative ones (the "new post" cell) are never reported.
        holder.itemPosition?.takeIf { it >= 0 }?.let { addVisibleItem(holder, it) }
    }

    override fun onViewDetachedFromWindow(holder: PostGridViewHolder) {
        // Withdrawn before the base handling, while the holder still refers to its item.
        removeVisibleItem(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: PostGridViewHolder) {
        // Cleared so that a recycled holder cannot be reported at its old position before it is
        // bound again.
        holder.itemPosition = null
        super.onViewRecycled(holder)
    }

    override fun setItems(items: MutableList<Post>) {
        // positions seen in the old list do not count against the new one
        visibilityManager.reset()
        super.setItems(items)
    }

    inner class GridItemViewHolder(private val binding: ProfileGridItemBinding) : PostGridViewHolder(binding) {

        override fun onBind(item: Post, listener: OnItemClickListener<Post>?) {
            val media = item.mediaItems.firstOrNull()
            // A video shows its url. A picture shows mediaEndpoint, falling back to url when that
            // is empty. A post with no media passes null.
            binding.postPreview.setPicture(media?.let { if (it.isVideo) it.url else it.mediaEndpoint.ifEmpty { it.url } })
            binding.labelNews.isVisible = item.type == PostType.NEWS
            // The badge appears for a video or for several media; when the first media is a video,
            // the video icon wins even if there are several.
            binding.postType.isVisible = media?.isVideo == true || item.mediaItems.size > 1
            binding.postType.setImageResource(if (media?.isVideo == true) R.drawable.ic_profile_grid_video else R.drawable.ic_profile_grid_multiple)
            binding.root.setOnClickListener { listener?.onItemClick(item) }
        }

        /**
         * Only the preview image is handed back for recycling; the "new post" cell keeps the empty
         * default.
         */
        override fun getImageViewsToRecycle(): Set<ImageView> = setOf(binding.postPreview)
    }

    inner class NewPostViewHolder(private val binding: ProfileGridItemNewPostBinding) : PostGridViewHolder(binding) {

        override fun onBind(item: Post, listener: OnItemClickListener<Post>?) {
            binding.newPost.setOnClickListener { listener?.onItemClick(item) }
        }
    }

    abstract inner class PostGridViewHolder(itemBinding: ViewDataBinding) :
        BaseViewHolder<Post, OnItemClickListener<Post>>(itemBinding.root) {

        /** The post's position among the posts (without the "new post" cell), while bound. */
        var itemPosition: Int? = null

        override fun getImageViewsToRecycle(): Set<ImageView> = setOf()
    }

    companion object {
        /**
         * These values only tell the two view types apart.
         */
        const val VIEW_TYPE_REGULAR = 1
        const val VIEW_TYPE_NEW_POST = 2
    }
}
