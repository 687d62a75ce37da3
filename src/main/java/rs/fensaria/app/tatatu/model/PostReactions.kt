/*
 * Holds a post's total reaction count and like count so they can be parceled or Java-serialized.
 * The no-argument constructor starts both at zero.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PostReactions(
	var totalReactionsCount: Int,
	var likesCount: Int
):
	Parcelable, Serializable {

	constructor(): this(
		totalReactionsCount = 0,
		likesCount = 0
	)

	/**
	 * Reads total first, then likes, mirroring writeToParcel. Changing the order on only one side
	 * would swap the two counts.
	 */
	private constructor(parcel: Parcel): this(
		parcel.readInt(),
		parcel.readInt()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(totalReactionsCount)
		parcel.writeInt(likesCount)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostReactions> {
		override fun createFromParcel(parcel: Parcel): PostReactions {
			return PostReactions(parcel)
		}

		override fun newArray(size: Int): Array<PostReactions?> {
			return arrayOfNulls(size)
		}
	}
}
