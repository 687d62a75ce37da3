/*
 * Holds three non-null strings as one immutable value with generated equality and copy.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class AdditionalDataForMobile(
    val homeType: String,
    val navigationData: String,
    val sectionTitle: String
)
