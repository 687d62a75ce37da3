/*
 * Text watcher that waits for typing to pause before reporting the text. Each edit cancels the
 * pending job and starts a new one that sleeps for the debounce period and then calls the
 * callback.
 */
package rs.fensaria.app.tatatu.feature.auctions.utils

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouchingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouchingQueryTextChange: (String) -> Unit
) : TextWatcher {
    private var searchJob: Job? = null
    private var debouncePeriod: Long = 300
    private val coroutineScope = lifecycle.coroutineScope

    fun setDebouncePeriod(period: Long) {
        this.debouncePeriod = period
    }

    fun getDebouncePeriod() = this.debouncePeriod

    override fun afterTextChanged(s: Editable?) {
        searchJob?.cancel()
        // With the default 300 ms, edits at 0 and 100 ms yield one callback at about 400 ms with
        // the final text; a null Editable gives the string "null".
        searchJob = coroutineScope.launch {
            delay(debouncePeriod)
            onDebouchingQueryTextChange(s.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
