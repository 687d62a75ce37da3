package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the app's lists: shows an item of type [T] and reports taps to a listener of type [L].
 */
abstract class BaseViewHolder<T, L>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shows [item]; [listener] is the adapter's listener.
     */
    abstract fun onBind(item: T, listener: L?)

    /**
     * The image views whose pictures are cleared when the row is recycled.
     */
    abstract fun getImageViewsToRecycle(): Set<ImageView?>
}
