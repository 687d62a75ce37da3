/*
 * Builds an Rx pipeline from an EditText's text changes. Each edit is emitted, trimmed, debounced,
 * filtered by length and deduplicated, then delivered to the listener on the main thread. Only one
 * field is watched at a time: the subscription ends when a new field is passed or when the field
 * detaches from its window.
 */
package rs.fensaria.app.tatatu.core.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Turns the typing in a search field into queries for [listener]: the text is trimmed, and once it
 * has rested for [DEBOUNCE_MS] an empty field is reported as onQueryStringIsEmpty and a query of at
 * least the [constraint]'s length as onQueryStringAvailable; shorter text and repeats of the last
 * reported text are dropped. Made by Koin per screen, with the screen as the listener.
 */
class SearchDelegate(private val constraint: SearchConstraint, private val listener: SearchListener) {

    companion object {
        const val DEBOUNCE_MS = 300L
    }

    private var subscription: Disposable? = null

    private val minChars: Int
        get() = when (constraint) {
            SearchConstraint.TWO_CHARS -> 2
            SearchConstraint.THREE_CHARS -> 3
        }

    /**
     * Starts listening to [editText] (a previous field is let go). The subscription ends when the
     * field leaves the window.
     */
    fun createSearchTextChangeObservable(editText: EditText?): Disposable? {
        // Ending the old subscription also removes its text watcher, through setCancellable below.
        subscription?.dispose()
        if (editText == null) return null

        // Trimming comes before the debounce, and the debounce timer runs off the main thread,
        // hence the switch back before the listener is called. distinctUntilChanged follows the
        // filter, so it compares against the last reported query: with THREE_CHARS, typing "abc",
        // then "abcd" and back to "abc" within 300 ms reports "abc" once.
        subscription = Observable.create<String> { emitter ->
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Every edit emits the whole text; a null Editable counts as empty.
                    emitter.onNext(s?.toString().orEmpty())
                }
            }
            editText.addTextChangedListener(watcher)
            emitter.setCancellable { editText.removeTextChangedListener(watcher) }
        }
            .map { it.trim() }
            .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .filter { it.isEmpty() || it.length >= minChars }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { query ->
                if (query.isEmpty()) listener.onQueryStringIsEmpty() else listener.onQueryStringAvailable(query)
            }

        // Captured so that a detach ends this subscription and not a later one.
        val current = subscription
        editText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                // Unregisters itself, so the listener fires once and is not left on the view.
                v.removeOnAttachStateChangeListener(this)
                current?.dispose()
            }
        })
        return subscription
    }
}
