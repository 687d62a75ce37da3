/*
 * Adapts Post's own diff methods to the shared callback base, so list updates use a single
 * definition of identity and contents.
 */
package rs.fensaria.app.tatatu.model

import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseDiffUtilCallback

/**
 * Diffs a list of posts: the same post by id, the same contents when every field matches.
 */
class PostDiffCallback : BaseDiffUtilCallback<Post>() {

    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem.areContentsTheSame(newItem)
}
