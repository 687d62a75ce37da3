/*
 * Describes a post as Gson maps it from JSON. Each property is bound by @SerializedName to its
 * key, and @Expose marks it for Gson setups that include only exposed fields. The author, media,
 * location, counters, reactions, interactions and mentions are held as their own model types.
 */
package rs.fensaria.app.tatatu.model.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import rs.fensaria.app.tatatu.model.PostLocation
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.model.User

/**
 * id is the only val, so it stays fixed while every other field can be reassigned. Only date,
 * caption and type have null defaults. The JSON key "hashtags" fills the property hashTags.
 */
data class PostModel(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("date") @Expose var date: String? = null,
    @SerializedName("caption") @Expose var caption: String? = null,
    @SerializedName("type") @Expose var type: String? = null,
    @SerializedName("user") @Expose var user: User,
    @SerializedName("mediaItems") @Expose var mediaItems: List<PostMediaItem>,
    @SerializedName("edited") @Expose var edited: Boolean,
    @SerializedName("totalEarnings") @Expose var totalEarnings: Float,
    @SerializedName("location") @Expose var location: PostLocation?,
    @SerializedName("hashtags") @Expose var hashTags: List<String>,
    @SerializedName("counters") @Expose var counters: Counters,
    @SerializedName("reactions") @Expose var reactions: Reactions,
    @SerializedName("interactions") @Expose var interactions: Interactions,
    @SerializedName("mentions") @Expose var mentions: List<Mention>
)
