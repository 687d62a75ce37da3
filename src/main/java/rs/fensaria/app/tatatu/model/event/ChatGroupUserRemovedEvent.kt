package rs.fensaria.app.tatatu.model.event

import rs.fensaria.app.tatatu.model.User

/**
 * Event posted when a user at [position] is taken out of a new chat group.
 */
data class ChatGroupUserRemovedEvent(val user: User, val position: Int)
