/*
 * Home result holding AdditionalDataForMobile items alongside the DataCustom entries list.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class GetHomeSuccessfullyResponse(
    val additionalDataForMobile: List<AdditionalDataForMobile>,
    val data: List<DataCustom>
)
