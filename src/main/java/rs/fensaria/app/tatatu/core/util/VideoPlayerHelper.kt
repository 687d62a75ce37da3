/*
 * A thin wrapper over a VideoView. pause runs its callback as soon as VideoView.pause returns,
 * without waiting for any player event.
 */
package rs.fensaria.app.tatatu.core.util

import android.widget.VideoView

/**
 * Plays the video being prepared for a post in a preview view.
 */
class VideoPlayerHelper(private val videoView: VideoView) {

    /** Stops playback and lets go of the player. */
    fun stop() {
        videoView.stopPlayback()
    }

    /** Pauses playback where it is; [onPaused] runs once it is paused. */
    fun pause(onPaused: (() -> Unit)?) {
        videoView.pause()
        onPaused?.invoke()
    }
}
