/*
 * Stand-in (stubs/) for Twilio Video's entry point (com.twilio:video-android): calls are not
 * rebuilt. Connecting makes a Room that reports itself connected on the main thread, with no
 * media and no remote participants; the token and the room name are kept as given.
 */
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * connect here never fails and never checks the token, so onConnectFailure is never called; Twilio
 * Video calls it when, for example, the token is rejected.
 */
object Video {
    @JvmStatic
    fun connect(context: Context, options: ConnectOptions, listener: Room.Listener): Room =
        Room(options.roomName.orEmpty(), options, listener).also { room ->
            Handler(Looper.getMainLooper()).post { room.connected() }
        }
}

class ConnectOptions private constructor(builder: Builder) {
    val accessToken: String = builder.accessToken
    val roomName: String? = builder.roomName
    val audioTracks: List<LocalAudioTrack> = builder.audioTracks
    val videoTracks: List<LocalVideoTrack> = builder.videoTracks

    class Builder(internal val accessToken: String) {
        internal var roomName: String? = null
        internal var audioTracks: List<LocalAudioTrack> = emptyList()
        internal var videoTracks: List<LocalVideoTrack> = emptyList()
        fun roomName(name: String) = apply { roomName = name }
        fun audioTracks(tracks: List<LocalAudioTrack>) = apply { audioTracks = tracks }
        fun videoTracks(tracks: List<LocalVideoTrack>) = apply { videoTracks = tracks }
        fun build() = ConnectOptions(this)
    }
}

class TwilioException(message: String) : Exception(message)
