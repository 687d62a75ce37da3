/*
 * Shows a grid of post previews and tells a NestedItemVisibilityManager which cells are on screen;
 * the adapter also delegates its NestedItemVisibilityListener calls to that manager. Binding
 * stores each holder's item index in itemPosition. Attaching the holder registers that index as
 * visible, detaching unregisters the holder, and recycling clears the index. When isMyProfile is
 * set and the first item is a create-new-post entry, indices shift down by one so that entry is
 * never counted. Replacing the list resets the manager first, so visibility recorded for the old
 * list does not carry over.
 */
package rs.fensaria.app.tatatu.feature.post.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.cache.PicturesCache
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityManager
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.ProfileGridItemBinding
import rs.fensaria.app.tatatu.databinding.ProfileGridItemNewPostBinding
import rs.fensaria.app.tatatu.feature.account.profile.view.adapter.ProfilePostGridAdapter
import rs.fensaria.app.tatatu.feature.post.model.ProfilePostSuccessfullyResponse

class PostsGridAdapterNewApi(
    clickListener: OnItemClickListener<ProfilePostSuccessfullyResponse.Result>,
    private val visibilityManager: NestedItemVisibilityManager,
    private val isMyProfile: Boolean
) : BaseRecViewAdapter<ProfilePostSuccessfullyResponse.Result, OnItemClickListener<ProfilePostSuccessfullyResponse.Result>,
        PostsGridAdapterNewApi.PostGridViewHolder>(clickListener = clickListener),
    NestedItemVisibilityListener by visibilityManager,
    KoinComponent {

    private val picturesCache: PicturesCache by inject()
    private val videoCache: AudioVideoCache by inject()

    /**
     * Every cell is inflated from profile_grid_item as a ProfileGridItemViewHolder, whatever
     * viewType is, which matches the single type that getItemViewType reports.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostGridViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.profile_grid_item, parent, false)
        return ProfileGridItemViewHolder(binding as ProfileGridItemBinding)
    }

    override fun onBindViewHolder(holder: PostGridViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.apply {
            if (isMyProfile) {
                // The raw position is kept so onViewAttachedToWindow can look up the bound item
                // and skip the create-new-post entry.
                this.adapterPosition = position
                // The "create new post" cell at position 0 gets no itemPosition here, so after recycling
                // it stays null and onViewAttachedToWindow does not register it as visible.
                if (position > 0 || !getItem(0).isCreateNewPost) {
                    // the "create new post" cell at the top shifts the item positions by one
                    itemPosition = when {
                        // Example: with the create cell at position 0, the post at position 3 gets
                        // itemPosition 2; without that cell it gets 3.
                        getItem(0).isCreateNewPost -> position - 1
                        else -> position
                    }
                }
            } else {
                // On other profiles no shift is applied and adapterPosition stays unset, so
                // onViewAttachedToWindow checks item 0 instead.
                this.itemPosition = position
            }
        }
    }

    override fun onViewAttachedToWindow(holder: PostGridViewHolder) {
        super.onViewAttachedToWindow(holder)

        holder.let {
            // Only holders that were bound with an index are registered. The item is looked up by
            // adapterPosition, or by 0 when that is unset, and create-new-post items are never
            // added.
            it.itemPosition?.let { _ ->
                if (!getItem(it.adapterPosition ?: 0).isCreateNewPost) addVisibleItem(holder, it.itemPosition ?: 0)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: PostGridViewHolder) {
        // The holder is removed from the visible set as soon as it leaves the screen, whether or
        // not it was ever added.
        removeVisibleItem(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: PostGridViewHolder) {
        // Clearing the index means a reused holder is not registered on attach until
        // onBindViewHolder gives it a new one.
        holder.itemPosition = null
        super.onViewRecycled(holder)
    }

    override fun setItems(items: MutableList<ProfilePostSuccessfullyResponse.Result>) {
        // reset seen when setting new items
        visibilityManager.reset()
        super.setItems(items)
    }

    /**
     * Gives callers the scroll listener owned by the visibility manager, so scrolling and
     * visibility tracking share the same state.
     */
    fun getScrollListener(): EndlessScrollListener = visibilityManager.scrollListener

    override fun getItemViewType(position: Int) = VIEW_TYPE_REGULAR

    inner class ProfileGridItemViewHolder(itemBinding: ProfileGridItemBinding) : PostGridViewHolder(itemBinding) {

        override fun onBind(item: ProfilePostSuccessfullyResponse.Result, listener: OnItemClickListener<ProfilePostSuccessfullyResponse.Result>?) {

            (itemBinding as? ProfileGridItemBinding)?.let { binding ->
                binding.postPreview.setPicture(item.postPreview)
                binding.labelNews.isVisible = item.isNews
                // Video is checked first, so a video post that also has multiple media still shows
                // the play icon and the video placeholder.
                if (item.isVideo) {
                    binding.postType.isVisible = true
                    binding.postType.setPicture(R.drawable.ic_icon_fill_play)
                    itemView.findViewById<ImageView>(R.id.placeholder).setImageResource(R.drawable.ic_preloading_video)
                } else if (item.hasMultipleMedia()) {
                    binding.postType.isVisible = true
                    binding.postType.setPicture(R.drawable.ic_multipost)
                    itemView.findViewById<ImageView>(R.id.placeholder).setImageResource(R.drawable.ic_preloading_photo)
                } else {
                    itemView.findViewById<ImageView>(R.id.placeholder).setImageResource(R.drawable.ic_preloading_photo)
                    // Each branch sets the icon's visibility explicitly, because a reused holder
                    // may still show the icon from an earlier video or multi-media post.
                    binding.postType.isVisible = false
                }
                binding.root.setOnClickListener { listener!!.onItemClick(item) }
            }
        }

        /**
         * The preview and type icon are returned as the views to recycle. A binding of any other
         * type yields an empty set.
         */
        override fun getImageViewsToRecycle(): Set<ImageView> {
            return (itemBinding as? ProfileGridItemBinding)?.let { setOf(it.postPreview, it.postType) } ?: setOf()
        }
    }

    inner class ProfileNewPostViewHolder(itemBinding: ProfileGridItemNewPostBinding) : PostGridViewHolder(itemBinding) {

        /**
         * Only the newPost button is wired; tapping it passes the bound item to the click
         * listener.
         */
        override fun onBind(item: ProfilePostSuccessfullyResponse.Result, listener: OnItemClickListener<ProfilePostSuccessfullyResponse.Result>?) {
            (itemBinding as? ProfileGridItemNewPostBinding)?.let { binding ->
                binding.newPost.setOnClickListener { listener!!.onItemClick(item) }
            }
        }

        override fun getImageViewsToRecycle(): Set<ImageView> {
            return setOf()
        }
    }

    open inner class PostGridViewHolder(val itemBinding: ViewDataBinding) : BaseViewHolder<ProfilePostSuccessfullyResponse.Result,
            OnItemClickListener<ProfilePostSuccessfullyResponse.Result>>(itemBinding.root) {

        var itemPosition: Int? = null // here we keep position of the item to be used by nested items
        /**
         * Raw adapter index; it is set only when isMyProfile is true and is read on attach to find
         * the item.
         */
        var adapterPosition: Int? = null

        override fun getImageViewsToRecycle(): Set<ImageView> = setOf()

        override fun onBind(item: ProfilePostSuccessfullyResponse.Result, listener: OnItemClickListener<ProfilePostSuccessfullyResponse.Result>?) {
        }
    }

    companion object {
        val logTag = ProfilePostGridAdapter::class.java.simpleName
        /**
         * The only view type that getItemViewType returns, for every position.
         */
        const val VIEW_TYPE_REGULAR = 1
    }
}
