/*
 * Models a paged response listing a profile's posts, with each post as a nested Result. A Result
 * can report its media as cached objects through the two caches, falling back to endpoint strings.
 * It can also become a Post by a JSON round trip. The toPostsList extension applies that
 * conversion across a list and keeps only the posts that convert.
 */
package rs.fensaria.app.tatatu.feature.post.model

import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.cache.PicturesCache
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.feature.chat.HLMediaType
import rs.fensaria.app.tatatu.model.Post

/**
 * Nested types shadow the package's top-level Pagination, MediaItem, Mention, Reactions and
 * LocationX here, so every field inside this class resolves to the nested versions.
 */
data class ProfilePostSuccessfullyResponse(
    val message: String,
    val pagination: Pagination,
    val result: List<Result>,
    val sentDate: String,
    val statusCode: Int
) {
    data class Pagination(
        val currentPage: Int,
        val hasNext: Boolean,
        val hasPrevious: Boolean,
        val pageSize: Int,
        val totalCount: Int,
        val totalPages: Int
    )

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
        data class Counters(
            val commentsCount: Int,
            val sharesCount: Int,
            val viewsCount: Int
        )

        data class Earning(
            val earningEventsNumber: Int,
            val tokensEarned: Float,
            val type: String
        )

        data class Interactions(
            val bookmarked: Boolean,
            val liked: Boolean
        )

        data class Location(
            val address: String,
            val coordinates: Coordinates,
            val title: String
        ) {
            data class Coordinates(
                val latitude: Float,
                val longitude: Float
            )
        }

        data class MediaItem(
            val aspectRatio: Int,
            val mediaEndpoint: String,
            val scale: Int,
            val size: Size,
            val tags: List<Tag>,
            val type: String
        ) {
            val isPicture get() = type == "image"
            val isVideo get() = type == "video"

            data class Size(
                val height: Int,
                val width: Int
            )

            data class Tag(
                val id: String,
                val location: LocationX,
                val name: String,
                val profilePictureUrl: String,
                val userName: String
            ) {
                data class LocationX(
                    val x: Float,
                    val y: Float
                )
            }
        }

        data class Mention(
            val id: String,
            val name: String,
            val profilePictureUrl: String,
            val userName: String
        )

        data class Reactions(
            val likesCount: Int,
            val totalReactionsCount: Int
        )

        data class User(
            val accountType: String,
            val id: String,
            val isDonator: Boolean,
            val isPublic: Boolean,
            val isUserFollowed: Boolean,
            val isVerified: Boolean,
            val name: String,
            val pictureUrl: String,
            val userProfileId: String,
            val username: String
        )

        /**
         * These flags compare type with exact, case-sensitive strings, so any other value leaves
         * all three false.
         */
        val isCreateNewPost get() = type == "new"
        val isVideo get() = type == "video"
        val isNews get() = type =="news"

        /**
         * True only with two or more items; zero or one gives false.
         */
        fun hasMultipleMedia() = mediaItems.size > 1

        /**
         * Uses the first item's endpoint, or an empty string when there are no items.
         */
        val postPreview: String
            get() = if (mediaItems.isNotEmpty()) mediaItems[0].mediaEndpoint else ""

        /**
         * Get a list of media (picture and video) objects, currently
         * held in cache.
         * If such objects are not available, the media endpoint is returned instead
         *
         * @return the list of media objects, or null if there are no caches or no media items
         */
        fun getMediaObjects(
            picturesCache: PicturesCache?,
            videoCache: AudioVideoCache?
        ): List<Any>? {
            // Both caches missing gives null even when media items exist.
            if (picturesCache == null && videoCache == null) return null
            if (mediaItems.isNotEmpty()) {
                val objects: MutableList<Any> = ArrayList()
                for (item in mediaItems) {
                    // A video with no video cache falls to the picture branch, fails isPicture and
                    // is skipped, as is any other type. For example, [video, image] with only a
                    // pictures cache yields one element, so the list can be shorter than
                    // mediaItems, or empty.
                    if (item.isVideo && videoCache != null) {
                        var media: Any? = videoCache.getMedia(item.mediaEndpoint, HLMediaType.VIDEO);
                        // A cache miss stores the endpoint string instead, so the list can mix
                        // cached objects and strings.
                        media = media ?: item.mediaEndpoint
                        objects.add(media)
                    } else if (item.isPicture && picturesCache != null) {
                        var media: Any? =
                            picturesCache.getMedia(item.mediaEndpoint, HLMediaType.PHOTO);
                        media = media ?: item.mediaEndpoint
                        objects.add(media)
                    }
                }
                return objects
            }
            // No media items gives null rather than an empty list.
            return null
        }

        fun toPostObj(): Post? {
            // Converts by serializing this Result and parsing the JSON as a Post, so fields carry
            // over only where JSON names match.
            val json = JsonHelper.serializeToString(this)
            // A null or blank serialization gives null, and no parse is tried.
            if (!json.isNullOrBlank()) {
                val gson = JsonHelper.defaultBuilder.create()
                val post = gson.fromJson(json, Post::class.java)

                return post
            } else
                return null
        }
    }
}

/**
 * Keeps the input order and drops each Result whose conversion gives null; an empty input gives an
 * empty list.
 */
fun List<ProfilePostSuccessfullyResponse.Result>.toPostsList(): List<Post>{
    val posts = mutableListOf<Post>()
    forEach { postRes ->
        postRes.toPostObj()?.let { posts.add(it) }
    }
    return posts
}
