/*
 * Holds the binding of a post media item. It binds nothing itself and reports the post image view
 * for recycling.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

import android.widget.ImageView
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.databinding.PostMediaItemBinding
import rs.fensaria.app.tatatu.model.PostMediaItem

open class PostMediaViewHolder constructor(val itemBinding: PostMediaItemBinding) :
    BaseViewHolder<PostMediaItem, PostMediaListener>(itemBinding.root) {

    /**
     * Left empty, so binding an item changes none of the holder's views.
     */
    override fun onBind(item: PostMediaItem, listener: PostMediaListener?) {

    }

    /**
     * Only the post image view is reported, so no other image view in the layout is offered for
     * recycling.
     */
    override fun getImageViewsToRecycle(): Set<ImageView> =
        setOf(itemBinding.postImageView)
}
