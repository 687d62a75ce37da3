/*
 * Item decoration that reserves room under each row in getItemOffsets and draws the divider into
 * that room in onDraw. Both methods use isLast and height, so the space and the drawing always
 * match.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider under every row of a vertical list but the last.
 *
 * @param divider the divider drawable; null: the theme's list divider
 * @param padding the inset of the divider from both sides; null: none
 */
class BaseDividerDecoration(
    context: Context,
    @DrawableRes divider: Int? = null,
    @DimenRes padding: Int? = null
) : RecyclerView.ItemDecoration() {

    private val dividerDrawable: Drawable? = if (divider != null) {
        ContextCompat.getDrawable(context, divider)
    } else {
        // The theme attribute is read into a TypedArray that is recycled at once; a theme that
        // defines no divider leaves the drawable null, and then nothing is drawn.
        context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let { attrs ->
            attrs.getDrawable(0).also { attrs.recycle() }
        }
    }

    /**
     * A padding id of 0 is treated as no padding.
     */
    private val inset: Int = padding?.takeIf { it != 0 }?.let { context.resources.getDimensionPixelSize(it) } ?: 0

    /**
     * Drawables without a fixed size report -1, so a color drawable is drawn 1 pixel high.
     */
    private fun height() = dividerDrawable?.intrinsicHeight?.coerceAtLeast(1) ?: 0

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A row without an adapter position, such as one being removed, is treated as last and
        // gets neither space nor divider.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else height())
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = dividerDrawable ?: return
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (isLast(child, parent)) continue
            // The divider starts under the bottom margin, where the space from getItemOffsets
            // lies.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + height())
            drawable.draw(canvas)
        }
    }
}
