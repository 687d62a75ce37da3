/*
 * Overlays people-tag bubbles on a media area and places each one from a location stored as
 * fractions (0 to 1) of this view's width and height. Taps on empty space go through a
 * GestureDetectorCompat and reach the listener as fractions. Bubbles are added either as
 * draggable, removable bubbles or as clickable timeline bubbles. Each bubble's view tag is its
 * userName, and mTagList and mBubbleAnchorList use that same key, so they must stay in step with
 * the child views. setViewPosition picks the horizontal and vertical anchor directions and places
 * the bubble; during a drag handleDynamicDragging updates those directions, and saveNewCoords
 * writes the new fractions back into the tag.
 */
package rs.fensaria.app.tatatu.feature.createPost.repository

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.model.PostMediaItemTag

/**
 * Only this two-argument constructor exists, and it takes a non-null AttributeSet, so creating the
 * view requires one, as layout inflation provides.
 */
class PeopleTagView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Stays null until initGesture runs; until then onTouchEvent still consumes events but reports
     * no taps.
     */
    private var mDetector: GestureDetectorCompat? = null
    /**
     * Tag objects keyed by userName; saveNewCoords changes their location in place, so anyone
     * holding the same objects sees the updated fractions.
     */
    var mTagList: HashMap<String, PostMediaItemTag> = hashMapOf()
    /**
     * Current arrow directions for each bubble, with the same keys as mTagList. setViewPosition
     * and handleDynamicDragging write them, and drag handling reads them.
     */
    var mBubbleAnchorList: HashMap<String, BubbleSetup> = hashMapOf()
    /**
     * Callbacks to the host: a tap on the empty overlay as x/y fractions, a tap on a bubble, and a
     * tap on a bubble's close icon.
     */
    interface PeopleTagViewInterface {
        fun onPeopleTagViewClick(percentageX: Float, percentageY: Float)
        fun onBubbleClick(tag: PostMediaItemTag?)
        fun onBubbleCloseClick(tag: PostMediaItemTag?)
    }

    /**
     * Set by initGesture and replaced by createTagsForTimeline. Click handlers read this field
     * when clicked, but removeAddTagView keeps the value it had when the bubble was made.
     */
    private var mPeopleTagViewInterface: PeopleTagViewInterface? = null

    /**
     * Offset from the raw finger position to the bubble's position, taken on ACTION_DOWN so the
     * bubble keeps its grab point: view.x 100 and rawX 300 give -200, so a finger at 350 moves the
     * bubble to 150.
     */
    private var widgetDX: Float = 0F
    private var widgetDY: Float = 0F
    private var widgetXFirst = 0F
    private var widgetYFirst = 0F
    /**
     * One drag state is shared by all bubbles because these fields belong to the container, not to
     * each bubble.
     */
    private var isDragging: Boolean = false
    /**
     * Time of ACTION_DOWN in milliseconds, reset to 0 on up or cancel, and compared with
     * SINGLE_TAP_TIMEOUT to tell taps from drags.
     */
    private var downTime = 0L

    /**
     * Must be called before taps on the empty area are reported; it also stores the listener that
     * bubble callbacks use.
     */
    fun initGesture(mPeopleTagViewInterface: PeopleTagViewInterface) {
        this.mPeopleTagViewInterface = mPeopleTagViewInterface
        mDetector = GestureDetectorCompat(context,
            MyGestureListener(mPeopleTagViewInterface, this)
        )
    }

    /**
     * A nested, not inner, class, so it is given the view explicitly in order to read its size.
     */
    private class MyGestureListener(val mPeopleTagViewInterface: PeopleTagViewInterface,
                                    val peopleTagView: PeopleTagView) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Fires only after the double-tap window has passed, so a double tap gives no callback
         * here. On a 1000-wide view, a tap at x 250 gives 0.25.
         */
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            if (e != null) {
                LogUtils.e("onSingleTapConfirmed -->", "onSingleTapConfirmed -->")
                val pX = peopleTagView.calculatePercentage(peopleTagView.width.toFloat(), e.x)
                val pY = peopleTagView.calculatePercentage(peopleTagView.height.toFloat(), e.y)
                LogUtils.d(logTag, "Current tap position >> x = $pX - y = $pY")
                mPeopleTagViewInterface.onPeopleTagViewClick(pX, pY)
            }
            return true
        }
    }

    /**
     * Always returns true so the view keeps getting the rest of the gesture after ACTION_DOWN; the
     * detector needs the whole stream to confirm a single tap.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mDetector != null) {
            LogUtils.e("onTouchEvent -->", "onTouchEvent --> Parent")
            mDetector!!.onTouchEvent(event)
        }
        return true
    }

    /**
     * Create-post bubbles can be dragged and removed, and they leave the overlay visible once
     * placed. A null tag is ignored.
     */
    fun createTagForCreatePost(mPeopleTag: PostMediaItemTag?) {
        if (mPeopleTag != null) {
            createPeopleTagView(mPeopleTag, true, true, false, parentVisible = true)
        }
    }

    /**
     * Clears both maps and all children first, so an empty or null list simply empties the
     * overlay. Placing each bubble also hides this whole overlay (parentVisible is false), so the
     * host must make it visible to show the tags.
     */
    fun createTagsForTimeline(tags: List<PostMediaItemTag?>?, listener: PeopleTagViewInterface) {
        mPeopleTagViewInterface = listener
        mTagList.clear()
        mBubbleAnchorList.clear()

        removeAllViews()
        if (tags?.isNotEmpty() == true) {
            // Bubble creation is posted to the view's message queue, so it runs after this call
            // returns, not inside it.
            post {
                tags.forEach { tag ->
                    with(tag) {
                        if (this != null) {
                            createPeopleTagView(this, false, false, true, parentVisible = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates a bubble, adds it as a child, places it, sets listeners according to the flags and
     * registers it in both maps. userName must be non-null, because the !! below throws after the
     * view has already been added. A second tag with the same userName replaces the map entries
     * while the earlier child view stays.
     */
    private fun createPeopleTagView(
        mPeopleTag: PostMediaItemTag,
        allowDrag: Boolean,
        allowRemove: Boolean,
        allowClick: Boolean,
        parentVisible: Boolean
    ) {
        val mInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The root is null, so the attach flag has no effect and the layout params are set
        // explicitly on the next line.
        val mTagView = mInflater.inflate(R.layout.include_custom_people_tag, null, true)
        mTagView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val mUserName = mTagView.findViewById<AppCompatTextView>(R.id.txt_user_name)
        val mBubbleBodyLayout = mTagView.findViewById<ConstraintLayout>(R.id.cl_custom_add_tag_main)
        val mUserImgPath = mTagView.findViewById<View>(R.id.userAvatarImageView)
        val mImgClose = mTagView.findViewById<AppCompatImageView>(R.id.img_close)
        val mAnchorView = mTagView.findViewById<AppCompatImageView>(R.id.img_anchor)
        val mAnchorViewDown = mTagView.findViewById<AppCompatImageView>(R.id.img_anchor_down)

        // Starts GONE so it is not drawn at the default position; setViewPosition makes it
        // visible.
        mTagView.visibility = View.GONE
        // The close icon carries the userName so its click handler can find the map entries.
        mImgClose?.tag = mPeopleTag.userName
        val mImageView: ImageView = mUserImgPath.findViewById(R.id.picture)
        mImageView.setProfilePicture(mPeopleTag.profilePictureUrl)
        mUserName?.text = mPeopleTag.userName
        // This tag is the key that removePeopleTagView, setViewPosition and the drag code use to
        // find the map entries.
        mTagView.tag = mPeopleTag.userName
        addView(mTagView)
        // A tag with no location is still added and registered, but it stays GONE.
        with(mPeopleTag.location) {
            if (this != null) {
                // This runs before the maps are filled below, but the positioning inside is
                // posted, so the mBubbleAnchorList entry exists by the time directions are stored.
                setViewPosition(mTagView, x = this.x, y = this.y, mBubbleBodyLayout, parentVisible)
            }
        }
        if (allowDrag) {
            makeDraggableView(mTagView, mImgClose, mAnchorView, mAnchorViewDown, mBubbleBodyLayout)
        }
        if (allowRemove) {
            removeAddTagView(mTagView, mImgClose, mPeopleTagViewInterface)
        }
        if (allowClick) {
            mTagView.setOnClickListener {
                mPeopleTagViewInterface?.onBubbleClick(mPeopleTag)
            }
        }
        mTagList[mPeopleTag.userName!!] = mPeopleTag
        mBubbleAnchorList[mPeopleTag.userName!!] = BubbleSetup(mPeopleTag.userName!!)
    }

    /**
     * Removes the map entries and a child whose tag equals the userName. Unlike the close icon, it
     * calls no listener. A null argument does nothing.
     */
    fun removePeopleTagView(mPeopleTag: PostMediaItemTag? = null) {
        if (mPeopleTag != null) {
            if (mTagList.containsKey(mPeopleTag.userName)) {
                mTagList.remove(mPeopleTag.userName)
                mBubbleAnchorList.remove(mPeopleTag.userName)
            }
            if (childCount > 0) {
                var indexToBeRemoved = -1
                // Keeps the last matching index, so with duplicate names each call removes only
                // one view.
                children.forEachIndexed { index, _ ->
                    if (getChildAt(index).tag == mPeopleTag.userName) {
                        indexToBeRemoved = index
                    }
                }
                if (indexToBeRemoved >= 0) {
                    removeViewAt(indexToBeRemoved)
                }
            }
        }
    }

    /**
     * Shows the bubble at once, then in a posted block turns the fractions into pixels of this
     * view, picks the directions, sets x and y, and sets up the arrows.
     */
    private fun setViewPosition(tagView: View, x: Float, y: Float, bubbleBodyLayout: ConstraintLayout, parentVisible: Boolean) {
        tagView.visibility = View.VISIBLE
        post {
            val mX = percentageToValue(width.toFloat(), x)
            val mY = percentageToValue(height.toFloat(), y)
            var mViewWidth: Float = tagView.width.toFloat()
            var mViewHeight: Float = tagView.height.toFloat()
            // measure(0, 0) passes UNSPECIFIED specs, so the view's natural content size is used.
            if (mViewWidth == 0F || mViewHeight == 0F) {
                // If tagView width or height are not measured yet, use measure() to calculate the size.
                tagView.measure(0, 0)
                if (mViewWidth == 0F) {
                    mViewWidth = tagView.measuredWidth.toFloat()
                }
                if (mViewHeight == 0F) {
                    mViewHeight = tagView.measuredHeight.toFloat()
                }
            }
            val tagViewMidPoint = mViewWidth / 2
            val anchorView = tagView.findViewById<AppCompatImageView>(R.id.img_anchor)
            val anchorViewDown = tagView.findViewById<AppCompatImageView>(R.id.img_anchor_down)
            var mAnchorWidth = anchorView.width.toFloat()
            if (mAnchorWidth == 0F) {
                anchorView.measure(0, 0)
                mAnchorWidth = anchorView.measuredWidth.toFloat()
            }
            val anchorPointMidPoint = mAnchorWidth / 2
            // Horizontal direction: LTR if a centred bubble would cross the left edge, RTL if it
            // would cross the right edge, CENTER otherwise. Vertical: DOWN if a bubble hanging
            // below the point would cross the bottom.
            val viewDirection = viewDirections(mX, tagViewMidPoint, mViewWidth)
            val anchorDirection = anchorDirections(mY, mViewHeight)
            LogUtils.e("TAG", "viewDirection --> $viewDirection  anchorDirection --> $anchorDirection")

            // The stored directions are what the drag code reads on later touches.
            val userName = tagView.tag as? String
            if (userName != null) {
                mBubbleAnchorList[userName]?.anchorPositionX = viewDirection
                mBubbleAnchorList[userName]?.anchorPositionY = anchorDirection
            }
            // Parent 1000 wide, bubble 300, arrow 20: at 0.9, mX is 900 and 900+150>1000 gives
            // RTL, so cX = 900-(300-10) = 610 and the END arrow's centre lands at 900. At 0.05, mX
            // is 50 and gives LTR, so cX = 40 (clamped at 0) and the START arrow's centre lands at
            // 50.
            val cX = when {
                viewDirection == AnchorPositionX.LTR -> {
                    (mX - anchorPointMidPoint).let {
                        if (it < 0) {
                            0f
                        } else {
                            it
                        }
                    }
                }
                viewDirection == AnchorPositionX.CENTER -> mX - tagViewMidPoint
                viewDirection == AnchorPositionX.RTL -> if (mX + anchorPointMidPoint > width) width - mViewWidth else mX - (mViewWidth - anchorPointMidPoint)
                else -> mX
            }
            // Height 800, bubble height 80, y 0.95: mY is 760 and 760+80>800 gives DOWN, so cY =
            // 680.
            val cY = adjustedHeight(anchorDirection, mViewHeight, mY)

            tagView.x = cX
            tagView.y = cY

            LogUtils.d(logTag, "\nTESTEDITPOSITION >> tag: ${tagView.tag} for $tagView" +
                    "\n\t%x = $x and x = $mX and adjX = $cX" +
                    "\n\t%y = $y and y = $mY and adjY = $cY ")

            // Sets up the arrows after placement; this also sets the overlay's own visibility.
            adjustPeopleTagView(viewDirection, anchorDirection, anchorView, anchorViewDown, bubbleBodyLayout, parentVisible)
        }
    }

    // With the anchor pointing down, the bubble sits above the tapped point.
    private fun adjustedHeight(anchorPositionY: AnchorPositionY, tagHeight: Float, valueY: Float): Float {
        return if (anchorPositionY == AnchorPositionY.DOWN) valueY - tagHeight else valueY
    }

    /**
     * The left overflow is tested first, so a bubble wider than the parent comes out as LTR.
     */
    private fun viewDirections(
        mX: Float,
        tagViewMidPoint: Float,
        mViewWidth: Float
    ): AnchorPositionX {
        return when {
            mX - tagViewMidPoint < 0F -> {
                AnchorPositionX.LTR
            }
            mX + tagViewMidPoint > width -> {
                AnchorPositionX.RTL
            }
            else -> {
                AnchorPositionX.CENTER
            }
        }
    }

    /**
     * Only the bottom edge is tested; a point near the top always gets UP.
     */
    private fun anchorDirections(
        mY: Float,
        mViewHeight: Float
    ): AnchorPositionY {
        return when {
            mY + mViewHeight > height -> {
                AnchorPositionY.DOWN
            }
            else -> {
                AnchorPositionY.UP
            }
        }
    }

    /**
     * The arrow for the chosen side is set INVISIBLE, so it keeps its space in the LinearLayout
     * without being drawn, while the other one is GONE and takes no space.
     */
    private fun adjustPeopleTagView(
        anchorPositionX: AnchorPositionX = AnchorPositionX.CENTER,
        anchorPositionY: AnchorPositionY = AnchorPositionY.UP,
        anchorView: AppCompatImageView,
        anchorViewDown: AppCompatImageView,
        bubbleBodyLayout: ConstraintLayout,
        parentVisible: Boolean
    ) {
        if (anchorPositionY == AnchorPositionY.UP) {
            anchorView.visibility = View.INVISIBLE
            anchorViewDown.visibility = View.GONE
        } else {
            anchorView.visibility = View.GONE
            anchorViewDown.visibility = View.INVISIBLE
        }
        val bubbleBodyLayoutParams: LinearLayout.LayoutParams = (if (anchorView.visibility == View.INVISIBLE) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START
                topMargin = 0
                bottomMargin = 0
            }
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START
                topMargin = 0
                bottomMargin = 0
            }
        })

        bubbleBodyLayout.layoutParams = bubbleBodyLayoutParams

        // The gravity matches the cX formulas in setViewPosition: START for LTR, centre for
        // CENTER, END for RTL.
        val anchorLayoutParams = when (anchorPositionX) {
            AnchorPositionX.LTR -> LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START
            }
            AnchorPositionX.CENTER -> LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            AnchorPositionX.RTL -> LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END
            }
        }
        // INVISIBLE marks the arrow that was chosen above.
        if (anchorView.visibility == View.INVISIBLE) {
            anchorView.layoutParams = anchorLayoutParams
        } else {
            anchorViewDown.layoutParams = anchorLayoutParams
        }

        // Sets the whole overlay's visibility, not the bubble's, each time any bubble is placed or
        // re-arrowed.
        visibility = if (parentVisible) View.VISIBLE else View.GONE
    }

    /**
     * The close click removes the bubble view and its map entries, then reports the removed tag,
     * or null if the entry was already gone.
     */
    private fun removeAddTagView(mView: View, mImgClose: AppCompatImageView, mPeopleTagViewInterface: PeopleTagViewInterface?) {
        mImgClose.setOnClickListener {
            removeView(mView)
            // The tag is read before removal so the callback still gets the object.
            val mTagObj = mTagList[mImgClose.tag.toString()]
            mTagList.remove(mImgClose.tag.toString())
            mBubbleAnchorList.remove(mImgClose.tag.toString())
            mPeopleTagViewInterface?.onBubbleCloseClick(mTagObj)
        }
    }

    // Dragging handled here !!!
    private fun makeDraggableView(
        mView: View,
        mViewClose: View,
        mAnchorView: View,
        mAnchorViewDown: View,
        mBubbleBodyLayout: ConstraintLayout
    ) {
        // A press shorter than the system tap timeout counts as a tap: it toggles the close icon,
        // saves the coordinates again after 500 ms and reports onBubbleClick. Moves after the
        // timeout drag the bubble, kept inside the parent, and may flip its arrow directions.
        mView.setOnTouchListener { view, event ->
            // Keep the parent from intercepting touches while this bubble handles them.
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Reorders the children so the touched bubble draws above the others.
            view.parent.bringChildToFront(view)
            LogUtils.e("makeDraggableView -->", "makeDraggableView -->")
            val mParent = view.parent as View
            // The parent's height and width, used as the limits for the bubble's bottom and right
            // edges.
            val bottomMargin = mParent.height
            val rightMargin = mParent.width
            val coordsParent = IntArray(2)
            mParent.getLocationOnScreen(coordsParent)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()
                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_DOWN")
                    // This block only logs the arrow's starting position; it changes no state.
                    mBubbleAnchorList[mView.tag]?.let {
                        val anchor = when(it.anchorPositionY) {
                            AnchorPositionY.UP -> {
                                mAnchorView
                            }
                            else /* Y == DOWN */ -> {
                                mAnchorViewDown
                            }
                        }
                        val coordsAnchor = IntArray(2)
                        anchor.getLocationOnScreen(coordsAnchor)
                        val pos = Pair((coordsAnchor[0] + anchor.width / 2), (coordsAnchor[1] - coordsParent[1]))
                        LogUtils.d(logTag, "TESTDRAGGING with starting coords: ${pos.first} to ${pos.second}")
                        mTagList[mView.tag]?.let {
                            LogUtils.d(logTag, "TESTDRAGGING with percentage coords: ${it.location?.x} to ${it.location?.y}")
                        }
                    }
                    isDragging = false // Prevent dragging: this is applied only if long press is detected, avoiding to mess with single taps & drag.

                    widgetDX = view.x - event.rawX
                    widgetDY = view.y - event.rawY
                    widgetXFirst = view.x
                    widgetYFirst = view.y
                }

                MotionEvent.ACTION_MOVE -> {
                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_MOVE")
                    // A move inside the tap timeout is not a drag; for example, with a 100 ms
                    // timeout, a move at 80 ms is ignored and one at 150 ms drags.
                    if (System.currentTimeMillis() - downTime > SINGLE_TAP_TIMEOUT) {
                        isDragging = true // LONG PRESS
                        // Directions are checked from the bubble's screen position before this
                        // move is applied, so they trail the finger by one event.
                        handleDynamicDragging(
                            mAnchorView as AppCompatImageView, mAnchorViewDown as AppCompatImageView,
                            mBubbleBodyLayout, mParent, coordsParent, view
                        )

                        var newX = event.rawX + widgetDX
                        newX = newX.coerceAtLeast(0f) // prevent dragging outside of parent left edge
                        // With the parent 1000 wide and the bubble 300, x stays within 0..700.
                        newX = (rightMargin - view.width).toFloat().coerceAtMost(newX) // prevent dragging outside of parent right edge
                        view.x = newX

                        var newY = event.rawY + widgetDY
                        newY = newY.coerceAtLeast(0f) // prevent dragging outside of parent top edge
                        newY = (bottomMargin - view.height).toFloat().coerceAtMost(newY) // prevent dragging outside of parent bottom edge
                        view.y = newY
                    } else {
                        isDragging = false
                        return@setOnTouchListener false
                    }
                }

                MotionEvent.ACTION_UP -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    val downDiff = System.currentTimeMillis() - downTime
                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_UP with downTime: $downDiff")
                    // Only a real drag writes new fractions here; a tap writes them later through
                    // the delayed save.
                    if (isDragging) {
                        saveNewCoords(mView, mAnchorView, mAnchorViewDown, coordsParent)
                    }
                    isDragging = false

                    // Uses the whole press length, so a press held longer than the timeout that
                    // never moved gives neither a tap nor a save.
                    if (downDiff <= SINGLE_TAP_TIMEOUT) { // Single tap
                        mViewClose.visibility =
                            if (mViewClose.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        // Save the coordinates again shortly after the tap.
                        Handler().postDelayed({
                            saveNewCoords(mView, mAnchorView, mAnchorViewDown, coordsParent)
                        }, 500L)
                        // Gets the tag from mTagList; this is null if its entry was already
                        // removed.
                        mPeopleTagViewInterface?.onBubbleClick(mTagList[mView.tag])
                    }
                    downTime = 0L
                }

                // A cancelled gesture ends the drag without saving coordinates, so the tag keeps
                // its earlier fractions while the view stays where it was dragged.
                MotionEvent.ACTION_CANCEL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    LogUtils.e("makeDraggableView -->", "makeDraggableView --> ACTION_CANCEL")
                    isDragging = false
                    downTime = 0L
                }

                else -> return@setOnTouchListener false
            }
            true
        }
    }

    /**
     * Turns the anchor point's screen position back into fractions of this view and writes them
     * into the tag's location. For UP the point is the top edge of the up arrow, and for DOWN it
     * is the bottom edge of the down arrow, each at the arrow's horizontal centre. For example,
     * arrow x 610 and width 20 with the parent at x 0 and 1000 wide gives 620/1000 = 0.62.
     */
    private fun saveNewCoords(mView: View, mAnchorView: View, mAnchorViewDown: View, coordsParent: IntArray) {
        mBubbleAnchorList[mView.tag]?.let {
            var anchorDiff = 0f
            val anchor = when (it.anchorPositionY) {
                AnchorPositionY.UP -> {
                    mAnchorView
                }
                else /* Y == DOWN */ -> {
                    anchorDiff = mAnchorViewDown.height.toFloat()
                    mAnchorViewDown
                }
            }
            val coordsAnchor = IntArray(2)
            anchor.getLocationOnScreen(coordsAnchor)
            val pos = Pair(
                (coordsAnchor[0].toFloat() + anchor.width / 2 - coordsParent[0]), (coordsAnchor[1] + anchorDiff - coordsParent[1]))
            LogUtils.d(logTag, "TESTDRAGGING with ending coords: ${pos.first} to ${pos.second}")
            mTagList[mView.tag]?.let {
                it.location?.let {
                    it.x = calculatePercentage(width.toFloat(), pos.first)
                }
                it.location?.let {
                    it.y = calculatePercentage(height.toFloat(), pos.second)
                }
                LogUtils.d(logTag, "TESTDRAGGING with percentage coords: ${it.location?.x} to ${it.location?.y}")
            }
        }
    }

    /**
     * Checks the arrow directions again from live screen positions during a drag, and rebuilds the
     * arrows only when a direction changes.
     */
    private fun handleDynamicDragging(
        anchorView: AppCompatImageView,
        anchorViewDown: AppCompatImageView,
        bubbleBodyLayout: ConstraintLayout,
        parentView: View,
        coordsParent: IntArray,
        bubbleView: View
    ) {
        mBubbleAnchorList[bubbleView.tag]?.let {
            val coordsBubble = IntArray(2)
            bubbleView.getLocationOnScreen(coordsBubble)

            val anchorStartX = it.anchorPositionX
            val anchorStartY = it.anchorPositionY

            val anchorInUseDirection = if (anchorStartY == AnchorPositionY.UP) {
                anchorView
            } else {
                anchorViewDown
            }
            val coordsAnchor = IntArray(2)
            anchorInUseDirection.getLocationOnScreen(coordsAnchor)
            val mAnchorWidth = anchorInUseDirection.width.toFloat()
            val anchorPointMidPoint = mAnchorWidth / 2

            // The screen y of the parent's bottom edge.
            val bottomBorder = coordsParent[1] + parentView.height

            // CENTER switches only when the bubble's screen left equals the parent's exactly, or
            // its right edge meets the parent's right edge. LTR and RTL return to CENTER once the
            // anchor's centre is more than half a bubble width from that side.
            val anchorNewX = when(anchorStartX) {
                AnchorPositionX.CENTER -> {
                    when {
                        coordsBubble[0] == coordsParent[0] -> {
                            AnchorPositionX.LTR
                        }
                        coordsBubble[0] - coordsParent[0] + bubbleView.width == parentView.width -> {
                            LogUtils.d(logTag, "TESTDRAGGING >> ${coordsBubble[0] + bubbleView.width} == ${parentView.width}")
                            AnchorPositionX.RTL
                        }
                        else -> {
                            anchorStartX
                        }
                    }
                }
                AnchorPositionX.LTR -> {
                    if (coordsAnchor[0] - coordsParent[0] + anchorPointMidPoint > bubbleView.width / 2) {
                        AnchorPositionX.CENTER
                    } else {
                        anchorStartX
                    }
                }
                AnchorPositionX.RTL -> {
                    LogUtils.d(logTag, "TESTDRAGGING >> (${parentView.width} - ${coordsAnchor[0] + anchorPointMidPoint}) > ${bubbleView.width / 2}")
                    if (parentView.width - (coordsAnchor[0] - coordsParent[0] + anchorPointMidPoint) > bubbleView.width / 2) {
                        AnchorPositionX.CENTER
                    } else {
                        anchorStartX
                    }
                }
            }

            // UP turns to DOWN when the gap below the bubble is smaller than the arrow's height,
            // and DOWN turns back to UP when the gap is larger than the down arrow's height. For
            // example, a bottom at 1800 with the bubble at 1700 and 80 high leaves 20, which is
            // below a 30-high arrow, so it turns DOWN.
            val anchorNewY = when(anchorStartY) {
                AnchorPositionY.UP -> {
                    LogUtils.d(logTag, "TESTDRAGGING >> $bottomBorder - (${coordsBubble[1]} + ${bubbleView.height}) (${bottomBorder - (coordsBubble[1] + bubbleView.height)}) < ${anchorInUseDirection.height}")
                    if (bottomBorder - (coordsBubble[1] + bubbleView.height) < anchorInUseDirection.height) {
                        AnchorPositionY.DOWN
                    } else {
                        anchorStartY
                    }
                }
                AnchorPositionY.DOWN -> {
                    LogUtils.d(logTag, "TESTDRAGGING >> $bottomBorder - (${coordsBubble[1] + bubbleView.height}) " +
                            "(${bottomBorder - (coordsBubble[1] + bubbleView.height)}) > ${anchorInUseDirection.height}")
                    if (bottomBorder - (coordsBubble[1] + bubbleView.height) > anchorViewDown.height) {
                        AnchorPositionY.UP
                    } else {
                        anchorStartY
                    }
                }
            }

            // Update display
            it.anchorPositionX = anchorNewX
            // Stored so later moves, saveNewCoords and the next ACTION_DOWN use the new arrow.
            it.anchorPositionY = anchorNewY
            LogUtils.d(logTag, "TESTDRAGGING - initial anchors: x = $anchorStartX >><< y = $anchorStartY")
            LogUtils.d(logTag, "TESTDRAGGING - new anchors: x = $anchorNewX >><< y = $anchorNewY")
            // Passes parentVisible true so the overlay stays shown while dragging.
            if (anchorStartX != anchorNewX || anchorStartY != anchorNewY) {
                adjustPeopleTagView(
                    anchorPositionX = anchorNewX, anchorPositionY = anchorNewY,
                    anchorView = anchorView, anchorViewDown = anchorViewDown,
                    bubbleBodyLayout = bubbleBodyLayout, parentVisible = true)
            }
        }
    }

    /**
     * A fraction times a size: 0.25 of 800 gives 200.
     */
    private fun percentageToValue(totalValue: Float, percentage: Float): Float {
        return (totalValue * percentage)
    }

    /**
     * Also used by the gesture listener and saveNewCoords. A zero total, as on a view not yet laid
     * out, gives Infinity, or NaN for 0/0, in float division rather than an exception.
     */
    fun calculatePercentage(totalValue: Float, youHaveValue: Float): Float {
        return (youHaveValue / totalValue)
    }

    /**
     * Direction state for one bubble, with id set to the userName; it stays CENTER/UP until
     * setViewPosition runs.
     */
    data class BubbleSetup(
        val id: String,
        var anchorPositionX: AnchorPositionX = AnchorPositionX.CENTER,
        var anchorPositionY: AnchorPositionY = AnchorPositionY.UP,
    )

    /**
     * LTR puts the arrow at the bubble's left end and RTL at its right end, matching the START and
     * END gravities.
     */
    enum class AnchorPositionX {
        CENTER, LTR, RTL
    }

    /**
     * UP puts the bubble's top at the point, and DOWN puts its bottom there.
     */
    enum class AnchorPositionY {
        UP, DOWN
    }

    /**
     * SINGLE_TAP_TIMEOUT is read once, in milliseconds, from ViewConfiguration.getTapTimeout when
     * the companion object is initialised.
     */
    companion object {
        val logTag = PeopleTagView::class.java.simpleName
        private val SINGLE_TAP_TIMEOUT = ViewConfiguration.getTapTimeout()
    }
}
