package rs.fensaria.app.tatatu.feature.account.settings.repository

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

class DateHelper : TextWatcher {

    private var updatedText: String? = null
    private var editing = false

    companion object {
        private const val MIN_LENGTH = 2
        private const val MAX_LENGTH = 8
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // no Implementation
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Text equal to updatedText is what afterTextChanged just inserted, so it is left as is
        // instead of being reformatted.
        if (text.toString() == updatedText || editing) {
            return
        }
        // Clean String. IE: removes all non-numeric values
        var cleanString = text.toString().replace("\\D".toRegex(), "")

        val cleanStringLength = cleanString.length
        // Up to two digits stay without a slash.
        if (cleanStringLength <= MIN_LENGTH) {
            updatedText = cleanString
        } else {
            // Digits past eight are dropped, so "1225199099" still formats as "12/25/1990".
            if (cleanStringLength > MAX_LENGTH) {
                cleanString = cleanString.substring(0, MAX_LENGTH)
            }
            // Date formatting
            val newText = if (cleanStringLength <= 4) {
                val mon = cleanString.substring(0, 2)
                val year = cleanString.substring(2)
                String.format(Locale.US, "%s/%s", mon, year)
            } else {
                val mon = cleanString.substring(0, 2)
                val day = cleanString.substring(2, 4)
                val year = cleanString.substring(4)
                String.format(Locale.US, "%s/%s/%s", mon, day, year)
            }
            // store it for future checks
            updatedText = newText
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (editing) {
            return
        }
        editing = true
        // clear everything; the editing flag keeps the watcher from reacting to its own changes
        editable.clear()
        // put your modified text with correct date format
        editable.insert(0, updatedText)
        editing = false
    }
}
