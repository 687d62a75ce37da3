package rs.fensaria.app.tatatu.core.ui.recyclerView

import androidx.recyclerview.widget.DiffUtil

/**
 * The item comparison that the diffing adapters take: whether two items are the same item, and
 * whether their contents are the same.
 */
abstract class BaseDiffUtilCallback<T : Any> : DiffUtil.ItemCallback<T>()
