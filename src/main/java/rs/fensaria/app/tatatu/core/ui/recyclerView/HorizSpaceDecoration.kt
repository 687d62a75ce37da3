/*
 * Item decoration that sets spacing from dimension resources. Sizes are resolved once in the
 * constructor, each falling back as the parameters describe, and getItemOffsets applies them by
 * position and layout direction.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal list (or a vertical one: [orientation]). Dimensions are
 * resource ids; 0 means no space.
 *
 * @param marginDimension the space between two items
 * @param marginStartDimension the space before the first item; null: [marginDimension]
 * @param marginEndDimension the space after the last item; null: the space before the first
 * @param marginTopDimension the space above each item (left of it in a vertical list); null: none
 * @param marginBottomDimension the space below each item (right of it in a vertical list); null:
 * the space above
 * @param orientation [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL]
 */
class HorizSpaceDecoration(
    context: Context,
    @DimenRes marginDimension: Int,
    @DimenRes marginStartDimension: Int? = null,
    @DimenRes marginEndDimension: Int? = null,
    @DimenRes marginTopDimension: Int? = null,
    @DimenRes marginBottomDimension: Int? = null,
    private val orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    /**
     * Id 0 gives 0 pixels without a resource lookup.
     */
    private fun Context.pixels(@DimenRes id: Int) = if (id == 0) 0 else resources.getDimensionPixelSize(id)

    private val between = context.pixels(marginDimension)
    private val start = marginStartDimension?.let { context.pixels(it) } ?: between
    /**
     * The fallbacks chain: with only marginDimension given, start and end both equal it, and top
     * and bottom are 0.
     */
    private val end = marginEndDimension?.let { context.pixels(it) } ?: start
    private val top = marginTopDimension?.let { context.pixels(it) } ?: 0
    private val bottom = marginBottomDimension?.let { context.pixels(it) } ?: top

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0) start else 0
        // With 3 items, between 8 and start and end 16: item 0 gets 16 before and 8 after, item 1
        // gets 0 and 8, item 2 gets 0 and 16; a single item gets both start and end.
        val after = if (position == count - 1) end else between
        // In a right-to-left horizontal list, the start space goes on the right; the vertical case
        // ignores direction.
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(if (rtl) after else before, top, if (rtl) before else after, bottom)
        } else {
            outRect.set(top, before, bottom, after)
        }
    }
}
