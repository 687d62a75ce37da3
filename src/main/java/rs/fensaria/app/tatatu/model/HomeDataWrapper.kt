/*
 * Holds the required list of DataCustom sections plus an optional, reassignable list of
 * AdditionalDataForMobile entries.
 */
package rs.fensaria.app.tatatu.model

import rs.fensaria.app.tatatu.feature.home.rest.DataCustom

data class HomeDataWrapper(
    var additionalDataForMobile: ArrayList<AdditionalDataForMobile>? = null,
    val data: ArrayList<DataCustom>
)
