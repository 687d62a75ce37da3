/*
 * Opens AccountActivity the way the app does and drives the wallet fragment and its sheets,
 * checking both the views and the backend state they leave. The app's openers only record an
 * Intent under Robolectric, so each one is read back from the shadow and the activity is built
 * from it. openWalletFromHome also waits until the balance is shown. The sheet extension finds a
 * bottom sheet by tag in WalletFragment's child fragment manager.
 */
package rs.fensaria.app.tatatu.feature.wallet

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.wallet.view.AboutWalletBottomSheetFragment
import rs.fensaria.app.tatatu.feature.wallet.view.ChangeCurrencyBottomSheetFragment
import rs.fensaria.app.tatatu.feature.wallet.view.WalletFragment
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The wallet's screens as the app opens them (AccountActivity.openWalletFragments). */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
    private val backend: Backend = startBackend()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    private fun openWallet(): AccountActivity {
        // The Intent is read back and the activity built from it, so the activity gets the same
        // extras the app sends.
        AccountActivity.openWalletFragments(app)
        val next = shadowOf(app).nextStartedActivity!!
        return Robolectric.buildActivity(AccountActivity::class.java, next).setup().get()
    }

    @Test
    fun theWalletShowsTheBalanceAndItsButtons() {
        val activity = openWallet()
        // The balance is shown with digit grouping, as "1,250.5".
        waitFor("the balance") { activity.findViewById<TextView>(R.id.txt_account_balance)?.text?.toString() == "1,250.5" }
        // getGlobalVisibleRect is true only when part of the button is actually on screen.
        assertTrue(activity.findViewById<View>(R.id.btn_change_currency).getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun aFullDonationShowsTheFullDonatorDialogAndIsSaved() {
        val activity = openWallet()
        activity.findViewById<android.view.View>(R.id.btn_donate).performClick()
        waitFor("the donation screen") { activity.findViewById<TextView>(R.id.percentageValue) != null }
        val percentage = activity.findViewById<TextView>(R.id.percentageValue)
        // The donation starts at 10%, and each tap on arrowMore adds 10, so nine taps reach 100%.
        assertEquals("10%", percentage.text.toString())
        repeat(9) { activity.findViewById<android.view.View>(R.id.arrowMore).performClick() }
        assertEquals("100%", percentage.text.toString())
        // Reaching 100% pops the full-donator dialog, which must be dismissed before the give-back
        // button is pressed.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(activity.getString(R.string.full_donator), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        dialog.dismiss()

        activity.findViewById<android.view.View>(R.id.giveBackButton).performClick()
        waitFor("the congratulations") { activity.findViewById<android.view.View>(R.id.congratsDialog).isShown }
        // The donation is stored under the user's id in the backend's wallet donations.
        val saved = backend.state.getAsJsonObject("wallet").getAsJsonObject("donations").getAsJsonObject(MILA)
        assertEquals(100 to true, saved["donationPercentage"].asInt to saved["isDonator"].asBoolean)
    }

    /** The wallet as the home's wallet label opens it, its balance shown. */
    private fun openWalletFromHome(): AccountActivity = openMainScreen().use { c ->
        c.get().window.decorView.allViews { it.id == R.id.walletLabel && it.hasOnClickListeners() }.first().performClick()
        // The label may start the wallet from the main activity or from the application, so the
        // test reads whichever one recorded it.
        val next = shadowOf(c.get()).nextStartedActivity ?: shadowOf(app).nextStartedActivity!!
        Robolectric.buildActivity(AccountActivity::class.java, next).setup().get().also { wallet ->
            waitFor("the balance") { wallet.findViewById<TextView>(R.id.txt_account_balance)?.text?.toString() == "1,250.5" }
        }
    }

    private fun AccountActivity.sheet(tag: String): DialogFragment {
        // single fails unless exactly one WalletFragment is attached.
        val wallet = supportFragmentManager.fragments.single { it is WalletFragment }
        // Waits until the sheet is attached and its view is created.
        waitFor("the sheet $tag") { wallet.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return wallet.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun AccountActivity.equivalent() = findViewById<TextView>(R.id.txt_account_balance_equivalent_amount).text.toString()

    @Test
    fun aCurrencyChosenInTheSheetShowsTheEquivalentAndIsKept() {
        val wallet = openWalletFromHome()
        // An equivalent in dollars is already shown before any currency is chosen.
        waitFor("the equivalent in dollars") { wallet.equivalent().isNotEmpty() }
        wallet.findViewById<View>(R.id.btn_change_currency).performClick()
        val sheet = wallet.sheet(ChangeCurrencyBottomSheetFragment.TAG)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_equivalent)
        // Waits until all three currency rows are laid out as children.
        waitFor("the currencies") { list.childCount == 3 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
        // Dollars are checked by default.
        assertEquals(listOf("USD US Dollar" to true, "EUR Euro" to false, "GBP British Pound" to false), rows.map { it.text.toString() to it.isChecked })

        rows[2].performClick()
        waitFor("the sheet to close") { !sheet.isAdded }
        // the balance at the backend's pound rate
        val pounds = "%.2f".format(1250.5 * synchronized(backend.state) { backend.state.getAsJsonObject("currencyRates")["GBP"].asString.toDouble() })
        waitFor("the equivalent in pounds") { wallet.equivalent() == pounds }
        // The choice is saved in PreferenceHelper.
        assertEquals("GBP British Pound", koin<PreferenceHelper>().getCurrency())

        // the wallet opened again shows the choice
        val again = openWalletFromHome()
        waitFor("the equivalent in pounds again") { again.equivalent() == pounds }
    }

    @Test
    fun theInfoSheetsOpenFromTheirButtons() {
        val wallet = openWalletFromHome()
        wallet.findViewById<View>(R.id.tvHowMuchCouldIEarn).performClick()
        val earn = wallet.sheet("howMuchCouldIEarn")
        // The ways-to-earn list is filled asynchronously, so the test waits for adapter items.
        waitFor("the ways to earn") { (earn.requireView().findViewById<RecyclerView>(R.id.rvEarnings).adapter?.itemCount ?: 0) > 0 }
        // Dismissed so that only the about sheet is open next.
        earn.dismiss()

        wallet.findViewById<View>(R.id.titleWhatIsThisAbout).performClick()
        val about = wallet.sheet(AboutWalletBottomSheetFragment.TAG)
        assertEquals(wallet.getString(R.string.wallet_about_title), about.requireView().findViewById<TextView>(R.id.aboutWalletTitle).text.toString())
    }
}
