package rs.fensaria.app.tatatu.core.ui.recyclerView

import androidx.recyclerview.widget.DiffUtil

/**
 * Base of the diffing adapters whose items may be played as video ([VideoObject]).
 */
abstract class BaseVideoPlayerDiffAdapter<T : VideoObject, L : BaseRecyclerListener, VH : BaseViewHolder<T, L>>(
    diffCallback: DiffUtil.ItemCallback<T>,
    clickListener: L
) : BaseRecViewDiffAdapter<T, L, VH>(diffCallback, clickListener)
