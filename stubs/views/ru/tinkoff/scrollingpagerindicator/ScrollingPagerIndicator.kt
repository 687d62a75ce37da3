/*
 * Replacement (stubs/) for ru.tinkoff.scrollingpagerindicator, which no registry here serves: a
 * row of dots for the pages of a RecyclerView (one item per page). The dot of the current page is
 * larger and in the selected colour, and follows the scroll; with more pages than visible dots the
 * row scrolls to keep the current dot in view. Nothing is drawn for fewer than two pages.
 * Attributes (res/values/attrs_stubs.xml): spi_dotColor, spi_dotSelectedColor, spi_dotSize,
 * spi_dotSelectedSize, spi_dotSpacing, spi_visibleDotCount.
 */
package ru.tinkoff.scrollingpagerindicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import kotlin.math.max
import kotlin.math.min

open class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    var dotColor = Color.parseColor("#66000000")
    var selectedDotColor = Color.parseColor("#DD000000")
    private var dotSize = 6 * density
    private var dotSelectedSize = 10 * density
    private var dotSpacing = 8 * density
    var visibleDotCount = 5

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = ArgbEvaluator()

    private var itemCount = 0
    private var position = 0
    private var offset = 0f

    private var recyclerView: RecyclerView? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ScrollingPagerIndicator, defStyleAttr, 0)
            dotColor = a.getColor(R.styleable.ScrollingPagerIndicator_spi_dotColor, dotColor)
            selectedDotColor = a.getColor(R.styleable.ScrollingPagerIndicator_spi_dotSelectedColor, selectedDotColor)
            dotSize = a.getDimension(R.styleable.ScrollingPagerIndicator_spi_dotSize, dotSize)
            dotSelectedSize = a.getDimension(R.styleable.ScrollingPagerIndicator_spi_dotSelectedSize, dotSelectedSize)
            dotSpacing = a.getDimension(R.styleable.ScrollingPagerIndicator_spi_dotSpacing, dotSpacing)
            visibleDotCount = a.getInt(R.styleable.ScrollingPagerIndicator_spi_visibleDotCount, visibleDotCount)
            a.recycle()
        }
    }

    /** Follows the pages of [recyclerView]: its adapter's item count and its horizontal scroll. */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        detachFromPager()
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        update()
        recyclerView.post { update() }
    }

    fun detachFromPager() {
        recyclerView?.removeOnScrollListener(scrollListener)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
        recyclerView = null
    }

    private fun update() {
        val rv = recyclerView ?: return
        val adapter = rv.adapter
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter?.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
        }
        val count = adapter?.itemCount ?: 0
        // the current page is the leftmost child still showing; offset is how far it has scrolled out
        var page = 0
        var fraction = 0f
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            val pos = rv.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION || child.width == 0 || child.right <= rv.paddingLeft) continue
            page = pos
            fraction = ((rv.paddingLeft - child.left).toFloat() / child.width).coerceIn(0f, 1f)
            break
        }
        val countChanged = count != itemCount
        itemCount = count
        position = if (count == 0) 0 else page.coerceIn(0, count - 1)
        offset = if (position == count - 1) 0f else fraction
        if (countChanged) requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = min(max(itemCount, 1), visibleDotCount)
        val width = (dots * (max(dotSize, dotSelectedSize) + dotSpacing)).toInt()
        val height = dotSelectedSize.toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (itemCount < 2) return
        val visible = min(itemCount, visibleDotCount)
        // the window of dots scrolls with the page once the current dot passes its middle
        val current = position + offset
        val first = (current - (visible - 1) / 2f).coerceIn(0f, (itemCount - visible).toFloat())
        val step = (width - paddingLeft - paddingRight).toFloat() / visible
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val firstDot = first.toInt()
        val lastDot = min(itemCount - 1, firstDot + visible)
        for (i in firstDot..lastDot) {
            val x = paddingLeft + (i - first) * step + step / 2
            if (x < paddingLeft || x > width - paddingRight) continue
            val selection = when (i) {
                position -> 1 - offset
                position + 1 -> offset
                else -> 0f
            }
            val size = dotSize + (dotSelectedSize - dotSize) * selection
            paint.color = colors.evaluate(selection, dotColor, selectedDotColor) as Int
            canvas.drawCircle(x, centerY, size / 2, paint)
        }
    }
}
