@file:JvmName("EditPostRequestKt")

package rs.fensaria.app.tatatu.model.post.edit

import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.filterDeletedMentions

/***
 * Returns new Edit Post Request object transformed from the given post.
 */
fun Post.toEditPostRequest() = EditPostRequest(
    postId = id,
    caption = caption,
    location = location,
    mediaItems = mediaItems,
    hashTags = hashtags,
    mentions = mentions.filterDeletedMentions(caption).map { it.id!! },
    tags = null
)
