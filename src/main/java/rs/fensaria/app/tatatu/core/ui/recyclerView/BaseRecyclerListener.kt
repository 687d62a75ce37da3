package rs.fensaria.app.tatatu.core.ui.recyclerView

/**
 * Marks the listeners that the list adapters hand to their view holders.
 */
interface BaseRecyclerListener
