/*
 * Holds the share URL returned by the profile share endpoint, which may be null.
 */
package rs.fensaria.app.tatatu.feature.account.profile.api

data class ShareProfileResponse(
    val userProfileUrl: String?
)
