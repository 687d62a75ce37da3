/*
 * Holds no data. values() and the ordinals follow the order declared here.
 */
package rs.fensaria.app.tatatu.feature.chat

/**
 * The step a media post is at while it is sent: compressing its video, uploading its media,
 * creating the post or editing it.
 */
enum class ActionType {
    COMPRESS,
    UPLOAD,
    CREATE,
    EDIT
}
