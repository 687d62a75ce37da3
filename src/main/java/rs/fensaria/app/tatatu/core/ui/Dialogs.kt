/*
 * Builds and shows a plain alert in one call, and returns the dialog already on screen so the
 * caller can dismiss it.
 */
package rs.fensaria.app.tatatu.core.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Shows an alert with [message], an optional [title] and up to two buttons; a button whose text is
 * null is left out.
 */
fun showDialogGeneric(
    context: Context,
    message: String?,
    title: String?,
    positiveText: String?,
    negativeText: String?,
    positiveListener: DialogInterface.OnClickListener?,
    negativeListener: DialogInterface.OnClickListener? = null
): AlertDialog =
    AlertDialog.Builder(context).apply {
        setMessage(message)
        title?.let { setTitle(it) }
        // The listener may be null, and a tap then only closes the dialog; without text, no button
        // is added whatever its listener.
        positiveText?.let { setPositiveButton(it, positiveListener) }
        negativeText?.let { setNegativeButton(it, negativeListener) }
    }.show()
