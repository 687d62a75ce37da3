/*
 * Routes taps on a post media item: a single tap on a tagged image fades the target overlay in or
 * out, and other taps go to an OnForwardTapCallback. The anonymous listener captures the
 * constructor arguments, so each detector serves one item, target and root.
 */
package rs.fensaria.app.tatatu.feature.post.common

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionManager
import rs.fensaria.app.tatatu.model.PostMediaItem

class TagsGestureDetector(post:PostMediaItem,
                          target: View,
                          root: ViewGroup,
                          actionOnForward: OnForwardTapCallback)
    : GestureDetector(target.context, object : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

        // For videos, false leaves the single tap unhandled. For tagged images, the overlay is
        // shown when hidden and hidden otherwise. For untagged images, the callback's result is
        // returned.
        return if(post.isVideo) {
            false
        } else if (post.hasTags()) {
            handleOverlayVisibility(target, root, target.visibility != View.VISIBLE)
            true
        } else {
            actionOnForward.onSingleTapConfirmed()
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return actionOnForward.onDoubleTap()
    }
}) {

    companion object {
        val logTag: String = TagsGestureDetector::class.java.simpleName

        /**
         * Fades only the target over 300 ms inside root; the visibility is set after
         * beginDelayedTransition so that the change animates.
         */
        fun  handleOverlayVisibility(target: View, root: ViewGroup, show: Boolean){
            Fade().let {
                it.duration = 300
                it.addTarget(target)
                TransitionManager.beginDelayedTransition(root, it)
                target.visibility = if(show) View.VISIBLE else View.GONE
            }

        }
    }

    interface OnForwardTapCallback {
        fun onSingleTapConfirmed(): Boolean
        fun onDoubleTap(): Boolean
    }
}
