package rs.fensaria.app.tatatu.feature.account

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.Backend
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
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.loadContentModules
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.FollowTabsFragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.settings.view.ManageAccountActivity
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsViewModel
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The profile and account screens as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    private fun following(of: String) = backend.state.getAsJsonObject("users").entrySet()
        .first { it.key.endsWith(of.takeLast(4)) }.value.asJsonObject.getAsJsonArray("following").map { it.asString }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Signs in as [email] and opens the main screen at the ACCOUNT tab, once the own profile shows its counts. */
    private fun openMyProfile(email: String, password: String, accountId: String): MainActivity {
        loadContentModules()
        signInAs(email, password, accountId)
        val main = openMainScreen().get()
        main.findViewById<ViewGroup>(R.id.bnlBottomNav).allViews { it.findViewById<TextView>(R.id.tvBottomNavTextMe) != null && it.hasOnClickListeners() }
            .first().performClick()
        waitFor("my profile") { main.shownText(R.id.user_followers_number_textview)?.isNotEmpty() == true }
        return main
    }

    /** The text of the shown view [id] (the pages of the main screen hold one each). */
    private fun Activity.shownText(id: Int) = window.decorView.allViews { it.id == id && it.isShown }.firstOrNull()?.let { (it as TextView).text.toString() }

    private fun Activity.shown(id: Int) = window.decorView.allViews { it.id == id && it.isShown }.first()

    /** The list of the follow tab on screen. */
    private fun MainActivity.list(): RecyclerView = supportFragmentManager.fragments.filterIsInstance<FollowTabsFragment>().single()
        .childFragmentManager.fragments.single { it.isResumed }.requireView().findViewById(R.id.follow_list)

    /** The user names of the rows the list on screen has. */
    private fun MainActivity.rows(): List<String> = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.user_name_text_view).text.toString() }
    }

    private fun MainActivity.row(username: String): View = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.user_name_text_view).text.toString() == username }
    }

    private fun Activity.tab(title: String) {
        val tabs = shown(R.id.follow_tab_layout) as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString().startsWith(title) }.view.performClick()
    }

    @Test
    fun theCountersOpenTheFollowListsAndARowOpensThatProfile() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        assertEquals("3", main.shownText(R.id.user_followers_number_textview))
        main.shown(R.id.sectionFollowers).performClick()
        waitFor("my followers") { runCatching { main.rows().sorted() }.getOrNull() == listOf("ana", "luka", "marko") }
        main.tab("Following")
        waitFor("whom I follow") { runCatching { main.rows() }.getOrNull() == listOf("ana") }
        assertEquals(listOf(ANA), following(MILA))
        main.tab("Friends")
        waitFor("my friends") { runCatching { main.rows() }.getOrNull() == listOf("ana") }

        main.row("ana").performClick()
        val next = shadowOf(main).nextStartedActivity
        val ana = Robolectric.buildActivity(AccountActivity::class.java, next).setup().get()
        waitFor("Ana's profile") { ana.findViewById<TextView>(R.id.user_followers_number_textview)?.text?.isNotEmpty() == true }
        assertEquals("ana", ana.findViewById<View>(R.id.profileToolbar).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("1", ana.text(R.id.user_followers_number_textview))
        assertEquals(View.VISIBLE, ana.findViewById<View>(R.id.btnUnfollow).visibility)
    }

    @Test
    fun aPublicProfileShowsItsCountsAndFollowChangesThemOnScreenAndServer() {
        actAs(MILA)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountActivity.openProfileFragment(home, STEFAN)
        val profile = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("Stefan's profile") { profile.findViewById<TextView>(R.id.user_followers_number_textview)?.text?.isNotEmpty() == true }
        assertEquals("0", profile.text(R.id.user_followers_number_textview))
        assertEquals(following(STEFAN).size.toString(), profile.text(R.id.user_following_number_textview))
        assertEquals(profile.getString(R.string.profile_follow), profile.text(R.id.profile_action_button))

        profile.findViewById<android.view.View>(R.id.profile_action_button).performClick()
        waitFor("the follow on screen") { profile.text(R.id.user_followers_number_textview) == "1" }
        assertTrue(STEFAN in following(MILA))
        assertEquals(android.view.View.VISIBLE, profile.findViewById<android.view.View>(R.id.btnUnfollow).visibility)
    }

    @Test
    fun aWrongOldPasswordIsRefusedWithTheServersMessage() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        home.startActivity(Intent(home, ManageAccountActivity::class.java))
        val screen = Robolectric.buildActivity(ManageAccountActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        screen.findViewById<TextView>(R.id.et_current_pswd).text = "mila-pass-x"
        screen.findViewById<TextView>(R.id.et_new_pswd).text = "fresh-pass-7"
        screen.findViewById<TextView>(R.id.et_confirm_pswd).text = "fresh-pass-7"
        assertTrue(screen.findViewById<android.view.View>(R.id.btn_save).isEnabled)
        screen.findViewById<android.view.View>(R.id.btn_save).performClick()

        @Suppress("UNCHECKED_CAST")
        val viewModel = (ManageAccountActivity::class.java.getDeclaredField("viewModel\$delegate")
            .apply { isAccessible = true }.get(screen) as Lazy<SettingsViewModel>).value
        waitFor("the server's answer") { viewModel.changePswdError.value != "" }
        assertEquals("mila-pass-1", backend.state.getAsJsonObject("identity").getAsJsonArray("users")
            .map { it.asJsonObject }.first { it["email"].asString == "mila@example.com" }["password"].asString)
        waitFor("the refusal shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("The old password does not match",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(screen.isFinishing)
    }
}
