/*
 * Holds a wallet owner's contact, tax and address details, linked to an owner type record.
 */
package rs.fensaria.app.tatatu.model.auctions

import java.util.UUID

/**
 * All properties default to null, allowing empty construction; equals and hashCode compare every
 * field, nested owner type included.
 */
data class TaTaTuWalletOwner(
    var taTaTuWalletID: UUID? = null,
    var ownerType: TaTaTuWalletOwnerType? = null,
    var fullName: String? = null,
    var address: String? = null,
    var postcode: String? = null,
    var countryCode: String? = null,
    var timeZone: String? = null,
    var description: String? = null,
    var emailAddress: String? = null,
    var websiteURL: String? = null,
    var phoneNumber: String? = null,
    var taxID: String? = null,
    var legalRepresentative: String? = null,
    var apartment: String? = null,
    var city: String? = null,
    var state: String? = null
)
