/*
 * Holds a wallet owner's contact, address, tax and web details, with its type as a nested
 * OwnerType.
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model

data class WalletOwner(
        var address: String?,
        var apartment: String?,
        var city: String?,
        var countryCode: String?,
        var description: String?,
        val emailAddress: String?,
        var fullName: String?,
        val legalRepresentative: String,
        val ownerType: OwnerType,
        var phoneNumber: String?,
        var postcode: String?,
        var state: String?,
        val taTaTuWalletId: String,
        val taxID: String,
        val timeZone: String,
        val websiteURL: String
)
