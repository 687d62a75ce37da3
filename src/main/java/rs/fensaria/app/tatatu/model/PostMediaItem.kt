/*
 * Models one image or video entry of a post so it can be sent as JSON through Gson, passed in a
 * Parcel or Java-serialized, and shown in a video list as a VideoObject. Equality and hash depend
 * only on mediaEndpoint, so getUniqueID and areItemsTheSame both identify an item by its endpoint.
 * writeToParcel and the private parcel constructor must keep the same field order: endpoint, type
 * name, url, aspect ordinal, size, scale, then a tag flag with count and tags. tmpUri is never
 * written out.
 */
package rs.fensaria.app.tatatu.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable
import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.ui.recyclerView.VideoObject
import rs.fensaria.app.tatatu.feature.chat.HLMediaType
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostFragment

data class PostMediaItem(
	@Expose
	var mediaEndpoint: String = "",
	@Expose
	var type: MediaType = MediaType.IMAGE,
	@Expose
	var url: String = "",
	@Expose
	var aspectRatio: Int = CreatePostFragment.MediaAspectRatio.SQUARE.ordinal,
	@Expose
	var size: Size = Size(),
	@Expose
	var scale: Int = 1,
	@Expose
	var tags: List<PostMediaItemTag>? = mutableListOf()
):
	Serializable,
	Parcelable,
	VideoObject {
	/**
	 * Transient and absent from writeToParcel, so it is lost after serialization or parceling.
	 */
	@Transient
	var tmpUri: Uri? = null

	/**
	 * Both readString()!! calls throw on a null string, and MediaType.valueOf throws on a name
	 * that no enum entry has.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		MediaType.valueOf(parcel.readString()!!),
		parcel.readString()!!,
		parcel.readInt(),
		Size.CREATOR.createFromParcel(parcel),
		parcel.readInt(),
		// a leading 0 marks a null tag list, otherwise the size and the tags follow
		if (parcel.readInt() == 0) {
			null
		} else {
			val len = parcel.readInt()
			val tags = mutableListOf<PostMediaItemTag>()
			var index = 0
			while(index < len) {
				tags.add(PostMediaItemTag.CREATOR.createFromParcel(parcel))
				index++
			}
			tags
		}
	)

	fun isPicture(): Boolean {
		return type == MediaType.IMAGE
	}

	val isVideo: Boolean
		get() = type == MediaType.VIDEO

	fun hasTags(): Boolean {
		return !tags.isNullOrEmpty()
	}

	/**
	 * hashCode follows equals (the endpoint), so this ID changes only when the endpoint does.
	 */
	override fun getUniqueID(): String {
		return this.hashCode().toString()
	}

	override fun getVideoUrls(): List<String> {
		return listOf(mediaEndpoint)
	}

	/**
	 * Images give an empty list. A video gives one element: the cached media when getMedia returns
	 * non-null, or else the endpoint string.
	 */
	override fun getVideoObject(videoCache: AudioVideoCache): MutableList<Any> {
		val uriList = mutableListOf<Any>()
		if (type == MediaType.VIDEO) {
			videoCache.getMedia(
				mediaEndpoint,
				HLMediaType.VIDEO
			)?.let {
				uriList.add(it)
			} ?: kotlin.run {
				uriList.add(mediaEndpoint)
			}
		}

		return uriList
	}

	/**
	 * Compares hash strings, so two different endpoints with equal String hashes would also match.
	 */
	fun areItemsTheSame(newItem: PostMediaItem): Boolean {
		return this.getUniqueID() == newItem.getUniqueID()
	}

	/**
	 * Maps the stored ordinal back to an enum entry. An ordinal of -1, or one past the last entry,
	 * falls back to SQUARE.
	 */
	fun getAspectRatio(): CreatePostFragment.MediaAspectRatio {

		for(elem in CreatePostFragment.MediaAspectRatio.values()) {
			if (elem.ordinal == aspectRatio) return elem
		}

		return CreatePostFragment.MediaAspectRatio.SQUARE
	}

	/**
	 * Two items with the same endpoint are equal even when their type, url or tags differ.
	 */
	override fun equals(other: Any?): Boolean {
		return if(other is PostMediaItem) {
			this.mediaEndpoint.equals(other.mediaEndpoint)
		} else super.equals(other)
	}

	override fun hashCode(): Int = mediaEndpoint.hashCode()

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(mediaEndpoint)
		parcel.writeString(type.name)
		parcel.writeString(url)
		parcel.writeInt(aspectRatio)
		size.writeToParcel(parcel, flags)
		parcel.writeInt(scale)
		// An empty list is written as 1 then 0, so it reads back as an empty list, not as null.
		if (tags != null) {
			parcel.writeInt(1)
			parcel.writeInt(tags!!.size)
			tags!!.forEach {
				it.writeToParcel(parcel, flags)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostMediaItem> {
		override fun createFromParcel(parcel: Parcel): PostMediaItem {
			return PostMediaItem(parcel)
		}

		override fun newArray(size: Int): Array<PostMediaItem?> {
			return arrayOfNulls(size)
		}
	}
}
