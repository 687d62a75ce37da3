/*
 * Models the JSON body for creating a post, which Gson serializes with every field exposed.
 */
package rs.fensaria.app.tatatu.model.post.create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import rs.fensaria.app.tatatu.model.PostLocation
import rs.fensaria.app.tatatu.model.PostMediaItem

/**
 * Only preview, caption and type default to null; the lists and location must be passed, and
 * hashTags is written under the key "hashtags".
 */
data class CreatePostRequest(
    @Expose
    @SerializedName("preview")
    var preview: String? = null,
    @Expose
    @SerializedName("caption")
    var caption: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("mediaItems")
    var mediaItems: List<PostMediaItem>,
    @Expose
    @SerializedName("location")
    var location: PostLocation?,
    @Expose
    @SerializedName("mentions")
    var mentions: List<String>,
    @Expose
    @SerializedName("hashtags")
    var hashTags: List<String>
)
