/*
 * Describes a wallet owner category by numeric ID, name and description.
 */
package rs.fensaria.app.tatatu.model.auctions

data class TaTaTuWalletOwnerType  (
    var taTaTuWalletOwnerTypeID: Int? = null,
    var name: String? = null,
    var description: String? = null
)
