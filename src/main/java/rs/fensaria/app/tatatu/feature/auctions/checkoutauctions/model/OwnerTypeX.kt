/*
 * Same shape as OwnerType, except its ID property is spelled with capital "ID".
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model

data class OwnerTypeX(
        val description: String,
        val name: String,
        val taTaTuWalletOwnerTypeID: Int
)
