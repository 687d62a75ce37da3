/*
 * A list adapter calls this with the tapped row's item.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

/**
 * Told of a tap on a list row, with the row's item.
 */
interface OnItemClickListener<T> : BaseRecyclerListener {

    fun onItemClick(item: T)
}
