/*
 * Converts a token balance into a local-currency amount using a table of per-token rates. It
 * writes the amount and the currency's symbol into two text views. When Java does not know the
 * currency, its code is shown in place of a symbol.
 */
package rs.fensaria.app.tatatu.core.util

import android.content.res.Resources
import android.widget.TextView
import rs.fensaria.app.tatatu.R
import java.util.Currency
import java.util.Locale

/**
 * Shows a token balance in a local currency: [post] holds the value of one token per currency
 * code (the currency-rate answer), [currency] the chosen currency as its code or as a label that
 * starts with the code ("EUR Euro"). The amount goes to [txtAmount], the currency's symbol to
 * [txtType]. A currency with no rate leaves both views as they are.
 */
fun setCurrency(
    resources: Resources,
    post: Map<String, String>,
    currency: String,
    txtAmount: TextView,
    txtType: TextView?,
    currencyBalance: Double
) {
    // Keeps the text before the first space, upper-cased, so " eur Euro" becomes "EUR".
    val code = currency.trim().substringBefore(' ').uppercase(Locale.US)
    // Keys match regardless of case. The rate text is trimmed, and text that is not a number
    // counts as no rate.
    val rate = post.entries.firstOrNull { it.key.equals(code, ignoreCase = true) }?.value?.trim()?.toDoubleOrNull()
        ?: return
    // A balance of 100 at a rate of 0.25 passes 25.0 to the string resource's format.
    txtAmount.text = resources.getString(R.string.currency_equivalent_amount, currencyBalance * rate)
    txtType?.text = currencySymbol(code)
}

private fun currencySymbol(code: String): String =
    try {
        Currency.getInstance(code).getSymbol(Locale.getDefault())
    } catch (e: IllegalArgumentException) {
        // Currency.getInstance throws for a code that is not ISO 4217, so the code itself stands
        // in for the symbol.
        code
    }
