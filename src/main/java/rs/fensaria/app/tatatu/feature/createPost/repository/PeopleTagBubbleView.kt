/*
 * Shows one person-tag bubble inside a PeopleTagView and lets the user move or close it. The first
 * measure pass binds the child views, hides the bubble and hands it to the inflate listener.
 * setViewPosition then turns fractional coordinates into x/y, picks which side the arrow points
 * from, and calls adjustPeopleTagView to show the matching arrow and set margins.
 * makeDraggableView uses the time since ACTION_DOWN to tell a tap from a drag. The close button
 * and touch lookups share the parent's mTagList and mBubbleAnchorList, keyed by the tag's
 * userName, so the bubble must be attached and measured before either call.
 */
package rs.fensaria.app.tatatu.feature.createPost.repository

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.model.PostMediaItemTag
import kotlin.math.max
import kotlin.math.min

/**
 * mTag supplies the user name that becomes this view's key; mListener receives close and tap
 * events, and inflateListener is told once when the child views are bound.
 */
class PeopleTagBubbleView @JvmOverloads constructor(
    val mTag: PostMediaItemTag,
    private val mListener: PeopleTagView.PeopleTagViewInterface?,
    private val inflateListener: OnChildBubbleInflatedListener,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    companion object {
        val logTag: String = PeopleTagBubbleView::class.java.simpleName
        /**
         * The system tap timeout in milliseconds, used as the only threshold between a tap and the
         * start of a drag.
         */
        private val SINGLE_TAP_TIMEOUT = ViewConfiguration.getTapTimeout()
    }

    /**
     * Resolved on first use, so the view must already be attached to a PeopleTagView, otherwise
     * the cast throws.
     */
    private val mParent: PeopleTagView by lazy { parent as PeopleTagView }

    lateinit var username: AppCompatTextView
    private lateinit var bubbleBodyLayout: View

    private lateinit var anchor: View
    private lateinit var anchorDown: View
    private lateinit var imgClose: View

    enum class ViewDirection { CENTER, LTR, RTL }
    enum class AnchorDirection { UP, DOWN }

    /**
     * Both directions are recomputed on every setViewPosition and then drive which arrow
     * adjustPeopleTagView shows.
     */
    private var anchorPositionX: ViewDirection = ViewDirection.CENTER
    private var anchorPositionY: AnchorDirection = AnchorDirection.UP

    //Draggable state
    private var downTime = 0L
    /**
     * Set only after the tap timeout has passed during a move, and reset on up and cancel.
     */
    private var isDragging = false
    /**
     * Offset between the view's position and the raw touch point at ACTION_DOWN, so the bubble
     * keeps the same offset under the finger while dragging.
     */
    private var widgetDX = 0f
    private var widgetDY = 0f
    private var widgetXFirst = 0f
    private var widgetYFirst = 0f
    /**
     * Keeps init() to a single run even though onMeasure is called many times.
     */
    private var isInitialized = false

    init {
        // The layout is inflated with this view as root, so its children become this FrameLayout's
        // children.
        inflate(context, R.layout.include_custom_people_tag, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val count = childCount
        var i = 0
        if (count <= 0) return
        do {
            val child = getChildAt(i)
            child.layout(left, top, right, bottom)
            i++
        } while (i < count)
    }

    /**
     * init() runs on the first measure pass only, so listeners are bound, visibility is set to GONE
     * and onChildBubbleInflated fires once.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isInitialized) {
            isInitialized = true
            init()
        }
    }

    /**
     * Looks up the child views, wires the close button and stores the user name as the key that
     * the parent's maps and the touch listener use.
     */
    private fun init() {
        username = findViewById(R.id.txt_user_name)
        bubbleBodyLayout = findViewById(R.id.cl_custom_add_tag_main)
        anchor = findViewById(R.id.img_anchor)
        anchorDown = findViewById(R.id.img_anchor_down)

        imgClose = findViewById<AppCompatImageView>(R.id.img_close)
        imgClose.setOnClickListener {
            mParent.removeView(this@PeopleTagBubbleView)
            // The key comes from imgClose's tag, which is set to the user name below, so
            // removedTag is null if the parent has no entry under that name.
            val removedTag = mParent.mTagList.remove(it.tag.toString())
            mParent.mBubbleAnchorList.remove(it.tag.toString())
            mListener?.onBubbleCloseClick(removedTag)
        }

        // Stays hidden until setViewPosition places it, which avoids a flash at 0,0.
        visibility = View.GONE
        val userName = mTag.userName
        tag = userName
        imgClose.tag = userName
        username.text = userName
        // Called from inside the first measure pass, so the listener sees the bubble after its
        // views are bound.
        inflateListener.onChildBubbleInflated(this, mTag)
    }

    /**
     * With a down arrow the bubble's bottom sits on valueY, e.g. valueY 400 and height 80 give a
     * top of 320; with an up arrow the top sits on valueY.
     */
    private fun adjustedHeight(anchorDirection: AnchorDirection,  tagHeight: Float, valueY: Float): Float {
        if (anchorDirection == AnchorDirection.DOWN) {
            return valueY - tagHeight
        }
        return valueY
    }

    /**
     * LTR when a bubble centred on valueX would start left of 0, RTL when it would end past the parent's width.
     * E.g. width 200, midpoint 100: valueX 50 gives LTR, 150 gives CENTER.
     */
    private fun viewDirections(valueX: Float, tagViewMidPoint: Float, mViewWidth: Float) : ViewDirection
    {
        if ((valueX - tagViewMidPoint) < 0) return ViewDirection.LTR
        if ((valueX + tagViewMidPoint) > mParent.width) return ViewDirection.RTL
        return ViewDirection.CENTER
    }

    /**
     * Flips to DOWN when the bubble would run past the parent's bottom, e.g. parent height 500,
     * valueY 450, height 80 gives 530, so DOWN.
     */
    private fun anchorDirections( valueY: Float, mViewHeight: Float): AnchorDirection
    {
        if (valueY + mViewHeight > mParent.height) return AnchorDirection.DOWN
        return AnchorDirection.UP
    }

    private fun percentageToValue(totalValue: Float, percentage: Float): Float {
        return totalValue * percentage
    }

    /**
     * Percentages are fractions from 0 to 1 of the parent's size, e.g. parent width 300 and
     * percentageX 0.5 give x 150. The delay lets a layout pass run first so width and height are
     * non-zero.
     */
    fun setViewPosition(percentageX: Float, percentageY: Float, milliSeconds: Long = 10L) {
        visibility = View.VISIBLE
        // The delayed block runs on the looper of the thread that calls this method.
        Handler().postDelayed(
            {
                var valueX = percentageToValue(mParent.width.toFloat(), percentageX)
                var valueY = percentageToValue(mParent.height.toFloat(), percentageY)
                var tagViewWidth = width.toFloat()

                val tagViewMidPoint = tagViewWidth.div(2)

                anchorPositionX = viewDirections(valueX, tagViewMidPoint, tagViewWidth)
                anchorPositionY = anchorDirections(valueY, height.toFloat())

                LogUtils.e("TAG", "viewDirection --> $anchorPositionX " +
                        " anchorDirection --> $anchorPositionY")

                val anchorMidPoint: Float = anchor.width.toFloat() / 2
                when (anchorPositionX) {
                    ViewDirection.CENTER -> {
                        valueX -= tagViewMidPoint
                        valueY = adjustedHeight(anchorPositionY, height.toFloat(), valueY)
                    }
                    ViewDirection.LTR -> {
                        // The arrow's centre should land on valueX, so the bubble starts half an
                        // arrow to its left, clamped at 0. For example, valueX 20 and arrow width
                        // 24 give x 8.
                        valueX -= anchorMidPoint
                        valueX = max(valueX, 0f)
                        valueY = adjustedHeight(anchorPositionY, height.toFloat(), valueY)
                    }
                    ViewDirection.RTL -> {
                        // If the anchor would pass the right edge, the bubble's right edge is
                        // pinned to the parent's width; otherwise it ends half an anchor past valueX.
                        if ((valueX + anchorMidPoint) > mParent.width) valueX = mParent.width.toFloat()
                        else tagViewWidth -= anchorMidPoint
                        // For example, parent width 300, bubble width 120, arrow width 24, valueX
                        // 280: 292 is not past 300, so the width becomes 108 and x becomes 172.
                        // The bubble then spans 172 to 292.
                        valueX -= tagViewWidth
                        valueY = adjustedHeight(anchorPositionY, height.toFloat(), valueY)
                    }
                }

                x = valueX
                y = valueY
                // Runs after x and y are set so the arrow and margins match the directions just
                // chosen.
                adjustPeopleTagView(anchorPositionX, anchorPositionY)
            }, milliSeconds
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun makeDraggableView() {
        this.setOnTouchListener { view: View, event: MotionEvent ->
            mParent.requestDisallowInterceptTouchEvent(true)

            LogUtils.e("makeDraggableView -->", "makeDraggableView -->")
            val parentHeight: Int = mParent.height
            val parentWidth: Int = mParent.width
            // The lookup uses the user name set in init(). If the tag has already been removed
            // from the parent's map, events are not consumed.
            val tagData = mParent.mTagList[this.tag] ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()

                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_DOWN")
                    isDragging = false
                    // For example, view x 50 and rawX 200 give -150, so a later rawX of 260 moves
                    // the view to 110.
                    widgetDX = view.x - event.rawX
                    widgetDY = view.y - event.rawY

                    widgetXFirst = view.x
                    widgetYFirst = view.y

                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    val eventDuration = System.currentTimeMillis() - downTime
                    view.parent.requestDisallowInterceptTouchEvent(false)

                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_UP with downTime: $eventDuration")
                    val moved = isDragging

                    isDragging = false
                    // A tap is judged only by how long the finger was down, not by how far it
                    // moved. Any release within the timeout toggles the close button and reports
                    // the click, and longer presses report nothing.
                    if (eventDuration <= SINGLE_TAP_TIMEOUT){
                        imgClose.visibility = if (imgClose.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        mListener?.onBubbleClick(tagData)
                    }
                    downTime = 0L
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_MOVE")
                    // Moves within the tap timeout are ignored and fall through to the final
                    // false. This keeps the view still during a tap.
                    if (System.currentTimeMillis() - downTime > SINGLE_TAP_TIMEOUT) {
                        isDragging = true
                        val newX = event.rawX + widgetDX
                        // Clamped so the bubble stays inside the parent, e.g. parent width 300 and
                        // view width 100 keep x between 0 and 200.
                        view.x = min((parentWidth - view.width).toFloat(), max(newX, 0f))

                        val newY: Float = event.rawY + widgetDY
                        view.y = min((parentHeight - view.height).toFloat(), max(newY, 0f))

                        return@setOnTouchListener true
                    } else isDragging = false
                }

                MotionEvent.ACTION_CANCEL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_CANCEL")
                    isDragging = false
                    downTime = 0L
                    return@setOnTouchListener true
                }

                else -> return@setOnTouchListener false
            }
            // Only reached by ACTION_MOVE within the tap timeout.
            false
        }
    }

    /**
     * Shows the up or down arrow, then sets margins on the body and arrow so they stack in the
     * right order inside this FrameLayout.
     */
    private fun adjustPeopleTagView(
        viewDirection: ViewDirection = ViewDirection.CENTER,
        anchorDirection: AnchorDirection = AnchorDirection.UP
    ) {
        if (anchorDirection == AnchorDirection.UP) {
            anchor.visibility = View.VISIBLE
            anchorDown.visibility = View.GONE
        } else {
            anchor.visibility = View.GONE
            anchorDown.visibility = View.VISIBLE
        }

        var layoutParams =
            if (anchor.visibility == View.VISIBLE) FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ) else FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

        //Setting Margin
        if (anchor.visibility == View.VISIBLE) {
            layoutParams.gravity = Gravity.START
            // The top margin equal to the arrow's height leaves room for the up arrow above the
            // body.
            layoutParams.topMargin = anchor.height
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.gravity = Gravity.START
            layoutParams.topMargin = 0
            // With the down arrow, the space is reserved below the body instead.
            layoutParams.bottomMargin = anchorDown.height
        }
        bubbleBodyLayout.layoutParams = layoutParams

        layoutParams =
            if (anchor.visibility == View.VISIBLE) FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ) else FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

        // The arrow's horizontal gravity follows the direction chosen in setViewPosition: centred,
        // at the start or at the end, which keeps it over valueX.
        when(viewDirection) {
            ViewDirection.CENTER -> layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            ViewDirection.LTR -> layoutParams.gravity = Gravity.START
            ViewDirection.RTL -> layoutParams.gravity = Gravity.END
        }

        if (anchor.visibility == View.VISIBLE) {
            anchor.layoutParams = layoutParams
        } else {
            // The down arrow is pushed below the body by the body's height, taken from the most
            // recent layout pass.
            layoutParams.topMargin = bubbleBodyLayout.height
            anchorDown.layoutParams = layoutParams
        }

        visibility = View.VISIBLE
    }

    /**
     * Implemented by whoever creates the bubble, and called once from init() after the first
     * measure.
     */
    interface OnChildBubbleInflatedListener {
        fun onChildBubbleInflated(child: PeopleTagBubbleView, tag: PostMediaItemTag)
    }

}
