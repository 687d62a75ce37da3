/*
 * Shows Interest items in a RecyclerView, one row per entry, with each row showing the interest's
 * name and switching between a selected and a deselected background when tapped. The adapter owns
 * interestsList and passes that same list to every view holder on bind. A holder's click handler
 * adds its interest to the list or removes it, then asks the parent RecyclerView's adapter to
 * redraw every row. onItemRemoved drops entries by id and notifies the matching positions.
 */
package rs.fensaria.app.tatatu.feature.interests

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.authentication.model.Interest

class InterestsSelectedAdapter: RecyclerView.Adapter<InterestsSelectedAdapter.InterestsSelectedViewHolder>() {
    /**
     * Backing list shared by the adapter and every holder; its size is the item count, and holders
     * change it on tap.
     */
    val interestsList: MutableList<Interest> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestsSelectedViewHolder {
       val view = LayoutInflater.from(parent.context)
           .inflate(R.layout.item_selected_interest, parent, false)
        return InterestsSelectedViewHolder(view, parent.context)
    }

    override fun getItemCount() = interestsList.size

    override fun onBindViewHolder(holder: InterestsSelectedViewHolder, position: Int) {
        holder.bindInterest(interestsList[position], position, interestsList)
    }

    /**
     * Removes every entry whose id equals item.id; the comparison is by id, not by Interest
     * equality.
     */
    fun onItemRemoved(item: Interest) {
        // Position counter that advances on every element visited, including removed ones.
        var index = 0
        val iterator = interestsList.iterator()
        while (iterator.hasNext()) {
            val interest = iterator.next()

            if (item.id == interest.id) {
                // Removing through the iterator keeps the loop from throwing
                // ConcurrentModificationException.
                iterator.remove()
                notifyItemRemoved(index)

            }
            index++
        }
    }

    open class InterestsSelectedViewHolder(itemView: View, val context: Context): RecyclerView.ViewHolder(itemView) {
        /**
         * Toggle state kept on the holder, not on the Interest; it starts false and flips on each
         * tap.
         */
        var selected = false
        fun bindInterest(interest: Interest, position: Int, interestsList: MutableList<Interest>) {
            itemView.findViewById<TextView>(R.id.tvItemSelIntText).text = interest.name

            itemView.setOnClickListener {
                selected = !selected //select or unselect interest

                onInterestSelected(selected)
                // The membership check keeps a second copy of the same interest out of the list.
                if (selected) { if (interest !in interestsList) interestsList.add(interest) }
                else interestsList.remove(interest)
                checkSelectedInterestsSize(interestsList)
                (itemView.parent as? RecyclerView)?.adapter?.notifyDataSetChanged()
            }

        }

        private fun checkSelectedInterestsSize(interestsList: MutableList<Interest>) {
            interestsList.size
        }

        private fun onInterestSelected(selected: Boolean) {
            // Picks the background drawable from the new state, so the row's look follows each
            // toggle.
            itemView.findViewById<ConstraintLayout>(R.id.clInterestItem)
                .background = ContextCompat.getDrawable(
                context, if (selected) R.drawable.selected_interest_background else R.drawable.deselected_interest_background
            )
        }
    }
}
