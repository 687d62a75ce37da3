package rs.fensaria.app.tatatu.feature.wallet

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.account.followFriendList.api.FriendsApi
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.loadContentModules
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
        loadContentModules()
        loadKoinModules(module(override = true) {
            single { UsersApi() }
            single { FriendsApi() }
            single { UsersRepository() }
        })
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    private fun openWallet(): AccountActivity {
        AccountActivity.openWalletFragments(app)
        val next = shadowOf(app).nextStartedActivity!!
        return Robolectric.buildActivity(AccountActivity::class.java, next).setup().get()
    }

    @Test
    fun theWalletShowsTheBalance() {
        val activity = openWallet()
        waitFor("the balance") { activity.findViewById<TextView>(R.id.txt_account_balance)?.text?.toString() == "1,250.5" }
    }

    @Test
    fun aFullDonationShowsTheFullDonatorDialogAndIsSaved() {
        val activity = openWallet()
        activity.findViewById<android.view.View>(R.id.btn_donate).performClick()
        waitFor("the donation screen") { activity.findViewById<TextView>(R.id.percentageValue) != null }
        val percentage = activity.findViewById<TextView>(R.id.percentageValue)
        assertEquals("10%", percentage.text.toString())
        repeat(9) { activity.findViewById<android.view.View>(R.id.arrowMore).performClick() }
        assertEquals("100%", percentage.text.toString())
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(activity.getString(R.string.full_donator), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        dialog.dismiss()

        activity.findViewById<android.view.View>(R.id.giveBackButton).performClick()
        waitFor("the congratulations") { activity.findViewById<android.view.View>(R.id.congratsDialog).isShown }
        val saved = backend.state.getAsJsonObject("wallet").getAsJsonObject("donations").getAsJsonObject(MILA)
        assertEquals(100 to true, saved["donationPercentage"].asInt to saved["isDonator"].asBoolean)
    }
}
