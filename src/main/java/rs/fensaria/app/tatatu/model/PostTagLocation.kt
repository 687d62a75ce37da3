/*
 * Holds a people-tag position for Gson, Parcel transfer and list diffing, where the position alone
 * is the tag's identity.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Where a people tag sits on a picture, as percentages of its width ([x]) and height ([y]).
 */
data class PostTagLocation(
	@Expose
	var x: Float = 0f,
	@Expose
	var y: Float = 0f
) : Serializable, Parcelable, BaseDiffutilImpl<PostTagLocation> {

	/**
	 * Floats are compared exactly, so tags at 50.0 and 50.0001 are different items, and a moved
	 * tag counts as a new item rather than a change.
	 */
	override fun areItemsTheSame(other: PostTagLocation): Boolean = x == other.x && y == other.y

	override fun areContentsTheSame(other: PostTagLocation): Boolean = areItemsTheSame(other)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeFloat(x)
		parcel.writeFloat(y)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<PostTagLocation> {
		/**
		 * Kotlin evaluates arguments left to right, so the first float read becomes x, matching
		 * the write order.
		 */
		override fun createFromParcel(parcel: Parcel): PostTagLocation =
			PostTagLocation(parcel.readFloat(), parcel.readFloat())

		override fun newArray(size: Int): Array<PostTagLocation?> = arrayOfNulls(size)
	}
}
