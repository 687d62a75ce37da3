/*
 * Pairs an optional follow-click callback for a post with a LiveData of strings.
 */
package rs.fensaria.app.tatatu.feature.post.common

import androidx.lifecycle.LiveData
import rs.fensaria.app.tatatu.model.Post

data class FollowWrapper(
        val onFollowClick: ((Post) -> Unit)?,
        val ldRemoveFollow: LiveData<String>
)
