/*
 * Lists the posts behind one earning type, each row showing its token earnings, an earned-from
 * label taken from the adapter's type, the post's picture and its posted date. onCreateViewHolder
 * inflates insight_post_item through data binding for each holder. onBind writes straight into the
 * binding's views and wires the view-post section to the click listener.
 */
package rs.fensaria.app.tatatu.feature.insight.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.formatLongDate
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.databinding.InsightPostItemBinding
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.getEarnedFromString
import rs.fensaria.app.tatatu.model.InsightsDetailResponse

/**
 * The type is fixed at construction, so every row this adapter binds shows the same earned-from
 * text; context supplies the string resources.
 */
class InsightsDetailAdapter(val context: Context, val clickListener: OnItemClickListener<InsightsDetailResponse>,
                            val type: EarningType)
    : BaseRecViewAdapter<InsightsDetailResponse, OnItemClickListener<InsightsDetailResponse>, InsightsDetailAdapter.InsightsDetailViewHolder>(clickListener, false){

    /**
     * <p>Create the view holder.</p>
     *
     * @param parent The parent view that holds the holder
     * @param viewType The view type passed to the recycler view
     * @return The insights detail view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightsDetailViewHolder {
        return InsightsDetailViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.insight_post_item, parent, false))
    }

    /**
     * ViewHolder for Insights items
     */
    inner class InsightsDetailViewHolder(val itemBinding: InsightPostItemBinding) :
        BaseViewHolder<InsightsDetailResponse, OnItemClickListener<InsightsDetailResponse>>
        (itemBinding.root){

        override fun onBind(item: InsightsDetailResponse, listener: OnItemClickListener<InsightsDetailResponse>?) {

            itemBinding.apply {
                postEarnedTokens.text = formatTTUTokens(item.earnings)
                postEarnedFrom.text = getEarnedFromString(context, type)

                // Picture and date are set only when postData is present, and the picture comes
                // from the first entry of mediaItems, so a post must carry at least one media
                // item.
                item.postData?.let {
                    postImageView.setPicture(it.mediaItems[0].mediaEndpoint)
                    // The formatted date is passed as the format argument of the post_insight_date
                    // string resource.
                    postPostedDateTextView.text = context.getString(R.string.post_insight_date, formatLongDate(it.date))
                }

                // Only the view-post section takes clicks, not the whole row; a tap hands the full
                // response item to the listener.
                viewPostSection.setOnClickListener {
                    if (listener != null) {
                        listener.onItemClick(item)
                    }
                }

            }
        }

        override fun getImageViewsToRecycle(): Set<ImageView> {
            TODO("not implemented")
        }
    }
}
