/*
 * Draws a ring chart in which each DashBoardCircularMultiView item becomes one arc, from its
 * startValue sweeping getArc degrees. Each arc is stroked in a lighter red than the one before it.
 * Callers pass a new list to update, which triggers a redraw. During the draw the view works out
 * square bounds from its width and strokes every arc. Styled attributes are read only when the
 * two-argument constructor runs init.
 */
package rs.fensaria.app.tatatu.feature.insight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.dpToPx
import rs.fensaria.app.tatatu.core.util.spToPx
import rs.fensaria.app.tatatu.feature.insight.DashBoardCircularMultiView

class InsightChart : View {
    
    /**
     * After init this holds pixels, since getDimension returns pixels and the default is first
     * converted with dpToPx.
     */
    private var circleThicknessInDp: Float = 1F
    private var progressThicknessInDp: Float = 20F
    private var textSizeInSp: Float = 40F
    private var defaultPadding: Float = 0f
    var strokeWidth: Float = 0f

    var circleHeight: Float = 0f
    var circleWidth: Float = 0f

    private var circleBounds = RectF()
    private var progressBounds = RectF()

    lateinit var canvas: Canvas
    var maxProgress = 100F
    var arrayList: MutableList<DashBoardCircularMultiView> = ArrayList()
    
    /**
     * This constructor and the three- and four-argument ones never call init, so the defaults 1,
     * 20 and 40 are used directly as pixel sizes.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Throws if the view is built from code with a null attribute set.
        init(attrs!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )
    
    fun init(attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.InsightsChart)
        maxProgress = arr.getFloat(R.styleable.InsightsChart_maxValue, maxProgress)
        circleThicknessInDp = arr.getDimension(
            R.styleable.InsightsChart_borderThickness,
            circleThicknessInDp.dpToPx(context.resources)
        )
        progressThicknessInDp = arr.getDimension(
            R.styleable.InsightsChart_progressThickness,
            progressThicknessInDp.dpToPx(context.resources)
        )
        textSizeInSp = arr.getDimension(
            R.styleable.InsightsChart_textSize,
            textSizeInSp.spToPx(context.resources)
        )
        // The border thickness also serves as the inset on every side.
        defaultPadding = circleThicknessInDp
        arr.recycle()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        if (canvas != null) {
            this.canvas = canvas
            // Bounds use circleWidth for both right and bottom, so the arc box is a square sized
            // by width. For example, width 200, border 1px and progress 20px give strokeWidth 10
            // and bounds 11,11 to 189,189.
            circleWidth = width - circleThicknessInDp
            circleHeight = height - circleThicknessInDp
            // The inset is half the stroke because a stroke is centred on the arc path, so the
            // full stroke stays inside the view.
            strokeWidth = progressThicknessInDp / 2
            circleBounds.set(
                defaultPadding + strokeWidth,
                defaultPadding + strokeWidth,
                circleWidth - strokeWidth,
                circleWidth - strokeWidth
            )
            progressBounds.set(
               defaultPadding + strokeWidth,
                defaultPadding + strokeWidth,
                circleWidth - strokeWidth,
                circleWidth - strokeWidth
            )

            if (!arrayList.isEmpty()){
                    drawCircle(this.canvas)
            }
        }
    }
    
    fun drawCircle(canvas: Canvas) {
                // indexOf returns the first equal item's position, so that position picks the
                // colour.
                for (data in arrayList) {
                    canvas.drawArc(
                        progressBounds,
                        data.startValue,
                        data.getArc,
                        false,
                        getPaint(arrayList.indexOf(data))
                    )
                }
    }

    fun getPaint(position: Int): Paint {
        // Positions 0 to 3 get fixed shades, and every later position shares the lightest one.
        return when (position) {
            0 -> progressPaint(ContextCompat.getColor(context, R.color.ttu_red))
            1 -> progressPaint(ContextCompat.getColor(context, R.color.ttu_red_alpha_80))
            2 -> progressPaint(ContextCompat.getColor(context, R.color.ttu_red_alpha_60))
            3 -> progressPaint(ContextCompat.getColor(context, R.color.ttu_red_alpha_40))
            else -> {
                progressPaint(ContextCompat.getColor(context, R.color.ttu_red_alpha_20))
            }
        }
    }

    fun progressPaint(color: Int): Paint {
        // A new Paint is built on every call. BUTT caps end each arc exactly at its angle, so
        // neighbouring arcs meet without overlapping.
        return Paint().apply {
            strokeCap = Paint.Cap.BUTT
            strokeWidth = progressThicknessInDp
            style = Paint.Style.STROKE
            isAntiAlias = true
            this.color = color
        }
    }
    
  fun update(list:List<DashBoardCircularMultiView>){
      // The items are copied into the view's own list, so later changes to the caller's list do
      // not reach the chart until update is called again.
      arrayList.clear()
      arrayList.addAll(list)
      invalidate()
  }
}
