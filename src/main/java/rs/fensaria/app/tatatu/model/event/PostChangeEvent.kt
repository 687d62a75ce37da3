package rs.fensaria.app.tatatu.model.event

import rs.fensaria.app.tatatu.model.Post

/**
 * Event posted when a post was created or edited; [position] is where the edited post stands in
 * its list, or -1.
 */
data class PostChangeEvent(val postData: Post?, val position: Int = -1)
