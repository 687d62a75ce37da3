package rs.fensaria.app.tatatu.model.event

/**
 * Event that occurred when user changed his follow status of particular user.
 */
data class UserFollowEvent(val type: Int, val newFollow: Boolean = true)
