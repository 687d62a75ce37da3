/*
 * Binds a list of PostLocation items into item_location_tag rows and forwards row taps to the
 * supplied listener. onCreateViewHolder inflates one binding per row, and onBindViewHolder fetches
 * the item by position and hands it to the holder, which stores it and pushes it into the binding.
 * The click handler reads that stored item, so a tap reports whichever location the holder last
 * bound.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.location

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.databinding.LocationTagModelBinding
import rs.fensaria.app.tatatu.model.PostLocation

/**
 * Adapter for Location Tags.
 */
class LocationTagAdapter(private val mItemClickListener: OnItemClickListener<PostLocation>)
    : BaseRecViewAdapter<PostLocation, OnItemClickListener<PostLocation>, LocationTagAdapter.LocationAdapterViewHolder>(mItemClickListener) {

    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference.
     */
    private lateinit var mLocationTagModelBinding: LocationTagModelBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationAdapterViewHolder {
        mLocationTagModelBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.item_location_tag, parent, false)

        return LocationAdapterViewHolder(mLocationTagModelBinding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: LocationAdapterViewHolder, position: Int) {
        val location = getItem(position)
        // The listener argument is null because the holder already received the click listener
        // when it was constructed.
        holder.onBind(location, null)
    }

    inner class LocationAdapterViewHolder constructor(
            private val mLocationTagModelBinding: LocationTagModelBinding,
            private val clickListener: OnItemClickListener<PostLocation>)
        : BaseViewHolder<PostLocation, OnItemClickListener<PostLocation>>(mLocationTagModelBinding.root) {

        private lateinit var currentLocation: PostLocation

        init {
            itemView.setOnClickListener {
                clickListener.onItemClick(currentLocation)
            }
        }

        override fun onBind(item: PostLocation, listener: OnItemClickListener<PostLocation>?) {
            currentLocation = item
            mLocationTagModelBinding.data = item
            // Applies the new data at once, so a recycled row does not briefly show its previous
            // location.
            mLocationTagModelBinding.executePendingBindings()
        }

        override fun getImageViewsToRecycle(): Set<ImageView> {
            return emptySet()
        }
    }
}
