/*
 * Shows home items as text rows and fills in only the items that are StreamingCategory. All view
 * types inflate the same layout. A click on a row passes its item to the listener given to onBind.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewDiffAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeDiffCallback
import rs.fensaria.app.tatatu.model.StreamingCategory

class HomeCategoriesAdapter (diffCallback: HomeDiffCallback, clickListener: OnItemClickListener<HomeDataObject>) :
        BaseRecViewDiffAdapter<HomeDataObject, OnItemClickListener<HomeDataObject>, HomeCategoriesAdapter.CategoryVH>(diffCallback, clickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        return CategoryVH(inflate(R.layout.home_item_category, parent))
    }

    inner class CategoryVH(itemView: View) : BaseViewHolder<HomeDataObject, OnItemClickListener<HomeDataObject>>(itemView) {


        override fun onBind(item: HomeDataObject, listener: OnItemClickListener<HomeDataObject>?) {
            // Items of any other type leave the view as it is.
            if (item is StreamingCategory) {
                (itemView as TextView).apply {
                    text = item.label
                    // A null listener means this binding sets no click handler.
                    if (listener != null)
                        setOnClickListener {
                            listener.onItemClick(item)
                        }
                }
            }
        }

        override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()

    }

    /**
     * The first position gets 1000 and the last gets 1001. With a single item, position 0 matches
     * the first branch and gets 1000. onCreateViewHolder ignores the type, so every row still
     * inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> 1000
            itemCount -1 -> 1001
            else -> super.getItemViewType(position)
        }
    }
}
