package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper

/**
 * Model class for post's location.
 */
open class PostLocation(

        /**
         * short location title.
         */
        @Expose var title: String? = null,

        /**
         * full, more precise address, including more details such as street or number.
         */
        @Expose var address: String? = null,

        /**
         * location coordinates.
         */
        @Expose var coordinates: PostLocationCoordinates? = null

) : Serializable, Parcelable, BaseDiffutilImpl<PostLocation> {

    companion object CREATOR : Parcelable.Creator<PostLocation> {
        override fun createFromParcel(parcel: Parcel): PostLocation =
                PostLocation(parcel)

        override fun newArray(size: Int): Array<PostLocation?> =
                Array(size) { null }

        /**
         * Returns [PostLocation] object from given [JSONObject], which may be null if source is null or blank.
         */
        fun get(locationJso: JSONObject?): PostLocation? {
            // A blank JSON string gives null instead of being handed to Gson.
            return locationJso?.toString()?.let { if (it.isBlank()) null else it }?.let {
                JsonHelper.defaultBuilder.create().fromJson(it, PostLocation::class.java)
            }
        }
    }

    /**
     * Returns true if this object is valid, meaning it contains at least one of [title], [address] or [coordinates].
     */
    val isValid: Boolean
        get() = !(title.isNullOrBlank() && (address.isNullOrBlank() && coordinates==null))

    /**
     * Returns true only if [address] is non-null and non-blank.
     */
    fun hasAddress(): Boolean = !address.isNullOrBlank()

    /**
     * Reads title, address, then coordinates, the same order writeToParcel writes them. The class
     * loader lets the nested PostLocationCoordinates be rebuilt.
     */
    private constructor(parcel: Parcel): this() {
        title = parcel.readString()
        address = parcel.readString()
        coordinates = parcel.readParcelable(PostLocation::class.java.classLoader)
    }

    /**
     * Identity is full content equality, so any edited field makes a location count as a different
     * item.
     */
    override fun areItemsTheSame(other: PostLocation) = areContentsTheSame(other)

    /**
     * This is false whenever this location has no coordinates, even if title and address match.
     * The whole other location is passed because the coordinates compare against
     * other.coordinates.
     */
    override fun areContentsTheSame(other: PostLocation): Boolean {
        return title == other.title && address == other.address &&
                coordinates?.areContentsTheSame(other) == true
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeParcelable(coordinates, flags)
    }
}
