package rs.fensaria.app.tatatu.core.ui

/**
 * Told by [SearchDelegate] and [SearchTextWatcher] what the search field now holds.
 */
interface SearchListener {

    /** The field was cleared. */
    fun onQueryStringIsEmpty()

    /** The field holds a query long enough to search for. */
    fun onQueryStringAvailable(query: String)
}
