/*
 * Decides how list diffing matches and compares home items of mixed kinds. Both checks treat old
 * and new items as comparable only when they are the same concrete type among StreamingCategory,
 * Post, SuggestedPerson and TTUVideoV2. They then hand off to that type's own comparison, and any
 * other pairing counts as different.
 */
package rs.fensaria.app.tatatu.model

import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseDiffUtilCallback
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

class HomeDiffCallback : BaseDiffUtilCallback<HomeDataObject>() {

    /**
     * Items of different types never match, so a position whose item changes type is treated as
     * one item replaced by another.
     */
    override fun areItemsTheSame(
        oldItem: HomeDataObject,
        newItem: HomeDataObject
    ): Boolean =
        if (oldItem is StreamingCategory && newItem is StreamingCategory)
            oldItem.areItemsTheSame(newItem)
        else if (oldItem is Post && newItem is Post) oldItem.areItemsTheSame(newItem)
        else if (oldItem is SuggestedPerson && newItem is SuggestedPerson) oldItem.areItemsTheSame(newItem)
        else if (oldItem is TTUVideoV2 && newItem is TTUVideoV2) oldItem.areItemsTheSame(newItem)
        else false

    override fun areContentsTheSame(oldItem: HomeDataObject, newItem: HomeDataObject): Boolean =
        if (oldItem is StreamingCategory && newItem is StreamingCategory)
            oldItem.areContentsTheSame(newItem)
        else if (oldItem is Post && newItem is Post)
            /**
             * Posts use their preview comparison here, while the other three types use
             * areContentsTheSame.
             */
            oldItem.areContentsTheSameForPreview(newItem)
        else if (oldItem is SuggestedPerson && newItem is SuggestedPerson)
            oldItem.areContentsTheSame(newItem)
        else if (oldItem is TTUVideoV2 && newItem is TTUVideoV2)
            oldItem.areContentsTheSame(newItem)
        else false

}
