/*
 * Gson reads the upload reply into a status and, under the JSON key "data", the addresses of the
 * stored original and its preview. mData stays null when the reply has no data.
 */
package rs.fensaria.app.tatatu.model.createPost.uploadImage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the media upload: its status ("Ok" when the file was stored) and where the stored
 * file and its preview can be read.
 */
data class UploadMediaResponse(
    @Expose
    @SerializedName("responseStatus")
    var responseStatus: String? = null,
    @Expose
    @SerializedName("data")
    var mData: Data? = null
) {
    data class Data(
        @Expose
        @SerializedName("original")
        var original: String? = null,
        @Expose
        @SerializedName("preview")
        var preview: String? = null
    )
}
