/*
 * Maps a media item's JSON "type" strings to constants for Gson.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.SerializedName

/**
 * Kind of a post's media item; the JSON "type" of a media item is "image" or "video".
 */
enum class MediaType {
    @SerializedName("image")
    IMAGE,
    @SerializedName("video")
    VIDEO
}
