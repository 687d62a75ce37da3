/*
 * Holds one post with its author, counters, media items, mentions and reactions, plus helpers that
 * classify the post by its type string. getMediaObjects turns the media items into a list that
 * holds a cached entry or the remote endpoint for each item, depending on which caches the caller
 * passes.
 */
package rs.fensaria.app.tatatu.feature.post.model

import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.cache.PicturesCache
import rs.fensaria.app.tatatu.feature.chat.HLMediaType

data class Result(
    val caption: String,
    val counters: Counters,
    val date: String,
    val earnings: List<Earning>,
    val edited: Boolean,
    val hashtags: List<String>,
    val id: String,
    val interactions: Interactions,
    val location: Location,
    val mediaItems: List<MediaItem>,
    val mentions: List<Mention>,
    val rank: Int,
    val reactions: Reactions,
    val type: String,
    val user: User
) {
    fun isCreateNewPost(): Boolean = type == "new"

    fun isVideo(): Boolean = type == "video"

    fun isNews(): Boolean = type == "news"

    fun hasMultipleMedia(): Boolean = mediaItems.size > 1

    /**
     * Only the first media item is used, and a post without media yields an empty string.
     */
    fun getPostPreview(): String =
        if (mediaItems.isNotEmpty())
            mediaItems[0].mediaEndpoint
         else
             ""

    /**
     * Returns null when both caches are null or mediaItems is empty. Items with no matching
     * non-null cache are dropped, so a post with a video and a picture, given only picturesCache,
     * yields a single entry.
     */
    fun getMediaObjects(picturesCache: PicturesCache?, videoCache: AudioVideoCache?): List<Any>? {
        if (picturesCache == null && videoCache == null) {
            return null
        }

        return if (mediaItems.isNotEmpty()) {
            val result = mutableListOf<Any>()

            // Cached media is preferred; the remote endpoint is used when nothing is cached
            mediaItems.forEach {
                if (it.isVideo && videoCache != null) {
                    val path = videoCache.getMedia(it.mediaEndpoint, HLMediaType.VIDEO)
                        ?: it.mediaEndpoint
                    result.add(path)
                } else if (it.isPicture && picturesCache != null) {
                    val bitmap = picturesCache.getMedia(it.mediaEndpoint, HLMediaType.PHOTO)
                        ?: it.mediaEndpoint
                    result.add(bitmap)
                }
            }

            result
        } else
            null
    }
}
