/*
 * Formats token amounts, puts HTML string resources into text views, and checks text input for
 * being non-blank and passwords for length and blanks.
 */
package rs.fensaria.app.tatatu.core.util

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Shortest and longest password the account settings accept. */
private const val PASSWORD_MIN_LENGTH = 8
/**
 * A 30-character password passes and a 31-character one fails; a blank anywhere also fails.
 */
private const val PASSWORD_MAX_LENGTH = 30

/**
 * A token amount as the app shows it: thousands grouped, at most two decimals, cut (not rounded)
 * so that a balance never shows more than it holds; e.g. 1234.567 -> "1,234.56", 1000 -> "1,000".
 */
fun formatTTUTokens(value: Number): String {
    // US symbols give a comma for grouping and a dot for decimals on every device.
    val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
    // DOWN truncates toward zero: 0.999 shows "0.99" and -1.239 shows "-1.23".
    format.roundingMode = RoundingMode.DOWN
    // through the decimal text, so that a Float such as 0.1f stays 0.1
    return format.format(BigDecimal(value.toString()))
}

/**
 * The extension would clash on the JVM with formatTTUTokens(Number), hence the rename.
 */
@JvmName("formatTTUTokensOf")
fun Number.formatTTUTokens(): String = formatTTUTokens(this)

/** Sets the text of a string resource that holds HTML markup. */
fun TextView.setFormattedHtml(@StringRes resId: Int) {
    // Legacy mode separates block elements with blank lines, as Html.fromHtml did before the flags
    // were added.
    text = HtmlCompat.fromHtml(context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Null, empty and whitespace-only text all count as invalid.
 */
fun String?.isStringValid(): Boolean = !isNullOrBlank()

/** A new password holds PASSWORD_MIN_LENGTH to PASSWORD_MAX_LENGTH characters and no blanks. */
fun String.isPswdValid(): Boolean =
    length in PASSWORD_MIN_LENGTH..PASSWORD_MAX_LENGTH && none { it.isWhitespace() }
