/*
 * Immutable value wrapping one URL string, compared by that string alone.
 */
package rs.fensaria.app.tatatu.model

data class EcommerceURLResponse(val shopifyUrl: String)
