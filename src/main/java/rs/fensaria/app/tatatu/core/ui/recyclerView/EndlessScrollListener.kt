/*
 * onScrolled finds the last visible position from the layout manager and hands it to onItemsSeen,
 * which checks the canFetch gate and the threshold before calling onLoadMore.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Asks for the next page of a list ([onLoadMore]) once the user scrolls to within
 * [visibleThreshold] items of its end.
 *
 * One page is asked for at a time: asking turns [canFetch] off, and the owner turns it on again
 * when the page has come and more may follow (a short page leaves it off: the list is complete).
 */
abstract class EndlessScrollListener(private val visibleThreshold: Int = VISIBLE_THRESHOLD) :
    RecyclerView.OnScrollListener() {

    /**
     * Whether the next page may be asked for.
     */
    var canFetch: Boolean = true

    /**
     * Asks for the next page.
     */
    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // a layout pass reports (0, 0): only a scroll towards the end asks for more
        if (dx <= 0 && dy <= 0) return
        // A list without a layout manager, or with one that is neither linear nor staggered, never
        // asks for a page.
        val layoutManager = recyclerView.layoutManager ?: return
        // GridLayoutManager extends LinearLayoutManager, so grids take the first branch; for a
        // staggered grid, the last position is the largest among its spans.
        val lastVisible = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
            else -> return
        }
        onItemsSeen(lastVisible, layoutManager.itemCount)
    }

    /**
     * The items up to [lastVisiblePosition] of [itemCount] have been shown: asks for the next page
     * when that is near the end and a page may be asked for. Returns whether it asked.
     */
    fun onItemsSeen(lastVisiblePosition: Int, itemCount: Int): Boolean {
        // An empty list or an unknown position never triggers a request.
        if (!canFetch || itemCount == 0 || lastVisiblePosition == RecyclerView.NO_POSITION) return false
        // With threshold 5 and 20 items, a last visible position of 14 gives 19 < 20 and waits; 15
        // gives 20 and asks.
        if (lastVisiblePosition + visibleThreshold < itemCount) return false
        // Closed before onLoadMore, so scroll events during the request do not ask again.
        canFetch = false
        onLoadMore()
        return true
    }

    companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
