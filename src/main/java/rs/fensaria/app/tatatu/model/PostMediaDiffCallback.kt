/*
 * Gives DiffUtil PostMediaItem's own identity check, plus data-class equality for contents.
 */
package rs.fensaria.app.tatatu.model

import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseDiffUtilCallback

/**
 * Diffs the media items of a post by their unique id and their contents.
 */
class PostMediaDiffCallback : BaseDiffUtilCallback<PostMediaItem>() {

    override fun areItemsTheSame(oldItem: PostMediaItem, newItem: PostMediaItem): Boolean =
        oldItem.areItemsTheSame(newItem)

    /**
     * Items are compared with equals, so any changed field redraws the item.
     */
    override fun areContentsTheSame(oldItem: PostMediaItem, newItem: PostMediaItem): Boolean =
        oldItem == newItem
}
