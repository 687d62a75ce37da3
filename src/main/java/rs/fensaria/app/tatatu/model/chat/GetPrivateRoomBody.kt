package rs.fensaria.app.tatatu.model.chat

/**
 * Request body used to get a private chat room with a user.
 */
data class GetPrivateRoomBody(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val userId: String)
