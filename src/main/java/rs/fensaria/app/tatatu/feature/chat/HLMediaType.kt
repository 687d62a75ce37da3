/*
 * Holds no data. Callers pass it together with a media address, as WebLinkRecognizer does with
 * PHOTO for a preview picture.
 */
package rs.fensaria.app.tatatu.feature.chat

/**
 * Kind of a media file held by the media caches and shown in chat and posts.
 */
enum class HLMediaType {
    PHOTO,
    VIDEO,
    AUDIO,
    DOCUMENT
}
