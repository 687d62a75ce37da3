/*
 * Read-only user profile record that combines identity, account type, names, contact details,
 * visibility and verification flags with a nested Metadata object.
 */
package rs.fensaria.app.tatatu.model

data class Payload(
    val TTUId: String,
    val accountType: String,
    val email: String,
    val firstName: String,
    val id: String,
    val isPublic: Boolean,
    val lastName: String,
    val metadata: Metadata,
    val name: String,
    val picture: String,
    val provider: String,
    val uid: String,
    val username: String,
    val verified: Boolean
)
