/*
 * Rows of a nested list report here when they come on screen, with their item's position, and when
 * they leave it.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import androidx.recyclerview.widget.RecyclerView

/**
 * Told which rows of a list nested in another scrolling view are on screen, with the position of
 * each row's item.
 */
interface NestedItemVisibilityListener {

    fun addVisibleItem(holder: RecyclerView.ViewHolder, position: Int)

    fun removeVisibleItem(holder: RecyclerView.ViewHolder)
}
