/*
 * Maps the calls service's type string to a call type; null or any text it does not know becomes
 * VOICE.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

/**
 * A call with voice only, or with video too. The calls service names them "voice" and "video"
 * ([value]).
 */
enum class VoiceVideoCallType(val value: String) {
    VOICE("voice"),
    VIDEO("video");

    companion object {
        fun from(value: String?): VoiceVideoCallType = values().firstOrNull { it.value == value } ?: VOICE
    }
}
