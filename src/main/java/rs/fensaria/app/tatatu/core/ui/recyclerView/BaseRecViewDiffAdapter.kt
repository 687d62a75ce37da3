package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide

/**
 * Base of the app's list adapters whose items of type [T] are submitted as whole lists and diffed
 * on a background thread with [diffCallback]. Each row is a [BaseViewHolder] of type [VH], bound
 * with the item and [clickListener].
 */
abstract class BaseRecViewDiffAdapter<T : Any, L, VH : BaseViewHolder<T, L>>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val clickListener: L
) : ListAdapter<T, VH>(diffCallback) {

    /**
     * The list shown now (the last submitted one once its diff is applied).
     */
    val items: List<T>
        get() = currentList

    /** The list submitted last, which the additions start from even before its diff is applied. */
    private var submitted: List<T> = emptyList()

    override fun submitList(list: List<T>?) {
        submitted = list.orEmpty()
        super.submitList(list)
    }

    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        submitted = list.orEmpty()
        super.submitList(list, commitCallback)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(getItem(position), clickListener)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.getImageViewsToRecycle().forEach { imageView ->
            imageView?.let { Glide.with(it).clear(it) }
        }
    }

    /**
     * Submits the list submitted last followed by [newItems]; null adds nothing.
     */
    fun addAll(newItems: List<T>?) {
        if (newItems.isNullOrEmpty()) return
        submitList(submitted + newItems)
    }

    /**
     * Submits the list submitted last with [item] put at [index] (as this base class submits it,
     * whatever a subclass makes of the lists it is given).
     */
    fun addAtIndex(index: Int, item: T) {
        super.submitList(submitted.toMutableList().apply { add(index, item) }.also { submitted = it })
    }

    protected fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
