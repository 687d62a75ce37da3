/*
 * Maps the post type strings of the JSON to constants for Gson.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.SerializedName

/**
 * Kind of a post as the JSON "type" names it. AD_BANNER never comes from the servers: the home
 * feed inserts it to place an ad banner row.
 */
enum class PostType {
    @SerializedName("new")
    NEW,
    /**
     * Gson reads both "image" and "photo" as IMAGE, but always writes "image".
     */
    @SerializedName(value = "image", alternate = ["photo"])
    IMAGE,
    @SerializedName("video")
    VIDEO,
    @SerializedName("news")
    NEWS,
    AD_BANNER
}
