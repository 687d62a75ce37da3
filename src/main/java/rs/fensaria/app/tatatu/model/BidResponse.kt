/*
 * Pairs a success flag with an error message string.
 */
package rs.fensaria.app.tatatu.model

data class BidResponse(var responseOK: Boolean,
                       var errorMessage: String)
