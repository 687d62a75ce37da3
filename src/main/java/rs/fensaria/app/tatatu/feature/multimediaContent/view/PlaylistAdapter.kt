/*
 * Shows TTUVideoV2 items in a RecyclerView, one data-bound item_multimedia_video row each.
 * onCreateViewHolder inflates the row and wraps it in VideoVH, whose onBind loads a poster into
 * the preview and gives the clicked preview view and item to the click listener.
 */
package rs.fensaria.app.tatatu.feature.multimediaContent.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListenerWithView
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.ItemMultimediaVideoBinding
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

class PlaylistAdapter(clickListener: OnItemClickListenerWithView<TTUVideoV2>) : BaseRecViewAdapter<TTUVideoV2, OnItemClickListenerWithView<TTUVideoV2>, PlaylistAdapter.VideoVH>(clickListener) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoVH {
		return VideoVH(
			DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_multimedia_video, parent, false)
		)
	}

	inner class VideoVH(private val binding: ItemMultimediaVideoBinding) :
		BaseViewHolder<TTUVideoV2, OnItemClickListenerWithView<TTUVideoV2>>(binding.root) {
		override fun onBind(item: TTUVideoV2, listener: OnItemClickListenerWithView<TTUVideoV2>?) {
			// Last "poster" image; a missing one yields the string "null"
			item.images.lastOrNull { it.role == "poster" }?.url.apply {
				binding.preview.setPicture(this.toString())
			}
			// Applies pending binding changes right away rather than on the next frame.
			binding.executePendingBindings()
			// With a null listener no click handler is set.
			listener?.let { itemListener ->
				binding.root.setOnClickListener { itemListener.onItemClick(binding.preview, item) }
			}
		}

		/**
		 * Hands the preview ImageView to the base holder's image recycling.
		 */
		override fun getImageViewsToRecycle(): Set<ImageView> = setOf(binding.preview)
	}
}
