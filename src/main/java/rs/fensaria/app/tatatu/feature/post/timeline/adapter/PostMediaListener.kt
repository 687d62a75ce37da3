/*
 * Offers single-tap and double-tap callbacks on a media item, both empty unless a subclass
 * overrides them.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecyclerListener
import rs.fensaria.app.tatatu.model.PostMediaItem

open class PostMediaListener : BaseRecyclerListener {

    open fun onSingleTap(postMediaItem: PostMediaItem) {

    }

    open fun onDoubleTap(postMediaItem: PostMediaItem) {

    }

}
