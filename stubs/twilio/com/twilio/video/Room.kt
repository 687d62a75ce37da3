/*
 * Stand-in (stubs/) for Twilio Video's room: it connects at once (see Video.connect) and holds the
 * local participant's published tracks; no media flows, no remote participant ever joins.
 */
package com.twilio.video

/**
 * Twilio Video's Room.State also has RECONNECTING, and its Listener adds participant, reconnection
 * and recording callbacks; only the three below exist here.
 */
class Room internal constructor(val name: String, options: ConnectOptions, private val listener: Listener) {

    enum class State { CONNECTING, CONNECTED, DISCONNECTED }

    interface Listener {
        fun onConnected(room: Room)
        fun onConnectFailure(room: Room, twilioException: TwilioException)
        fun onDisconnected(room: Room, twilioException: TwilioException?)
    }

    var state: State = State.CONNECTING
        private set

    val localParticipant = LocalParticipant(options.audioTracks, options.videoTracks)

    internal fun connected() {
        if (state != State.CONNECTING) return
        state = State.CONNECTED
        listener.onConnected(this)
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        listener.onDisconnected(this, null)
    }
}

class LocalParticipant internal constructor(audioTracks: List<LocalAudioTrack>, videoTracks: List<LocalVideoTrack>) {
    val localAudioTracks = audioTracks.toMutableList()
    val localVideoTracks = videoTracks.toMutableList()

    fun publishTrack(track: LocalVideoTrack): Boolean = localVideoTracks.add(track)

    fun unpublishTrack(track: LocalVideoTrack): Boolean = localVideoTracks.remove(track)
}
