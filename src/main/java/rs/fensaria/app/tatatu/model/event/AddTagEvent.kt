package rs.fensaria.app.tatatu.model.event

import rs.fensaria.app.tatatu.model.PostMediaItemTag

/**
 * Event posted when the people-tag screens add or change tags: [mList] holds the tags of the
 * media item at [position], or null when only a new pick is to be read.
 */
data class AddTagEvent(
    val isEnable: Boolean,
    val mList: List<PostMediaItemTag>?,
    val position: Int = -1
)
