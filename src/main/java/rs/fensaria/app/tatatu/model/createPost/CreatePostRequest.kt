/*
 * Gson writes this request with JSON keys equal to the property names. The one media file lives in
 * the nested MediaItems, which holds its type, its uploaded address and its scale, all as strings.
 */
package rs.fensaria.app.tatatu.model.createPost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new post made of one uploaded media file: its caption, type ("photo" or "video"), preview
 * and the uploaded file.
 */
data class CreatePostRequest(
    @Expose
    @SerializedName("caption")
    var caption: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("preview")
    var preview: String? = null,
    @Expose
    @SerializedName("mediaItems")
    var mediaItems: MediaItems = MediaItems()
) {
    /**
     * This is a single object, not a list, even though its key is the plural mediaItems.
     */
    data class MediaItems(
        @Expose
        @SerializedName("mediaType")
        var mediaType: String? = null,
        @Expose
        @SerializedName("mediaEndpoint")
        var mediaEndpoint: String? = null,
        @Expose
        @SerializedName("scale")
        var scale: String? = null
    )
}
