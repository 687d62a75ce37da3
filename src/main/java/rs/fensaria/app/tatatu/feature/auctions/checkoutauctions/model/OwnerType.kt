/*
 * Immutable value naming a wallet owner type; WalletOwner embeds it as ownerType.
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model

data class OwnerType(
        val description: String,
        val name: String,
        val taTaTuWalletOwnerTypeId: Int
)
