/*
 * Part of the replacement (stubs/) for com.ablanco.zoomy (not served), shared with the one for
 * com.aghajari.zoomhelper: while a view is pinched, a picture of it floats over the whole activity
 * (so it can grow beyond its list), follows the fingers, and eases back into place on release.
 */
package com.ablanco.zoomy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

internal class ZoomOverlay(activity: Activity, private val target: View) {

    private val root = activity.window.decorView as ViewGroup
    private val image = ImageView(activity)
    private var targetAlpha = 1f

    /** Puts the picture over [target]; false when the view has no size yet. */
    fun start(): Boolean {
        if (target.width == 0 || target.height == 0) return false
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        target.draw(Canvas(bitmap))
        image.setImageBitmap(bitmap)
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        root.addView(image, FrameLayout.LayoutParams(target.width, target.height, Gravity.TOP or Gravity.START).apply {
            leftMargin = at[0] - rootAt[0]
            topMargin = at[1] - rootAt[1]
        })
        targetAlpha = target.alpha
        target.alpha = 0f
        return true
    }

    /** [scale] around ([pivotX], [pivotY]) in the view's own coordinates, moved by ([dx], [dy]). */
    fun update(scale: Float, pivotX: Float, pivotY: Float, dx: Float, dy: Float) {
        image.pivotX = pivotX
        image.pivotY = pivotY
        image.scaleX = scale
        image.scaleY = scale
        image.translationX = dx
        image.translationY = dy
    }

    fun end() {
        image.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(200).withEndAction {
            root.removeView(image)
            target.alpha = targetAlpha
        }.start()
    }
}
