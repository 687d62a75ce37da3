/*
 * Helpers that open or close the soft keyboard through the system InputMethodManager, both as
 * top-level functions and as View extensions.
 */
package rs.fensaria.app.tatatu.core.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private fun inputMethodManager(context: Context): InputMethodManager =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/** Hides the soft keyboard from the activity's focused view, if any. */
fun hideKeyboard(activity: Activity) {
    // Without a focused view the decor view's window token is used; with no window there is
    // nothing to hide.
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(view: View) {
    inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
}

/** Focuses [view] and opens the soft keyboard for it. */
fun showKeyboard(view: View) {
    // Focus comes first, because the input method opens only for the view that has focus.
    view.requestFocus()
    inputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Renamed on the JVM because this extension and hideKeyboard(View) would compile to the same
 * static signature.
 */
@JvmName("hideKeyboardFrom")
fun View.hideKeyboard() = hideKeyboard(this)

@JvmName("showKeyboardOn")
fun View.showKeyboard() = showKeyboard(this)
