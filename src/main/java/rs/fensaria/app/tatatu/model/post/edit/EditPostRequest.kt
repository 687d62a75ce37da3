package rs.fensaria.app.tatatu.model.post.edit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import rs.fensaria.app.tatatu.model.PostLocation
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.model.PostMediaItemTag

/***
 * Object representing post request model for edit post requests.
 * @property postId - Mandatory. Id of the post, to be edited.
 * @property caption - Optional. Caption to the set to the post.
 * @property language - Optional. Language of the caption.
 * @property location - Optional. Location of the post.
 * @property mediaItems - List of media items of the post.
 * @property tags - Optional. List of users tagged in the media item.
 * @property mentions - List of users mentioned in the caption of the post.
 * @property hashTags - List of tags associated with the post.
 */
data class EditPostRequest (
     @Expose
     @SerializedName("postId")
     var postId: String,

    @Expose
    @SerializedName("caption")
    var caption: String?,

    @Expose
    @SerializedName("language")
    var language: String? = "en",

    @Expose
    @SerializedName("location")
    var location: PostLocation?,

    @Expose
    @SerializedName("mediaItems")
    var mediaItems: List<PostMediaItem>,

    @Expose
    @SerializedName("tags")
    var tags: List<PostMediaItemTag>?,

    @Expose
    @SerializedName("hashtags")
    var hashTags: List<String>,

    @Expose
    @SerializedName("mentions")
    var mentions: List<String>
)
