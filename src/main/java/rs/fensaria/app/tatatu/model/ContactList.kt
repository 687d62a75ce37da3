package rs.fensaria.app.tatatu.model

/**
 * Base of the contact entries (phone numbers) the user can invite.
 */
open class ContactList
