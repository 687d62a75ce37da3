/*
 * Replacement (stubs/) for com.aghajari.zoomhelper, which no registry here serves: the activity
 * hands it every touch first; two fingers on a zoomable view pinch a picture of that view over the
 * whole screen (ZoomOverlay of stubs/views' Zoomy) until they lift, and those touches are kept
 * from the views below (they get a cancel when the zoom starts).
 */
package com.aghajari.zoomhelper

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.ablanco.zoomy.ZoomOverlay
import java.util.WeakHashMap
import kotlin.math.hypot

/**
 * Only the zoomable registry and dispatchTouchEvent exist here; the library's ZoomHelper also has
 * zoom state and scale listeners, minimum and maximum scale settings and a shadow drawn behind the
 * zoomed view, none of which this stub offers.
 */
class ZoomHelper private constructor() {

    companion object {
        private val instance = ZoomHelper()
        private val zoomables = WeakHashMap<View, Boolean>()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun addZoomableView(view: View) {
            zoomables[view] = true
        }

        @JvmStatic
        fun removeZoomableView(view: View) {
            zoomables.remove(view)
        }
    }

    private var overlay: ZoomOverlay? = null
    private var startDistance = 1f
    private var startX = 0f
    private var startY = 0f
    private var pivotX = 0f
    private var pivotY = 0f

    /** True while a zoom takes the touches; the caller then keeps them from its views. */
    fun dispatchTouchEvent(ev: MotionEvent, activity: Activity): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> if (overlay == null && ev.pointerCount == 2) {
                val view = zoomableUnder(ev) ?: return false
                val zoom = ZoomOverlay(activity, view)
                if (!zoom.start()) return false
                overlay = zoom
                startDistance = distance(ev).coerceAtLeast(1f)
                startX = (ev.getX(0) + ev.getX(1)) / 2
                startY = (ev.getY(0) + ev.getY(1)) / 2
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                pivotX = startX - at[0]
                pivotY = startY - at[1]
                val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                activity.window.superDispatchTouchEvent(cancel)
                cancel.recycle()
                return true
            }
            MotionEvent.ACTION_MOVE -> overlay?.let {
                if (ev.pointerCount >= 2) {
                    val scale = (distance(ev) / startDistance).coerceIn(1f, 5f)
                    it.update(scale, pivotX, pivotY, (ev.getX(0) + ev.getX(1)) / 2 - startX, (ev.getY(0) + ev.getY(1)) / 2 - startY)
                }
                return true
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> overlay?.let {
                it.end()
                overlay = null
                return true
            }
        }
        return overlay != null
    }

    private fun distance(ev: MotionEvent) = hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1))

    private fun zoomableUnder(ev: MotionEvent): View? = zoomables.keys.firstOrNull { view ->
        view.isAttachedToWindow && view.isShown && (0..1).all { i ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            ev.getX(i) >= at[0] && ev.getX(i) < at[0] + view.width && ev.getY(i) >= at[1] && ev.getY(i) < at[1] + view.height
        }
    }
}
