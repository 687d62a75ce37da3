/*
 * Lists the home section types. Each constant's SerializedName equals its value string, so Gson
 * reads and writes the same text that getHomeType compares.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.SerializedName

enum class HomeUIType(val value: String) {
    @SerializedName("channels")
    CHANNELS("channels"),
    @SerializedName("moments")
    MOMENTS("moments"),
    @SerializedName("post")
    POST("post"),
    @SerializedName("suggested")
    SUGGESTED("suggested"),
    @SerializedName("videos")
    VIDEOS("videos"),
    @SerializedName("series")
    SERIES("series"),
    @SerializedName("musicVideos")
    MUSIC_VIDEOS("musicVideos")
}
