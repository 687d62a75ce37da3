/*
 * Unit conversions, visibility and theme helpers, and height animations for views. expand measures
 * the view's natural height, then animates layoutParams.height up to it and hands back
 * WRAP_CONTENT at the end. collapse animates from the measured height down and sets GONE at the
 * end. Both durations grow with the height, so the speed stays constant across sizes. isValid
 * walks the ContextWrapper chain to find an Activity.
 */
package rs.fensaria.app.tatatu.core.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** How fast expand and collapse change the height: dp per millisecond. */
private const val EXPAND_SPEED_DP_PER_MS = 1f

/**
 * Scales by display density: 10 dp at density 2.75 gives 27.5 px.
 */
fun dpToPx(dp: Float, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Renamed on the JVM to avoid clashing with dpToPx(Float, Resources).
 */
@JvmName("dpToPxOf")
fun Float.dpToPx(resources: Resources): Float = dpToPx(this, resources)

/**
 * Uses the scaled density, so the user's font-size setting changes the result.
 */
fun Float.spToPx(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, resources.displayMetrics)

/** The share of the view's height that is on screen, from 0 (hidden or off screen) to 1. */
fun View.getVisiblePercentage(): Float {
    // A view that is not shown, or not yet laid out, counts as 0.
    if (!isShown || height <= 0) return 0f
    val visible = Rect()
    // False when no part of the view is visible within its parents, for example when it is
    // scrolled fully out.
    if (!getLocalVisibleRect(visible)) return 0f
    // A 200 px view with 50 px clipped gives 150 / 200 = 0.75.
    return visible.height().toFloat() / height
}

/** Shows the view by growing its height from 0 to what its content needs. */
fun View.expand() {
    // Measured at the parent's width so that wrapping content gets its real height. Before the
    // parent is laid out, the width is unbounded.
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0)
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    else
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // An UNSPECIFIED height lets the view report the full height its content needs.
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight

    // a height of 0 would make a collapsed view skip its layout pass
    layoutParams.height = 1
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame switches to WRAP_CONTENT, so later content changes still resize the
            // view.
            layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        // Tells the framework the view's bounds change each frame, so the layout is redone.
        override fun willChangeBounds() = true
    }
    // The height in dp at 1 dp per ms: 300 px at density 2 takes 150 ms.
    animation.duration = (targetHeight / (EXPAND_SPEED_DP_PER_MS * resources.displayMetrics.density)).toLong()
    startAnimation(animation)
}

/** Hides the view by shrinking its height to 0. */
fun View.collapse() {
    // Starts from the last measured height, which is the height the view currently has on screen.
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // On the last frame the view is hidden, and layoutParams.height keeps the last
                // value animated before it. expand sets the height again before it shows the view.
                visibility = View.GONE
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds() = true
    }
    // Same rule as in expand, so a view collapses as fast as it expands.
    animation.duration = (initialHeight / (EXPAND_SPEED_DP_PER_MS * resources.displayMetrics.density)).toLong()
    startAnimation(animation)
}

/** The colour a theme attribute stands for in this context's theme. */
@ColorInt
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // An attribute that points to a colour resource is read through that resource; a literal
    // colour sits in data. An attribute missing from the theme yields 0.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** False once the context's activity is finishing or destroyed: nothing should be drawn for it. */
fun Context.isValid(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper) {
        // The first Activity found in the chain decides.
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        context = context.baseContext
    }
    // A context with no Activity in its chain, such as the application context, counts as valid.
    return true
}

/**
 * Null is invalid.
 */
fun Context?.isContextValid(): Boolean = this != null && isValid()
