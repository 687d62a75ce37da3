/*
 * Four plain enum constants with no fields or methods, so only their identity and ordinal carry
 * meaning.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

enum class PermissionAllow {
    CONVERT_VOICE_TO_VIDEO_CALL,
    ONLY_VOICE_PERMISSION_ALLOWED_IN_VIDEO_CALL,
    VOICE_PERMISSION_ALLOWED,
    VIDEO_PERMISSION_ALLOWED
}
