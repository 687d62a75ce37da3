/*
 * A TextWatcher that reports on every edit, with no delay and no check for repeats.
 */
package rs.fensaria.app.tatatu.core.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports every change of a search field to [listener]: an empty (or blank) field as
 * onQueryStringIsEmpty, a trimmed query of at least [minChars] characters as
 * onQueryStringAvailable. Shorter queries are not reported.
 */
class SearchTextWatcher(private val listener: SearchListener, private val minChars: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim().orEmpty()
        // There is no else branch: with minChars 3, "ab" reports nothing, while "  " trims to
        // empty and reports onQueryStringIsEmpty.
        when {
            query.isEmpty() -> listener.onQueryStringIsEmpty()
            query.length >= minChars -> listener.onQueryStringAvailable(query)
        }
    }
}
