/*
 * Checks the app's number, duration, date, preference and currency helpers against fixed inputs
 * under Robolectric, so resources, views and shared preferences work as on a device. The date and
 * currency tests set the default time zone and locale inside try and restore them in finally. Both
 * are process-wide, so a changed value would leak into later tests. Koin is stopped after each
 * test so the next one can start its own container.
 */
package rs.fensaria.app.tatatu.core.util

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.TTUApp
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CoreUtilRulesTest {

    /**
     * A getter rather than a stored field, so each access returns the application Robolectric
     * created for the running test.
     */
    private val app: TTUApp get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tokensAreGroupedAndCutToTwoDecimals() {
        // 1234.567 becomes .56, not .57, so the decimals are cut rather than rounded; thousands
        // are grouped with a comma.
        assertEquals("1,234.56", 1234.567.formatTTUTokens())
        assertEquals("1,000", formatTTUTokens(1000))
        // Trailing zeros are dropped: 0.1 keeps one decimal, and whole numbers such as 1000 and 0
        // show none.
        assertEquals("0.1", 0.1f.formatTTUTokens())
        assertEquals("0", formatTTUTokens(0))
    }

    @Test
    fun countdownShowsDaysFromOneDayOnAndNeverGoesNegative() {
        // 3725 seconds is 1 h, 2 min and 5 s, each field padded to two digits; below one day no
        // day part appears.
        assertEquals("01:02:05", 3725.prettifySecondsDuration())
        assertEquals("2d 03:04:05", prettifySecondsDuration(2 * 86400 + 3 * 3600 + 4 * 60 + 5))
        // A negative duration is clamped to zero rather than shown with a sign.
        assertEquals("00:00:00", prettifySecondsDuration(-30))
    }

    @Test
    fun bidTimeIsReadAsUtcAndShownInTheDeviceZone() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        try {
            // Rome is two hours ahead of UTC in May, so the 10:30Z timestamp must show as 12:30.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"))
            Locale.setDefault(Locale.US)
            assertEquals("May 01, 12:30", formatDateAuctionBid("2021-05-01T10:30:00.000Z"))
            // Both null and an unparsable string yield an empty label rather than an exception.
            assertEquals("", formatDateAuctionBid(null))
            assertEquals("", formatDateAuctionBid("yesterday"))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun deviceTokenCountsAsChangedUntilThatTokenIsStored() {
        val preferences = PreferenceHelper(app)

        assertTrue(preferences.hasDeviceTokenChanged("token-1"))
        preferences.storeDeviceToken("token-1")
        // Only the exact stored token counts as unchanged; any other value is still reported as
        // changed.
        assertFalse(preferences.hasDeviceTokenChanged("token-1"))
        assertTrue(preferences.hasDeviceTokenChanged("token-2"))
    }

    @Test
    fun changedBookmarkReadsPostIdFirstThenItsState() {
        val preferences = PreferenceHelper(app)
        assertTrue(preferences.changedBookmark.isEmpty())

        preferences.setChangedBookmark("post-9", false)

        // The stored pair comes back as the post id first, then the bookmark flag as text.
        assertEquals(listOf("post-9", "false"), preferences.changedBookmark.toList())
    }

    @Test
    fun currencyLabelFindsItsRateAndAMissingRateLeavesTheViews() {
        val amount = TextView(app)
        val symbol = TextView(app)
        val rates = mapOf("USD" to "0.0012", "EUR" to "0.0011")
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            setCurrency(app.resources, rates, "EUR Euro", amount, symbol, 10000.0)
            // 10000 × 0.0011 = 11, shown with two decimals; the label "EUR Euro" picks the EUR
            // rate and the euro sign.
            assertEquals("11.00", amount.text.toString())
            assertEquals("€", symbol.text.toString())

            // GBP has no rate in the map, so both views keep the EUR values set by the previous
            // call.
            setCurrency(app.resources, rates, "GBP", amount, symbol, 10000.0)
            assertEquals("11.00", amount.text.toString())
            assertEquals("€", symbol.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
