/*
 * Opens the real MainActivity signed in as MILA, goes to the settings on the own profile, and taps
 * through each settings screen. Each test checks the UI together with the backend state or the
 * local preferences. openSetting taps a settings row by its title, and shown finds a visible view
 * by id. The backend's JSON state is also changed by the backend's own threads, so every read or
 * write here holds its lock. tearDown closes the opened main screens first, then stops Koin,
 * clears the stored session and stops the backend.
 */
package rs.fensaria.app.tatatu.feature.account.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import java.time.Duration
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.ANA
import rs.fensaria.app.tatatu.closeOpenedMainScreens
import rs.fensaria.app.tatatu.openedMainScreens
import rs.fensaria.app.tatatu.feature.account.openMyProfile
import rs.fensaria.app.tatatu.feature.account.nextStarted
import rs.fensaria.app.tatatu.feature.account.openSetting
import rs.fensaria.app.tatatu.feature.account.shown
import rs.fensaria.app.tatatu.feature.account.tapRow
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsThemePrivacyFragment
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsCompleteYourProfileFragment
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsFragment
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsUpgradeAccountFragment
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsUpgradeAccountVerifyNowEmailFragment
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsUpgradeAccountVerifyNowFragment
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ProfileEditFragment
import androidx.fragment.app.Fragment
import rs.fensaria.app.tatatu.feature.bookmark.ui.BookmarksActivity
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel
import rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel.InviteFriendsViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The settings as the signed-in user opens them from the own profile on the main screen's ACCOUNT tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        closeOpenedMainScreens()
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    private fun openMyProfile() = openMyProfile("mila@example.com", "mila-pass-1", MILA)

    /**
     * Finds MILA's identity record by id while holding the state lock. Gson returns the live
     * JsonObject, so later reads through it see the backend's changes.
     */
    private fun mila() = synchronized(backend.state) {
        backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asString == MILA }
    }

    /**
     * Returns the live blocked array, so tests can add to it and later watch its size. The lock is
     * reentrant, so calling this inside another synchronized block on the same state is fine.
     */
    private fun blocked() = synchronized(backend.state) {
        backend.state.getAsJsonObject("users").getAsJsonObject(MILA).getAsJsonArray("blocked")
    }

    @Test
    fun switchingPushOffSilencesItsDetails() {
        val main = openMyProfile()
        main.openSetting(main.getString(R.string.settings_notifications))
        // The switches appear only after the fragment attaches. Filtering on isShown skips views
        // with the same id that are not on screen.
        waitFor("the switches") { main.window.decorView.allViews { it.id == R.id.switch_push && it.isShown }.isNotEmpty() }
        val push = main.shown(R.id.switch_push) as SwitchCompat
        assertTrue(push.isChecked)
        // performClick toggles the SwitchCompat and fires its change listener, as a tap does.
        push.performClick()
        assertFalse(push.isChecked)
        assertFalse(main.shown(R.id.switch_push_content).isEnabled)
        assertTrue(main.shown(R.id.switch_in_app_content).isEnabled)
        // The switch's change is stored in PreferenceHelper under the key "push".
        assertFalse(koin<PreferenceHelper>().getNotificationSetting("push"))
    }

    @Test
    fun theProfileIsMadePrivate() {
        val main = openMyProfile()
        main.openSetting(main.getString(R.string.settings_privacy_title))
        // The test first waits for the privacy fragment to be resumed, then for its
        // fragment-scoped view model to load. Reading the switch earlier could show its default
        // instead of the loaded value.
        waitFor("the privacy screen") { main.supportFragmentManager.fragments.any { it is SettingsThemePrivacyFragment && it.isResumed } }
        val screen = main.supportFragmentManager.fragments.filterIsInstance<SettingsThemePrivacyFragment>().single()
        waitFor("the privacy") { ViewModelProvider(screen).get(SettingsThemePrivacyViewModel::class.java).isPrivateLiveData.value != null }
        val private = main.shown(R.id.switch_color_privacy_title) as SwitchCompat
        assertFalse(private.isChecked)
        private.performClick()
        // The change reaches the backend as MILA's isPublic flag turning false.
        waitFor("the private profile") { !mila()["isPublic"].asBoolean }
        assertTrue(private.isChecked)
    }

    @Test
    fun aBlockedAccountIsUnblocked() {
        // ANA is added to the block list before signing in, so the blocked screen lists ANA on its
        // first load.
        synchronized(backend.state) { blocked().add(ANA) }
        val main = openMyProfile()
        main.openSetting(main.getString(R.string.settings_blocked))
        waitFor("the blocked account") {
            main.window.decorView.allViews { it.id == R.id.txt_user_name && it.isShown && (it as TextView).text.toString() == "ana" }.isNotEmpty()
        }
        // Confirm on ANA's row unblocks. The test then waits for the backend list to empty, and
        // after that for the empty-list text on screen.
        main.shown(R.id.btn_Confirm).performClick()
        waitFor("the unblock") { blocked().size() == 0 }
        waitFor("the empty list") { main.window.decorView.allViews { it.id == R.id.txt_no_block_account && it.isShown }.isNotEmpty() }
    }

    @Test
    fun theSavedPostsListMyBookmarksLatestFirst() {
        val main = openMyProfile()
        main.openSetting(main.getString(R.string.bookmarks_title))
        // Robolectric does not launch started activities by itself. BookmarksActivity is built
        // from the intent the main screen started.
        val saved = Robolectric.buildActivity(BookmarksActivity::class.java, main.nextStarted(BookmarksActivity::class.java)).setup().get()
        waitFor("the saved posts") { saved.bookmarkPostGridGridAdapter.itemCount == 2 }
        // The newest bookmark comes first: post-4 before post-2.
        assertEquals(listOf("post-4", "post-2"), saved.bookmarkPostGridGridAdapter.items.map { (it as Post).id })
    }

    @Test
    fun backLeavesTheUpgradeAndTheProfilePromptOneScreenAtATime() {
        val main = openMyProfile()
        // top returns the fragment in flMainContainer only while it is resumed, so a fragment in
        // mid-transition reads as null.
        val top = { main.supportFragmentManager.findFragmentById(R.id.flMainContainer)?.takeIf { it.isResumed } }
        // back presses Back, then idles the main looper so the pending fragment transaction runs
        // before top is read.
        fun back(): Fragment? = main.onBackPressed().let { shadowOf(Looper.getMainLooper()).idle(); top() }
        main.openSetting(main.getString(R.string.settings_upgrade_title))
        waitFor("the upgrade") { top() is SettingsUpgradeAccountFragment }
        // The celebrity type is chosen before verifying, since verification without a requested
        // type is refused.
        main.shown(R.id.txt_celebrity).performClick()
        main.shown(R.id.btn_upgrade_account_verify_now).performClick()
        waitFor("the verification") { top() is SettingsUpgradeAccountVerifyNowFragment }
        main.shown(R.id.btn_verify_account_verify_now).performClick()
        waitFor("the e-mail sent") { top() is SettingsUpgradeAccountVerifyNowEmailFragment }
        // Each Back pops exactly one screen: e-mail sent, then verify, then upgrade, then
        // settings.
        assertTrue(back() is SettingsUpgradeAccountVerifyNowFragment)
        assertTrue(back() is SettingsUpgradeAccountFragment)
        assertTrue(back() is SettingsFragment)

        main.tapRow(main.getString(R.string.settings_complete_title))
        waitFor("the prompt") { top() is SettingsCompleteYourProfileFragment }
        main.shown(R.id.btn_complete_profile_update_profile).performClick()
        waitFor("the edit screen") { top() is ProfileEditFragment }
        // Back from the edit screen returns to the prompt that opened it, not straight to
        // settings.
        assertTrue(back() is SettingsCompleteYourProfileFragment)
        assertTrue(back() is SettingsFragment)
    }

    @Test
    fun theWalkthroughIsShownAgain() {
        val main = openMyProfile()
        // The walkthrough is switched off first, so the test can see the setting switch it back
        // on.
        koin<PreferenceHelper>().toggleWalkthrough(false)
        main.openSetting(main.getString(R.string.settings_walkthrough))
        // The walkthrough setting finishes the main screen and starts a fresh MainActivity.
        assertTrue(main.isFinishing)
        assertTrue(koin<PreferenceHelper>().shouldShowWalkthrough())
        val next = main.nextStarted(MainActivity::class.java)
        // The new screen joins openedMainScreens, so tearDown closes it as well.
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { openedMainScreens += it }.get()
        // Advances the paused main looper's clock by four seconds, so the delayed work that brings
        // up the walkthrough runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // single throws unless exactly one FancyShowCaseView is in the new screen's hierarchy.
        val start = (again.window.decorView as ViewGroup).allViews { it is FancyShowCaseView }.single()
        assertTrue(start.findViewById<View>(R.id.btnLetsStart).isShown)
    }

    @Test
    fun anInvitationByEmailCarriesMyLink() {
        val main = openMyProfile()
        main.openSetting(main.getString(R.string.tb_invite))
        waitFor("the invite screen") { main.window.decorView.allViews { it.id == R.id.txt_tb_title && it.isShown && (it as TextView).text.toString() == main.getString(R.string.tb_invite) }.isNotEmpty() }
        // The view model is taken at activity scope; the test relies on it being the instance the
        // invite screen uses.
        val invite = ViewModelProvider(main).get(InviteFriendsViewModel::class.java)
        waitFor("my invitation link") { invite.mInvitationLink.value != null }
        main.tapRow(main.getString(R.string.invite_friends_email))
        // The e-mail option starts an ACTION_VIEW intent whose data is a mailto URI.
        val mail = main.nextStarted { it.action == Intent.ACTION_VIEW }
        // A mailto: URI is opaque, and Android's Uri.getQueryParameter throws on opaque URIs.
        // Rewriting the prefix into a hierarchical form with a placeholder host makes the query
        // readable.
        val body = Uri.parse(mail.data.toString().replaceFirst("mailto:", "mailto://x")).getQueryParameter("body")
        // The body is the invite text, a space, and the invite link carrying MILA's TTUId as
        // stored in the backend.
        assertEquals("${main.getString(R.string.invite_body)} https://web.profiles.example/invite?ttuid=${mila()["TTUId"].asString}", body)
    }
}
