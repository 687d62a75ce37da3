package rs.fensaria.app.tatatu.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This time (milliseconds since the epoch) as the chat stores and sends dates: ISO 8601 in UTC
 * with milliseconds, e.g. "2021-03-04T05:06:07.089Z", so that dates sort as text.
 */
fun Long.toDBDate(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this))
