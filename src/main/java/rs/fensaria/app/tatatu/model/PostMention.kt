/*
 * Holds four nullable strings describing a mentioned user (id, picture URL, user name, name),
 * which can be parceled or Java-serialized. The parcel constructor reads the strings in the order
 * writeToParcel writes them, so the two must change together.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PostMention(
	var id: String? = null,
	var profilePictureUrl: String? = null,
	var userName: String? = null,
	var name: String? = null,
) : Parcelable, Serializable {

	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	/**
	 * Parcel.writeString accepts null, so each null field reads back as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(profilePictureUrl)
		parcel.writeString(userName)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostMention> {
		override fun createFromParcel(parcel: Parcel): PostMention {
			return PostMention(parcel)
		}

		override fun newArray(size: Int): Array<PostMention?> {
			return arrayOfNulls(size)
		}
	}

}
