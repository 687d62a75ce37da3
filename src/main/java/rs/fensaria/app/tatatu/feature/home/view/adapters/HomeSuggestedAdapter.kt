/*
 * Shows the people suggested on the home page in a list that is updated by diffing. submitList
 * compares the shown items with a new list through HomeDiffCallback, swaps the adapter's items and
 * sends only the changes. Each view holder binds a SuggestedPerson through data binding and loads
 * their picture. A tap on the row goes to the click listener, and a tap on the follow button goes
 * to the UnFollowListener with the holder's position.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.HomeItemSuggestedBinding
import rs.fensaria.app.tatatu.feature.commonView.UnFollowListener
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeDiffCallback
import rs.fensaria.app.tatatu.model.SuggestedPerson

/**
 * The row of people suggested on the home page: a tap on a person opens their profile
 * ([itemClickListener]), their follow button goes to [unFollowListener]. A new list is diffed
 * against the one shown with [callback].
 */
class HomeSuggestedAdapter(
    private val callback: HomeDiffCallback,
    itemClickListener: OnItemClickListener<HomeDataObject>,
    private val unFollowListener: UnFollowListener<SuggestedPerson>
) : BaseRecViewAdapter<HomeDataObject, OnItemClickListener<HomeDataObject>, HomeSuggestedAdapter.SuggestedPersonVH>(itemClickListener) {

    /**
     * Inflates home_item_suggested through data binding, without attaching it to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedPersonVH =
        SuggestedPersonVH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.home_item_suggested, parent, false))

    /** Shows [list] instead of the people shown, telling the list only what changed. */
    fun submitList(list: List<HomeDataObject>) {
        // A snapshot of the shown items, taken because items is cleared below.
        val old = items.toList()
        // The diff is computed at once on the calling thread, from the snapshot and the new list.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = callback.areItemsTheSame(old[oldPosition], list[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = callback.areContentsTheSame(old[oldPosition], list[newPosition])
        })
        // items must hold the new list before dispatchUpdatesTo, because the adapter binds rows
        // from items as the updates arrive.
        items.clear()
        items.addAll(list)
        diff.dispatchUpdatesTo(this)
    }

    inner class SuggestedPersonVH(private val binding: HomeItemSuggestedBinding) :
        BaseViewHolder<HomeDataObject, OnItemClickListener<HomeDataObject>>(binding.root) {

        override fun onBind(item: HomeDataObject, listener: OnItemClickListener<HomeDataObject>?) {
            // An item that is not a SuggestedPerson leaves the holder as it was last bound.
            val person = item as? SuggestedPerson ?: return
            binding.person = person
            (binding.profilePicture as? ImageView)?.setProfilePicture(person.picture)
            binding.root.setOnClickListener { listener?.onItemClick(person) }
            binding.btnFollow.setOnClickListener {
                // Passes the person, the tapped button, the row and the holder's position at the
                // time of the tap.
                unFollowListener.onFollowClickedListener(person, it, binding.root, bindingAdapterPosition)
            }
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // show the previous person.
            binding.executePendingBindings()
        }

        /**
         * The set holds null when profilePicture is not an ImageView.
         */
        override fun getImageViewsToRecycle(): Set<ImageView?> = setOf(binding.profilePicture as? ImageView)
    }
}
