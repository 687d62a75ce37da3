/*
 * Holds an optional latitude and longitude, parcels each behind a presence flag so that nulls
 * survive the round trip, and compares itself against a PostLocation's coordinates for diffing.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Model class for coordinates of location where post was made.
 */

open class PostLocationCoordinates(

        /**
         * geolocation latitude.
         */
        @Expose var latitude: Double? = null,

        /**
         * geolocation longitude.
         */
        @Expose var longitude: Double? = null

) : Serializable, Parcelable, BaseDiffutilImpl<PostLocation> {

    companion object CREATOR : Parcelable.Creator<PostLocationCoordinates> {
        override fun createFromParcel(parcel: Parcel): PostLocationCoordinates =
                PostLocationCoordinates(parcel)

        override fun newArray(size: Int): Array<PostLocationCoordinates?> =
                Array(size) { null }
    }

    private constructor(parcel: Parcel) : this() {
        // A 0 flag means the value was null and no double follows; otherwise the double is read
        // next.
        latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
        longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
    }

    /**
     * Returns true only if both [latitude] and [longitude] are non-null.
     */
    fun areValid(): Boolean = latitude!=null && longitude!=null

    override fun areItemsTheSame(other: PostLocation) = areContentsTheSame(other)

    /**
     * Compares against other.coordinates, so if other has none, both sides must be null: a null
     * latitude against a null other.coordinates gives null == null, which is true.
     */
    override fun areContentsTheSame(other: PostLocation): Boolean =
            latitude == other.coordinates?.latitude && longitude == other.coordinates?.longitude

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the double when the value is set, or only 0 when it is null, and the
        // latitude-then-longitude order must match the private constructor.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }
}
