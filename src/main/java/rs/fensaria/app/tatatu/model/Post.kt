/*
 * Holds one feed post as Gson reads it, and as it moves between screens as a Parcel or
 * Serializable. Diffing takes identity from id and contents from full data-class equality;
 * previews use a lighter check. writeToParcel and createFromParcel share one fixed field order.
 * Nested objects are written by their own writeToParcel and read by their own createFromParcel.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper

/**
 * A post as the post services send it; the JSON keys are the property names. A Post() with no
 * type stands for a feed row that holds no post (the home feed's header rows).
 */
data class Post(
    @Expose
    var id: String = "",
    @Expose
    var date: String = "",
    @Expose
    var caption: String? = null,
    @Expose
    var type: PostType? = null,
    @Expose
    var user: User = User(),
    @Expose
    var mediaItems: MutableList<PostMediaItem> = mutableListOf(),
    @Expose
    var location: PostLocation? = null,
    @Expose
    var hashtags: List<String> = listOf(),
    @Expose
    var mentions: List<PostMention> = listOf(),
    @Expose
    var earnings: List<EarningData> = listOf(),
    @Expose
    var counters: PostCounters = PostCounters(),
    @Expose
    var reactions: PostReactions = PostReactions(),
    @Expose
    var interactions: PostInteractions = PostInteractions(),
    @Expose
    var edited: Boolean = false
) : HomeDataObject, Serializable, Parcelable, BaseDiffutilImpl<Post> {

    /**
     * This is a body property, so it takes no part in equals, hashCode or copy.
     */
    val uniqueID: String
        get() = id

    override fun areItemsTheSame(other: Post): Boolean = id == other.id

    /**
     * Data-class equality compares all fourteen constructor properties through their own equals,
     * so a changed counter or reaction counts as new contents.
     */
    override fun areContentsTheSame(other: Post): Boolean = this == other

    /**
     * A preview shows the post's type and its first media item, so only those are compared.
     */
    fun areContentsTheSameForPreview(other: Post): Boolean =
        type == other.type &&
                mediaItems.firstOrNull()?.mediaEndpoint == other.mediaItems.firstOrNull()?.mediaEndpoint

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(caption)
        // The type travels as its constant name or as null, so createFromParcel can rebuild it
        // with valueOf.
        parcel.writeString(type?.name)
        // The user, counters, reactions and interactions are written inline with no null marker.
        // This works only because these properties have non-null types.
        user.writeToParcel(parcel, flags)
        parcel.writeTypedList(mediaItems)
        // writeParcelable records the class name before the contents, or writes a null marker, so
        // an absent location reads back as null.
        parcel.writeParcelable(location, flags)
        parcel.writeStringList(hashtags)
        parcel.writeTypedList(mentions)
        parcel.writeTypedList(earnings)
        counters.writeToParcel(parcel, flags)
        reactions.writeToParcel(parcel, flags)
        interactions.writeToParcel(parcel, flags)
        // The flag travels as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (edited) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The !! reads rely on the writer storing a non-null id, date and lists, so a parcel not
     * written by writeToParcel may throw here.
     */
    companion object CREATOR : Parcelable.Creator<Post> {
        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): Post = Post(
            id = parcel.readString()!!,
            date = parcel.readString()!!,
            caption = parcel.readString(),
            type = parcel.readString()?.let { PostType.valueOf(it) },
            user = User.createFromParcel(parcel),
            mediaItems = parcel.createTypedArrayList(PostMediaItem.CREATOR)!!,
            location = parcel.readParcelable(PostLocation::class.java.classLoader),
            hashtags = parcel.createStringArrayList()!!,
            mentions = parcel.createTypedArrayList(PostMention.CREATOR)!!,
            earnings = parcel.createTypedArrayList(EarningData.CREATOR)!!,
            counters = PostCounters.createFromParcel(parcel),
            reactions = PostReactions.createFromParcel(parcel),
            interactions = PostInteractions.createFromParcel(parcel),
            edited = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)

        /**
         * The post parsed from [json], or null when it is null or blank.
         */
        fun get(json: JSONObject?): Post? =
            json?.toString()?.takeIf { it.isNotBlank() }?.let {
                // Gson fills the post through the no-arg constructor Kotlin generates when every
                // parameter has a default, so keys missing from the JSON keep those defaults.
                JsonHelper.defaultBuilder.create().fromJson(it, Post::class.java)
            }
    }
}
