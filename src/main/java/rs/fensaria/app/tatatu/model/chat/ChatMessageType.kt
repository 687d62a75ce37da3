/*
 * Maps chat message kinds to fixed integer codes and converts the media kinds to HLMediaType.
 */
package rs.fensaria.app.tatatu.model.chat

import rs.fensaria.app.tatatu.feature.chat.HLMediaType

enum class ChatMessageType(val value: Int) {
    TEXT(0),
    VIDEO(1),
    PICTURE(2),
    LOCATION(3),
    AUDIO(4),
    SYSTEM(5),
    DOCUMENT(6),
    MISSED_VOICE(7),
    MISSED_VIDEO(8);

    /**
     * Only VIDEO, PICTURE, AUDIO and DOCUMENT map; TEXT, LOCATION, SYSTEM, MISSED_VOICE and
     * MISSED_VIDEO return null, so callers must handle null.
     */
    fun toHLMediaTypeEnum(): HLMediaType? {
        return when (this) {
            VIDEO -> HLMediaType.VIDEO
            // PICTURE maps to PHOTO, the only pair whose names differ.
            PICTURE -> HLMediaType.PHOTO
            AUDIO -> HLMediaType.AUDIO
            DOCUMENT -> HLMediaType.DOCUMENT
            else -> null
        }
    }
}
