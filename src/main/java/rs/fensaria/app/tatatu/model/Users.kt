package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A person the user invited: the [name] and the email or phone number the invitation went to.
 */
data class Users(
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("indentifier")
    var indentifier: String? = null,
    @Expose
    @SerializedName("canResend")
    private var resend: Boolean? = null
) {
    /**
     * The invitation may be sent again only when the server says so.
     */
    fun canResend(): Boolean = resend == true
}
