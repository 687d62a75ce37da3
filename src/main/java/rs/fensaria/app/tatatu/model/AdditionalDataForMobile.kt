/*
 * Groups a home type, navigation data and a section title; id defaults to empty.
 */
package rs.fensaria.app.tatatu.model

data class AdditionalDataForMobile(var homeType :String, var navigationData :String, var sectionTitle : String, var id : String = "")
