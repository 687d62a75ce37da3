/*
 * Replacement (stubs/) for com.chauthai.swipereveallayout (SwipeRevealLayout), which no registry
 * here serves: a row that slides its main view (the last child) sideways to reveal the secondary
 * view (the first child) on the drag edge. Attributes (res/values/attrs_stubs.xml): dragEdge
 * (left|right) and mode (normal: the secondary view stays under the main one; same_level: it
 * slides in beside it).
 */
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import rs.fensaria.app.tatatu.R
import kotlin.math.abs
import kotlin.math.max

/**
 * Only left and right drag edges exist here, where the library also slides up and down; there is
 * no swipe listener or isClosed, and locking is the isDragLocked property rather than the
 * library's setLockDrag.
 */
open class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    companion object {
        const val DRAG_EDGE_LEFT = 1
        const val DRAG_EDGE_RIGHT = 2
        const val MODE_NORMAL = 0
        const val MODE_SAME_LEVEL = 1
    }

    var dragEdge = DRAG_EDGE_LEFT
    var mode = MODE_NORMAL
    var isDragLocked = false

    private var mainView: View? = null
    private var secondaryView: View? = null
    private var opened = false

    val isOpened: Boolean get() = opened

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !isDragLocked && child === mainView

        override fun getViewHorizontalDragRange(child: View) = secondaryWidth()

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            if (dragEdge == DRAG_EDGE_LEFT) left.coerceIn(closedLeft(), openLeft())
            else left.coerceIn(openLeft(), closedLeft())

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = child.top

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (mode == MODE_SAME_LEVEL) secondaryView?.offsetLeftAndRight(dx)
            invalidate()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val towardsOpen = if (dragEdge == DRAG_EDGE_LEFT) xvel > 0 else xvel < 0
            val pastHalf = abs(releasedChild.left - closedLeft()) > secondaryWidth() / 2
            // The 300 here is pixels per second, where the library compares against 300 dp per
            // second, so on a dense screen a slower fling already decides the side.
            val open = if (abs(xvel) > 300) towardsOpen else pastHalf
            settle(open)
        }
    })

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout)
            dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT)
            mode = a.getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL)
            a.recycle()
        }
    }

    fun open(animation: Boolean) = moveTo(true, animation)

    fun close(animation: Boolean) = moveTo(false, animation)

    private fun moveTo(open: Boolean, animation: Boolean) {
        if (animation) {
            settle(open)
        } else {
            opened = open
            requestLayout()
        }
    }

    private fun settle(open: Boolean) {
        val main = mainView ?: return
        // isOpened turns true as soon as a slide toward open starts, while the library reports the
        // open state only once the view has settled.
        opened = open
        if (dragHelper.smoothSlideViewTo(main, if (open) openLeft() else closedLeft(), main.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private fun secondaryWidth() = secondaryView?.measuredWidth ?: 0

    private fun closedLeft() = paddingLeft

    private fun openLeft() = if (dragEdge == DRAG_EDGE_LEFT) paddingLeft + secondaryWidth() else paddingLeft - secondaryWidth()

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(1)
        } else if (childCount == 1) {
            mainView = getChildAt(0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = max(width, child.measuredWidth)
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val main = mainView
        val secondary = secondaryView
        val mainLeft = if (opened) openLeft() else closedLeft()
        main?.layout(mainLeft, paddingTop, mainLeft + main.measuredWidth, paddingTop + main.measuredHeight)
        if (secondary != null) {
            val w = secondary.measuredWidth
            val width = r - l
            val left = when {
                mode == MODE_SAME_LEVEL && dragEdge == DRAG_EDGE_LEFT -> mainLeft - w
                mode == MODE_SAME_LEVEL -> mainLeft + (main?.measuredWidth ?: width)
                dragEdge == DRAG_EDGE_LEFT -> paddingLeft
                else -> width - paddingRight - w
            }
            secondary.layout(left, paddingTop, left + w, paddingTop + secondary.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isDragLocked) return super.onInterceptTouchEvent(ev)
        val intercept = dragHelper.shouldInterceptTouchEvent(ev)
        if (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) parent?.requestDisallowInterceptTouchEvent(true)
        return intercept
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }
}
