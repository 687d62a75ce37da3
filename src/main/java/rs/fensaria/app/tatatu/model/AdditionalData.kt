/*
 * Holds genre names in a mutable ArrayList of strings.
 */
package rs.fensaria.app.tatatu.model

data class AdditionalData(var genresArray :ArrayList<String>)
