/*
 * Keeps the toolbar scroll listener's animating flag in step with an animator's run, setting it at
 * start and clearing it at end.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.animation.Animator

class ToolbarScrollAnimatorListener(private val listener: ChatMessagesFragment.OnToolbarScrollListener) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        listener.animating = false
    }

    /**
     * Cancel leaves the flag alone because Android follows a cancel with onAnimationEnd, which
     * clears it.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        listener.animating = true
    }
}
