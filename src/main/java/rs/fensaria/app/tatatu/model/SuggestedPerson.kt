/*
 * Holds one follow suggestion for the home feed list.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import rs.fensaria.app.tatatu.feature.commonView.UnFollowable

/**
 * A user the home feed suggests to follow.
 */
data class SuggestedPerson(
    @Expose
    var uid: String = "",
    @Expose
    var name: String? = null,
    @Expose
    var username: String? = null,
    @Expose
    var picture: String? = null
) : HomeDataObject, UnFollowable, BaseDiffutilImpl<SuggestedPerson> {

    /**
     * uid alone identifies the item, so a changed name or picture updates the row instead of
     * replacing it.
     */
    override fun areItemsTheSame(other: SuggestedPerson): Boolean = uid == other.uid

    /**
     * Contents compare all four properties through data-class equality.
     */
    override fun areContentsTheSame(other: SuggestedPerson): Boolean = this == other
}
