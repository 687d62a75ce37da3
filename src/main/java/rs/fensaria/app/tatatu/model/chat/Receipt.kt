package rs.fensaria.app.tatatu.model.chat

import java.io.Serializable

/**
 * When the message reached one member of the room ([userId]) and when that member read it.
 */
data class Receipt(
    var userId: String? = null,
    var deliveredOn: String? = null,
    var readOn: String? = null
) : Serializable
