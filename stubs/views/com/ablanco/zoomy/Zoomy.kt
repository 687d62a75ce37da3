/*
 * Replacement (stubs/) for com.ablanco.zoomy, which no registry here serves: a registered view can
 * be pinched to zoom it over the whole screen (ZoomOverlay); it springs back when the fingers lift.
 * Every tap is reported to the tap listener as it happens (the caller tells double taps apart).
 */
package com.ablanco.zoomy

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * The Builder here offers only target, tapListener and register; Zoomy's also takes double-tap and
 * long-press listeners and animation and immersive-mode options, and there is no Zoomy.unregister.
 */
class Zoomy private constructor() {

    class Builder(private val activity: Activity) {
        private var target: View? = null
        private var tapListener: TapListener? = null

        fun target(view: View) = apply { target = view }

        fun tapListener(listener: TapListener) = apply { tapListener = listener }

        fun register() {
            val view = checkNotNull(target) { "Target view must not be null" }
            view.setOnTouchListener(ZoomableTouchListener(activity, view, tapListener))
        }
    }

    private class ZoomableTouchListener(
        private val activity: Activity,
        private val target: View,
        private val tapListener: TapListener?
    ) : View.OnTouchListener {

        private var overlay: ZoomOverlay? = null
        private var scale = 1f
        private var startX = 0f
        private var startY = 0f

        private val scaleDetector = ScaleGestureDetector(activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                val zoom = ZoomOverlay(activity, target)
                if (!zoom.start()) return false
                overlay = zoom
                scale = 1f
                startX = detector.focusX
                startY = detector.focusY
                target.parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scale = (scale * detector.scaleFactor).coerceIn(1f, 5f)
                overlay?.update(scale, startX, startY, detector.focusX - startX, detector.focusY - startY)
                return true
            }
        })

        private val tapDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                tapListener?.onTap(target)
                return true
            }
        })

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            scaleDetector.onTouchEvent(event)
            if (overlay == null) tapDetector.onTouchEvent(event)
            val action = event.actionMasked
            val lifting = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && event.pointerCount <= 2)
            if (lifting) overlay?.let {
                it.end()
                overlay = null
                target.parent?.requestDisallowInterceptTouchEvent(false)
            }
            return true
        }
    }
}
