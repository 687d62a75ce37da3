/*
 * Parses the servers' UTC time stamps and reformats them for display, and turns a count of seconds
 * into countdown text. Both date formatters read through parseServerDate and build a fresh
 * SimpleDateFormat on every call, because that class must not be shared between threads. The
 * extension forms only forward to the plain functions.
 */
package rs.fensaria.app.tatatu.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 86400 seconds.
 */
private const val SECONDS_IN_DAY = 24 * 60 * 60

/** The servers' time stamps, in UTC; trailing fractions or zone marks are ignored. */
private fun parseServerDate(date: String?): Date? {
    // Null or blank text returns null without any parsing.
    if (date.isNullOrBlank()) return null
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        // DateFormat.parse stops after the pattern's last field, so "2021-05-01T14:30:00.123Z"
        // reads as 14:30:00 UTC.
        format.parse(date)
    } catch (e: ParseException) {
        null
    }
}

/**
 * A bid's time (server UTC) as month name, day and 24-hour time in the device's locale and zone,
 * e.g. "May 01, 14:30"; empty for a missing or unreadable time.
 */
fun formatDateAuctionBid(date: String?): String {
    val parsed = parseServerDate(date) ?: return ""
    // The new format keeps the device's default zone, so "2021-05-01T14:30:00" shows as "May 01,
    // 16:30" at UTC+2.
    return SimpleDateFormat("MMMM dd, HH:mm", Locale.getDefault()).format(parsed)
}

/** A post's date (server UTC) as a long date, e.g. "May 1, 2021"; the text itself if unreadable. */
fun formatLongDate(date: String): String {
    val parsed = parseServerDate(date) ?: return date
    return SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(parsed)
}

/**
 * The extension and the plain function would both compile to formatLongDate(String) on the JVM.
 * JvmName keeps them apart.
 */
@JvmName("formatLongDateOf")
fun String.formatLongDate(): String = formatLongDate(this)

/**
 * A countdown in seconds as "HH:MM:SS", with the days in front from one day on ("2d 03:04:05");
 * a time already past shows as "00:00:00".
 */
fun prettifySecondsDuration(seconds: Int): String {
    // A negative count is treated as zero.
    val total = seconds.coerceAtLeast(0)
    val days = total / SECONDS_IN_DAY
    val hours = total % SECONDS_IN_DAY / 3600
    val minutes = total % 3600 / 60
    val secs = total % 60
    // 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, giving "1d 01:01:01". 3661 seconds
    // gives "01:01:01".
    return if (days > 0)
        // Locale.US keeps ASCII digits whatever the device's locale.
        String.format(Locale.US, "%dd %02d:%02d:%02d", days, hours, minutes, secs)
    else
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
}

/**
 * Renamed on the JVM for the same reason as formatLongDateOf.
 */
@JvmName("prettifySecondsDurationOf")
fun Int.prettifySecondsDuration(): String = prettifySecondsDuration(this)
