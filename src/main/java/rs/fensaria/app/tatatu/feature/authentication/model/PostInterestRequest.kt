/*
 * Carries a list of Interest entries as its only field.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class PostInterestRequest(
    val interests: List<Interest>
)
