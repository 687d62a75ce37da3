/*
 * Gson model carrying one optional invitation link, which stays null when the field is absent.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvitationLinkResponse(
        @Expose
        @SerializedName("invitationLink")
        var invitationLink: String? = null)
