package rs.fensaria.app.tatatu.model.event

import rs.fensaria.app.tatatu.model.PostLocation

/**
 * Event posted when the user picked the location of a new post.
 */
data class LocationTagEvent(val isEnable: Boolean, val location: PostLocation?)
