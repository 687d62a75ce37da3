/*
 * Keeps a map from on-screen rows to their positions. Each newly reported row sends the furthest
 * position on screen and the adapter's item count to the endless-scroll listener. Removal only
 * updates the map and reports nothing.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the rows on screen of a list nested in another scrolling view, where the list itself does
 * not scroll and its own scroll events never come. The rows' attaching stands in for them: when
 * the furthest item on screen comes near the end of the list, [scrollListener] is asked for more.
 */
class NestedItemVisibilityManager(val scrollListener: EndlessScrollListener) : NestedItemVisibilityListener {

    /** The rows on screen, with their items' positions. */
    private val visibleItems = mutableMapOf<RecyclerView.ViewHolder, Int>()

    override fun addVisibleItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The map is keyed by holder, so a recycled holder bound again replaces its old position.
        visibleItems[holder] = position
        // A holder no longer bound to an adapter has no item count, so it is recorded but nothing
        // is reported.
        val itemCount = holder.bindingAdapter?.itemCount ?: return
        // The map was just written, so maxOrNull cannot be null here. With rows at 3 and 7 and 10
        // items, this calls onItemsSeen(7, 10).
        scrollListener.onItemsSeen(visibleItems.values.maxOrNull() ?: position, itemCount)
    }

    override fun removeVisibleItem(holder: RecyclerView.ViewHolder) {
        // Removing a holder that was never added changes nothing.
        visibleItems.remove(holder)
    }

    /**
     * Forgets the rows seen, for a new list.
     */
    fun reset() {
        visibleItems.clear()
    }
}
