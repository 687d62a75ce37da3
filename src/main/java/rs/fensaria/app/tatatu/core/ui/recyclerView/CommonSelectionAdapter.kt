/*
 * Single-choice adapter whose selection lives in each SelectableItem's isSelected flag. Binding
 * shows the flag as the check mark, and a tap moves the flag and redraws only the two rows
 * affected. oldPosition remembers the last tap, so the previous row is found without a search.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.model.SelectableItem

/**
 * A list of labels of which one is chosen: a tap selects its row, unselects the one chosen before
 * and tells [listener] the position.
 */
class CommonSelectionAdapter(
    context: Context,
    private val items: ArrayList<SelectableItem>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<CommonSelectionAdapter.SelectionViewHolder>() {

    interface ItemClickListener {
        fun itemClick(position: Int)
    }

    private val inflater = LayoutInflater.from(context)

    /**
     * The position chosen before; -1: whichever item is marked selected.
     */
    var oldPosition: Int = -1

    override fun getItemCount(): Int = items.size

    /**
     * The layout's root must be a CheckedTextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder =
        SelectionViewHolder(inflater.inflate(R.layout.item_common_selection, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.label
        holder.label.isChecked = item.isSelected
        holder.label.setOnClickListener {
            // Read at tap time, since the position bound earlier may have moved; a row being
            // removed has no position and its tap is ignored.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) select(current)
        }
    }

    private fun select(position: Int) {
        // With oldPosition -1 and item 2 marked selected, tapping row 4 clears item 2 and checks
        // item 4.
        val previous = if (oldPosition in items.indices) oldPosition else items.indexOfFirst { it.isSelected }
        // Tapping the chosen row again changes nothing, but the row is still refreshed and the
        // listener is still called.
        if (previous >= 0 && previous != position) {
            items[previous].isSelected = false
            notifyItemChanged(previous)
        }
        items[position].isSelected = true
        notifyItemChanged(position)
        oldPosition = position
        listener.itemClick(position)
    }

    class SelectionViewHolder(val label: CheckedTextView) : RecyclerView.ViewHolder(label)
}
