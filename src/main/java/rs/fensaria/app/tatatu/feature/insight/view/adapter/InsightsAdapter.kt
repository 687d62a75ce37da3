/*
 * Binds each insights row: its label, icon, count and token earnings, plus an alpha dot shown only
 * for items with positive earnings. onCreateViewHolder inflates insight_item through data binding
 * for each holder. The holder's onBind first sets the binding variables and flushes them with
 * executePendingBindings, then writes the count and token text straight into the views. A tap on
 * the row reaches the listener only when the item's earnings are above zero.
 */
package rs.fensaria.app.tatatu.feature.insight.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.databinding.InsightItemBinding
import rs.fensaria.app.tatatu.feature.insight.InsightsAdapterItem

/**
 * Adapter for the insights section [InsightsAdapterItem]
 */

class InsightsAdapter(val clickListener: OnItemClickListener<InsightsAdapterItem>)
    : BaseRecViewAdapter<InsightsAdapterItem, OnItemClickListener<InsightsAdapterItem>, InsightsAdapter.InsightsViewHolder>(clickListener, false) {

    /**
     * <p>Create the view holder.</p>
     *
     * @param parent The parent view that holds the holder
     * @param viewType The view type passed to the recycler view
     * @return The insights view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightsViewHolder {
        // Inflates insight_item with attachToRoot false, so the RecyclerView adds the row itself;
        // the holder keeps the generated InsightItemBinding.
        return InsightsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.insight_item, parent, false))
    }

    /**
     * ViewHolder for Insights items
     */
    inner class InsightsViewHolder(val itemBinding: InsightItemBinding) :
        BaseViewHolder<InsightsAdapterItem, OnItemClickListener<InsightsAdapterItem>>
        (itemBinding.root) {

        override fun onBind(item: InsightsAdapterItem, listener: OnItemClickListener<InsightsAdapterItem>?) {

            itemBinding.apply {

                // Positive earnings use the item's alpha and show the dot; null or zero earnings,
                // e.g. 0, take the else branch with alpha -1 and the dot gone.
                if (item.earnings != null && item.earnings!! > 0) {
                    alpha = item.alpha
                    insightAlphaDot.visibility = View.VISIBLE
                } else {
                    alpha = -1
                    insightAlphaDot.visibility = View.GONE
                }

                label = item.label
                icon = item.icon

                // Pushes alpha, label and icon to the views now rather than on the next frame, so
                // a recycled row shows this item's values at once.
                executePendingBindings()

                if (isItemLast(item)) {
                    dividerItem.visibility = View.INVISIBLE
                }

                insightCount.text = item.count
                insightTTUCount.text = formatTTUTokens(item.earnings!!)


                root.setOnClickListener {
                    // A row with earnings of 0 ignores taps, as does a holder bound without a
                    // listener.
                    if (item.earnings!! > 0 && listener != null) {
                        listener.onItemClick(item)
                    }
                }
                LogUtils.d("showDivider", showDivider)
            }
        }

        override fun getImageViewsToRecycle(): Set<ImageView> {
            TODO("not implemented")
        }
    }

}
