/*
 * Models a user tagged on a post's media, with an optional location, for Gson, Parcel, Java
 * serialization and list diffing. equals goes through areContentsTheSame to areItemsTheSame, which
 * needs the same id and matching locations. hashCode uses only id, so equal tags share a hash.
 * PostTagSerializer writes only userID and location to JSON.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.Expose
import java.io.Serializable
import java.lang.reflect.Type

data class PostMediaItemTag(
	@Expose
	var id: String = "",
	@Expose
	var userId: String = "",
	@Expose
	var profilePictureUrl: String? = null,
	@Expose
	var userName: String? = null,
	@Expose
	var name: String? = null,
	@Expose
	var location: PostTagLocation? = PostTagLocation()
): Serializable, Parcelable, BaseDiffutilImpl<PostMediaItemTag> {

	init {
		// a non-empty id takes over as the user id
		if (id.isNotEmpty()) userId = id
	}

	/**
	 * The tag of [user] (a pick of the people-tag list): it carries the user's id.
	 */
	constructor(user: User): this(
		id = user.id,
		userId = user.id,
		profilePictureUrl = user.picture,
		userName = user.username,
		name = user.name
	)

	/**
	 * A whitespace-only id such as "  " fails.
	 */
	fun isValid(): Boolean {
		return id.isNotEmpty() && !id.isBlank()
	}

	override fun areItemsTheSame(other: PostMediaItemTag): Boolean {
		// A null own location makes the answer false. A null location on other is compared as a
		// default PostTagLocation().
		return id == other.id && this.location?.areItemsTheSame(other.location ?: PostTagLocation()) ?: false
	}

	override fun areContentsTheSame(other: PostMediaItemTag): Boolean {
		return areItemsTheSame(other)
	}

	/**
	 * The identity check comes first, so a tag with a null location still equals itself.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		return when (other) {
			is PostMediaItemTag -> areContentsTheSame(other)
			else -> false
		}
	}

	override fun hashCode(): Int {
		var result = id.hashCode()

		return result
	}

	/**
	 * Kotlin's toString on a null String gives the text "null", so a missing userName becomes
	 * "null" rather than empty.
	 */
	fun toUserObj(): User {
		val user = User()
		user.id = id
		user.username = userName.toString()
		user.pictureUrl = profilePictureUrl.toString()
		user.picture = profilePictureUrl.toString()
		user.name = name.toString()

		return user
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A 1 flag precedes a written location and a 0 flag stands for null. createFromParcel reads
	 * the same order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(userId)
		parcel.writeString(profilePictureUrl)
		parcel.writeString(userName)
		parcel.writeString(name)
		if (location != null) {
			parcel.writeInt(1)
			location!!.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<PostMediaItemTag> {
		override fun createFromParcel(parcel: Parcel): PostMediaItemTag {
			// The first two readString()!! calls throw if id or userId was null.
			return PostMediaItemTag(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else PostTagLocation.CREATOR.createFromParcel(parcel)
			)

		}

		override fun newArray(size: Int): Array<PostMediaItemTag?> {
			return arrayOfNulls(size)
		}
	}

	class PostTagSerializer : JsonSerializer<PostMediaItemTag> {
		override fun serialize(
			src: PostMediaItemTag?,
			typeOfSrc: Type?,
			context: JsonSerializationContext?
		): JsonElement {
			// A null src yields an empty JSON object. location is turned into a tree by a new
			// default Gson, not by context, so the outer Gson's settings do not apply to it.
			val result = JsonObject()
			src?.let {
				result.addProperty("userID", it.id)
				result.add("location", Gson().toJsonTree(it.location))
			}
			return result
		}
	}
}
