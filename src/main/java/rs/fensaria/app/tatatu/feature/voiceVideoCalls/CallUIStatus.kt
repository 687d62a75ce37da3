/*
 * Names four call-screen states: incoming, outgoing, started and video.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

enum class CallUIStatus {
    INCOMING,
    OUTGOING,
    STARTED,
    VIDEO
}
