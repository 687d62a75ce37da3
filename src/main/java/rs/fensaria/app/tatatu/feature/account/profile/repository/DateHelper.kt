/*
 * Reformats text as it is typed, keeping only digits and joining them into groups with slashes.
 * onTextChanged stores the new text in updatedText. afterTextChanged then replaces the whole
 * Editable with it, using the editing flag to ignore the callbacks that this replacement triggers.
 */
package rs.fensaria.app.tatatu.feature.account.profile.repository

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

/**
 * Keeps only the typed digits and formats them as xx/xx/xxxx.
 */
class DateHelper : TextWatcher {
    private var editing: Boolean = false
    private var updatedText: String? = null

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.toString() != updatedText && !editing) {
            var digits = text.toString().replace("\\D".toRegex(), "")
            val n = digits.length
            // Up to two digits stay as typed. Three or four digits become "12/3" or "12/03", and
            // five to eight become groups like "12/03/1990".
            if (n <= MIN_LENGTH) updatedText = digits
            else {
                // n still counts the untruncated digits, so more than eight digits always takes
                // the three-group branch.
                if (n > MAX_LENGTH) digits = digits.substring(0, MAX_LENGTH)
                if (n <= 4) {
                    val year = digits.substring(0, 2)
                    val month = digits.substring(2)
                    updatedText = String.format(Locale.US, "%s/%s", year, month)
                } else {
                    val day = digits.substring(0, 2)
                    val month = digits.substring(2, 4)
                    val year = digits.substring(4)
                    updatedText = String.format(Locale.US, "%s/%s/%s", day, month, year)
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (editing) return
        editing = true
        editable.clear()
        editable.insert(0, updatedText)
        editing = false
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    companion object {
        private const val MIN_LENGTH: Int = 2
        private const val MAX_LENGTH: Int = 8
    }
}
