/*
 * Adapter that owns a mutable list: each mutator changes items and then sends the matching notify
 * call, which keeps the list and the RecyclerView in step. Rows are bound through the holder's
 * onBind with the shared click listener. Recycled rows have their Glide loads cleared when
 * recycleImages is set.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Base of the app's list adapters that keep their own list of items of type [T]. Each row is a
 * [BaseViewHolder] of type [VH], bound with the item and [clickListener].
 *
 * @param recycleImages whether a recycled row's pictures are cleared (its
 * [BaseViewHolder.getImageViewsToRecycle]); adapters whose holders have none pass false.
 */
abstract class BaseRecViewAdapter<T, L, VH : BaseViewHolder<T, L>>(
    private val clickListener: L,
    private val recycleImages: Boolean = true
) : RecyclerView.Adapter<VH>() {

    /**
     * The items shown, in order. Change them through the adapter's methods so the list is told.
     */
    val items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(getItem(position), clickListener)
    }

    /**
     * Clearing through Glide cancels any pending load and frees the picture, so a reused row
     * neither shows the old image nor receives a late one.
     */
    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (recycleImages) {
            holder.getImageViewsToRecycle().forEach { imageView ->
                imageView?.let { Glide.with(it).clear(it) }
            }
        }
    }

    fun getItem(position: Int): T = items[position]

    /**
     * Whether [item] is the last of the list.
     */
    fun isItemLast(item: T): Boolean = items.isNotEmpty() && items.last() == item

    /**
     * Shows [items] instead of the current ones.
     */
    open fun setItems(items: MutableList<T>) {
        this.items.clear()
        // The elements are copied, so later changes to the passed list do not reach the adapter.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Adds [newItems] at the end; null adds nothing.
     */
    fun addAll(newItems: Collection<T>?) {
        if (newItems.isNullOrEmpty()) return
        // Taken before adding: with 10 items and 5 new ones, positions 10 to 14 are reported as
        // inserted.
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun add(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun add(item: T, position: Int) {
        // The position must lie in 0..size, or the list throws.
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun updateAt(position: Int, item: T) {
        items[position] = item
        notifyItemChanged(position)
    }

    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Removes the first occurrence of [item]; an item not in the list is ignored.
     */
    fun remove(item: T) {
        val position = items.indexOf(item)
        // Found by equals, so the first equal item is the one removed.
        if (position >= 0) removeAt(position)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Not attached to the parent, because the RecyclerView adds rows itself.
     */
    protected fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
