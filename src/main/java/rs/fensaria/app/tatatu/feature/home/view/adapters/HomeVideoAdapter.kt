/*
 * Shows the videos of one cinema section in a list that BaseRecViewDiffAdapter updates through
 * HomeDiffCallback. Each holder binds either an Asset, using its poster(), or a TTUVideoV2, using
 * its image, setting the title and loading the picture, and hands the tapped item to the click
 * listener. homeType is kept on the adapter for whoever builds the section.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewDiffAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.HomeItemStreamingBinding
import rs.fensaria.app.tatatu.model.Asset
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeDiffCallback
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * A row of a cinema section of [homeType]: each video (an asset of the home data, or a playlist's
 * video) shows its poster and title; a tap hands it to the click listener.
 */
class HomeVideoAdapter(
    diffCallback: HomeDiffCallback,
    val homeType: HomeUIType,
    clickListener: OnItemClickListener<HomeDataObject>
) : BaseRecViewDiffAdapter<HomeDataObject, OnItemClickListener<HomeDataObject>, HomeVideoAdapter.VideoVH>(diffCallback, clickListener) {

    /**
     * Inflates home_item_streaming through data binding, without attaching it to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoVH =
        VideoVH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.home_item_streaming, parent, false))

    inner class VideoVH(private val binding: HomeItemStreamingBinding) :
        BaseViewHolder<HomeDataObject, OnItemClickListener<HomeDataObject>>(binding.root) {

        override fun onBind(item: HomeDataObject, listener: OnItemClickListener<HomeDataObject>?) {
            // Items of any other type keep the title and poster of the item last bound to this
            // holder, though they still get the click below.
            when (item) {
                is Asset -> {
                    binding.title.text = item.title
                    binding.poster.setPicture(item.poster())
                }
                is TTUVideoV2 -> {
                    binding.title.text = item.title
                    binding.poster.setPicture(item.image)
                }
            }
            // The listener gets the item as it is, whether an Asset or a TTUVideoV2.
            binding.root.setOnClickListener { listener?.onItemClick(item) }
        }

        // The poster is the only image this row hands back for recycling.
        override fun getImageViewsToRecycle(): Set<ImageView> = setOf(binding.poster)
    }
}
