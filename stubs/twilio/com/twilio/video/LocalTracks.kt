/*
 * Stand-in (stubs/) for Twilio Video's local tracks and camera capturer: a track is only its
 * enabled state and the views it is shown on; nothing is captured or rendered.
 */
package com.twilio.video

import android.content.Context

/**
 * Both create methods here always return a track, where Twilio Video's may give null when a track
 * cannot be made; the audio track's release does nothing.
 */
class LocalAudioTrack private constructor(enabled: Boolean) {
    var isEnabled: Boolean = enabled
        private set

    fun enable(enabled: Boolean) {
        isEnabled = enabled
    }

    fun release() = Unit

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean): LocalAudioTrack? = LocalAudioTrack(enabled)
    }
}

class LocalVideoTrack private constructor(enabled: Boolean, val capturer: CameraCapturer) {
    var isEnabled: Boolean = enabled
        private set

    /** The views the track is shown on. */
    val sinks = mutableListOf<VideoView>()

    fun enable(enabled: Boolean) {
        isEnabled = enabled
    }

    fun addSink(sink: VideoView) {
        if (sink !in sinks) sinks += sink
    }

    fun removeSink(sink: VideoView) {
        sinks -= sink
    }

    fun release() = sinks.clear()

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, capturer: CameraCapturer): LocalVideoTrack? = LocalVideoTrack(enabled, capturer)
    }
}

class CameraCapturer(context: Context, source: CameraSource) {
    enum class CameraSource { FRONT_CAMERA, BACK_CAMERA }

    var cameraSource: CameraSource = source
        private set

    fun switchCamera() {
        cameraSource = if (cameraSource == CameraSource.FRONT_CAMERA) CameraSource.BACK_CAMERA else CameraSource.FRONT_CAMERA
    }
}
