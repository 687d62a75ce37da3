/*
 * Lets a handler tell which of a row's tappable views was pressed, as well as which item.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.view.View

/**
 * Told of a tap on a list row, with the view tapped (the row or a view inside it) and the row's item.
 */
interface OnItemClickListenerWithView<T> : BaseRecyclerListener {

    fun onItemClick(view: View, item: T)
}
