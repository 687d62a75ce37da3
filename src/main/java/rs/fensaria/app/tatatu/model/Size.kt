/*
 * Holds a media item's pixel height and width for Gson and for Parcel transfer.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Pixel size of a post's media item.
 */
data class Size(
	@Expose
	var height: Int = 0,
	@Expose
	var width: Int = 0
) : Serializable, Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Height is written first, then width. createFromParcel passes them positionally to the
		// constructor in that same order, so the two must change together.
		parcel.writeInt(height)
		parcel.writeInt(width)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Size> {
		override fun createFromParcel(parcel: Parcel): Size = Size(parcel.readInt(), parcel.readInt())

		override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
	}
}
