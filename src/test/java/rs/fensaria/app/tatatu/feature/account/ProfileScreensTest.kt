/*
 * Opens the profile, follow-list, edit, settings and account screens against a local backend. The
 * tests act on views and Robolectric shadows, then check both what the screens show and the
 * backend's JSON state. Helpers read that state (following, requested, password) and locate the
 * follow list, its rows and its tabs. openFromList taps a row and builds the AccountActivity that
 * tap started. Most tests sign in, drive the screens and wait on asynchronous loads before
 * asserting. tearDown closes the main screens, stops Koin, clears the process-wide credentials and
 * stops the backend, so no session or screen reaches the next test.
 */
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
import com.google.android.material.tabs.TabLayout
import rs.fensaria.app.tatatu.core.ui.ImageSingleBottomSheetFragment
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.FollowTabsFragment
import rs.fensaria.app.tatatu.feature.account.profile.view.adapter.ProfilePostGridAdapter
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ProfileEditFragment
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.closeOpenedMainScreens
import rs.fensaria.app.tatatu.feature.account.settings.view.ManageAccountActivity
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsFragment
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The profile and account screens as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * A new backend for each test, since JUnit builds a new instance per test.
     */
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        closeOpenedMainScreens()
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    /**
     * Finds the first entry in the backend's users object whose key ends with the same last four
     * characters as the given id, and returns the ids in its following array. It throws if no key
     * matches.
     */
    private fun following(of: String) = backend.state.getAsJsonObject("users").entrySet()
        .first { it.key.endsWith(of.takeLast(4)) }.value.asJsonObject.getAsJsonArray("following").map { it.asString }

    /**
     * Reads the text of a TextView by id, failing with a null error if the view is absent.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The list of the follow tab on screen. */
    private fun MainActivity.list(): RecyclerView = supportFragmentManager.fragments.filterIsInstance<FollowTabsFragment>().single()
        .childFragmentManager.fragments.single { it.isResumed }.requireView().findViewById(R.id.follow_list)

    /** The user names of the rows the list on screen has. */
    private fun MainActivity.rows(): List<String> = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.user_name_text_view).text.toString() }
    }

    /**
     * Searches only the RecyclerView's current children, so a row that is not laid out is not
     * found. first throws when the name is missing, which is why callers wait for rows() first.
     */
    private fun MainActivity.row(username: String): View = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.user_name_text_view).text.toString() == username }
    }

    /** Taps the tab [title] and lets the pager scroll to its page. */
    private fun Activity.tab(title: String) {
        // Tabs are matched by prefix, because a title can carry a count, such as "Requests (0)".
        val tabs = shown(R.id.follow_tab_layout) as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString().startsWith(title) }.view.performClick()
        // Runs one second of main-looper time so the pager can settle on the chosen page.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** Taps the row of [username] in the list on screen; the profile it opens, once it shows its counts. */
    private fun openFromList(main: MainActivity, username: String): AccountActivity {
        // The tap only records a start intent. The profile is built from that intent with
        // Robolectric, and a non-empty followers count serves as the sign that it has loaded.
        main.row(username).performClick()
        val profile = Robolectric.buildActivity(AccountActivity::class.java, main.nextStarted(AccountActivity::class.java)).setup().get()
        waitFor("the profile of $username") { profile.findViewById<TextView>(R.id.user_followers_number_textview)?.text?.isNotEmpty() == true }
        return profile
    }

    @Test
    fun theCountersOpenTheFollowListsAndARowOpensThatProfile() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        // Three followers, matching the three names the list shows below.
        assertEquals("3", main.shownText(R.id.user_followers_number_textview))
        main.shown(R.id.sectionFollowers).performClick()
        // runCatching covers the moments when the follow fragment or its single resumed page does
        // not exist yet and list() throws. The names are sorted, so their order is not checked.
        waitFor("my followers") { runCatching { main.rows().sorted() }.getOrNull() == listOf("ana", "luka", "marko") }
        main.tab("Following")
        waitFor("whom I follow") { runCatching { main.rows() }.getOrNull() == listOf("ana") }
        // The backend agrees with the Following tab: the signed-in account follows exactly one
        // user.
        assertEquals(listOf(ANA), following(MILA))
        main.tab("Friends")
        waitFor("my friends") { runCatching { main.rows() }.getOrNull() == listOf("ana") }

        val ana = openFromList(main, "ana")
        assertEquals("ana", ana.findViewById<View>(R.id.profileToolbar).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("1", ana.text(R.id.user_followers_number_textview))
        // The row's profile is one already followed, so it opens with its unfollow button visible.
        assertEquals(View.VISIBLE, ana.findViewById<View>(R.id.btnUnfollow).visibility)
    }

    @Test
    fun aPublicProfileShowsItsCountsAndFollowChangesThemOnScreenAndServer() {
        actAs(MILA)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opening starts an AccountActivity from a plain host activity, and the next line builds
        // it from the intent that was started.
        AccountActivity.openProfileFragment(home, STEFAN)
        val controller = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val profile = controller.get()
        waitFor("Stefan's profile") { profile.findViewById<TextView>(R.id.user_followers_number_textview)?.text?.isNotEmpty() == true }
        // the profile below its toolbar shows: its follow button scrolled to is on screen
        val follow = profile.findViewById<View>(R.id.profile_action_button)
        // Asks the scroll parents to bring the button into view. getGlobalVisibleRect then returns
        // true only if some part of it is on screen.
        follow.requestRectangleOnScreen(android.graphics.Rect(0, 0, follow.width, follow.height), true)
        assertTrue(follow.getGlobalVisibleRect(android.graphics.Rect()))
        assertEquals("0", profile.text(R.id.user_followers_number_textview))
        // The following count shown must match the size of that account's following list in the
        // backend.
        assertEquals(following(STEFAN).size.toString(), profile.text(R.id.user_following_number_textview))
        assertEquals(profile.getString(R.string.profile_follow), profile.text(R.id.profile_action_button))

        follow.performClick()
        // A public profile counts the follow at once: the followers count goes from 0 to 1, and
        // the backend lists the followed account.
        waitFor("the follow on screen") { profile.text(R.id.user_followers_number_textview) == "1" }
        assertTrue(STEFAN in following(MILA))
        assertEquals(android.view.View.VISIBLE, profile.findViewById<android.view.View>(R.id.btnUnfollow).visibility)

        // the unfollow sheet open as the screen turns: made anew, it has nothing to confirm and closes
        profile.findViewById<View>(R.id.btnUnfollow).performClick()
        // Reads through controller.get() each time, since recreate replaces the activity, and
        // looks in every fragment's child manager for the sheet.
        fun sheets() = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ImageSingleBottomSheetFragment>()
        waitFor("the unfollow sheet") { sheets().isNotEmpty() }
        // The sheet rebuilt after recreation has no pending unfollow, so it closes, and the follow
        // stays on the server.
        controller.recreate()
        waitFor("the sheet closed") { sheets().isEmpty() }
        assertTrue(STEFAN in following(MILA))
    }

    /**
     * Like following, but returns the ids in the matched user's requested array.
     */
    private fun requested(of: String) = backend.state.getAsJsonObject("users").entrySet()
        .first { it.key.endsWith(of.takeLast(4)) }.value.asJsonObject.getAsJsonArray("requested").map { it.asString }

    @Test
    fun aPrivateProfileIsAskedFirstAndItsOwnerAnswersFromTheRequests() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        main.shown(R.id.sectionFollowers).performClick()
        waitFor("my followers") { runCatching { "luka" in main.rows() }.getOrDefault(false) }
        val luka = openFromList(main, "luka")
        // This profile is private, so its action button sends a request: the pending button shows,
        // and the followers count stays 0.
        assertEquals("0", luka.text(R.id.user_followers_number_textview))
        luka.findViewById<View>(R.id.profile_action_button).performClick()
        waitFor("the request") { luka.findViewById<View>(R.id.btnPendingFollow).visibility == View.VISIBLE }
        assertEquals("0", luka.text(R.id.user_followers_number_textview))
        // The request is stored under the requester's requested list, and its following list is
        // unchanged.
        assertEquals(listOf(LUKA), requested(MILA))
        assertEquals(listOf(ANA), following(MILA))

        // Signs in as the owner of that private profile to answer the requests.
        val owner = openMyProfile("luka@example.com", "luka-pass-2", "5f0c1a2e-0002-4000-8000-000000000002")
        assertEquals("0", owner.shownText(R.id.user_followers_number_textview))
        owner.shown(R.id.sectionFollowers).performClick()
        // Waits until the follow tabs are resumed before switching tabs, since tab() needs them on
        // screen.
        waitFor("the tabs") { owner.supportFragmentManager.fragments.any { it is FollowTabsFragment && it.isResumed } }
        owner.tab("Requests")
        waitFor("the requests") { runCatching { owner.rows().sorted() }.getOrNull() == listOf("jelena", "mila") }
        // Accepting removes the row at once, and the requester gains the owner in its following
        // list.
        owner.row("mila").findViewById<View>(R.id.accept_button).performClick()
        waitFor("the acceptance") { runCatching { owner.rows() }.getOrNull() == listOf("jelena") }
        // Refusing removes the other request, leaving that account with neither a following nor a
        // requested entry.
        owner.row("jelena").findViewById<View>(R.id.refuse_button).performClick()
        waitFor("the refusal") { runCatching { owner.rows() }.getOrNull()?.isEmpty() == true }
        assertEquals(listOf(ANA, LUKA), following(MILA))
        assertEquals(emptyList<String>(), following(JELENA) + requested(JELENA))
        val tabs = owner.shown(R.id.follow_tab_layout) as TabLayout
        // The Requests tab title carries the open-request count, which must be refreshed to 0
        // after both answers.
        waitFor("the requests counted anew") { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text.toString() == "Requests (0)" } }

        owner.tab("Followers")
        waitFor("my follower") { runCatching { owner.rows() }.getOrNull() == listOf("mila") }
        val mila = openFromList(owner, "mila")
        // The accepted requester now follows two accounts: the one followed before and this owner.
        assertEquals("2", mila.text(R.id.user_following_number_textview))
        owner.onBackPressed()
        // Going back must refresh the owner's followers count from 0 to 1.
        waitFor("my followers counted anew") { owner.shownText(R.id.user_followers_number_textview) == "1" }
    }

    /** The posts of the profile grid on screen. */
    private fun Activity.posts() = window.decorView.allViews { it.id == R.id.profile_list && it.isShown }.firstOrNull()
        ?.let { (it as RecyclerView).adapter as ProfilePostGridAdapter }?.items?.map { it.id }

    @Test
    fun myProfileAndAPublicOneListTheirPostsAndACellOpensThePost() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        // The grid lists post ids in the order the adapter holds them, here post-5, post-3,
        // post-1.
        waitFor("my posts") { main.posts() == listOf("post-5", "post-3", "post-1") }
        val tabs = main.shown(R.id.profile_tablayout) as TabLayout
        assertEquals(main.getString(R.string.profile_posts), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        val grid = main.shown(R.id.profile_list) as RecyclerView
        grid.getChildAt(0).performClick()
        // Tapping the first cell starts PostActivity with that post's id as the POST_ID extra.
        assertEquals("post-5", main.nextStarted(PostActivity::class.java).getStringExtra("POST_ID"))

        // A second account reaches the first one's profile through its following list and must see
        // the same three posts.
        val ana = openMyProfile("ana@example.com", "ana-pass-3", "5f0c1a2e-0003-4000-8000-000000000003")
        ana.shown(R.id.sectionFollowing).performClick()
        waitFor("whom Ana follows") { runCatching { "mila" in ana.rows() }.getOrDefault(false) }
        val mila = openFromList(ana, "mila")
        waitFor("Mila's posts") { mila.posts() == listOf("post-5", "post-3", "post-1") }
    }

    @Test
    fun aNewPictureAndNameAreSavedAndMyProfileShowsThem() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        main.shown(R.id.profileEditButton).performClick()
        waitFor("the edit screen") { main.window.decorView.allViews { it.id == R.id.txt_settings_add_image && it.isShown }.isNotEmpty() }
        // The username field filled in shows that the account details have loaded into the edit
        // screen.
        waitFor("my details") { main.shownText(R.id.edt_settings_username) == "mila" }
        val edit = main.supportFragmentManager.fragments.filterIsInstance<ProfileEditFragment>().single()
        /** The picture sheet opened, and its [option] tapped. */
        fun choose(option: Int) {
            main.shown(R.id.txt_settings_add_image).performClick()
            // The sheet is a child fragment tagged "image". A non-null view means it has been
            // created before one of its options is tapped.
            waitFor("the picture sheet") { edit.childFragmentManager.findFragmentByTag("image")?.view != null }
            edit.childFragmentManager.findFragmentByTag("image")!!.requireView().findViewById<View>(option).performClick()
        }
        // a picture that cannot be read is not saved: the error shows and the edit screen stays
        choose(R.id.txtChooseFromGallery)
        val pick = main.nextStarted { it.action == Intent.ACTION_GET_CONTENT }
        // The returned URI points to a file in the cache directory that this test never creates,
        // so the picture cannot be read.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(java.io.File(main.cacheDir, "gone.jpg"))))
        main.shown(R.id.btn_save_changes).performClick()
        waitFor("the error") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == main.getString(R.string.error_generic) }
        ShadowDialog.getLatestDialog().dismiss()
        // After the generic error, the edit screen is still shown and nothing was saved.
        assertTrue(main.shown(R.id.txt_settings_add_image).isShown)

        // a photo taken with the camera, once it may be used: the camera writes it where the screen asks
        val bytes = ByteArray(64) { (it * 7).toByte() }
        // Granting CAMERA lets the take-photo option go straight to the capture intent.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA)
        choose(R.id.txtTakePhoto)
        val capture = main.nextStarted { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        val photo = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // Registers the bytes as the content of the EXTRA_OUTPUT URI, as if the camera had written
        // the photo there.
        shadowOf(main.contentResolver).registerInputStream(photo, bytes.inputStream())
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)
        (main.shown(R.id.edt_settings_full_name) as TextView).text = "Mila J."
        main.shown(R.id.btn_save_changes).performClick()

        // A lambda, so each call re-reads the backend state instead of keeping an old snapshot.
        val mila = { backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }.first { it["uid"].asString == MILA } }
        waitFor("the saved picture") { mila()["picture"].asString.isNotEmpty() }
        // The part of the picture URL after the media path names the stored media entry, whose
        // base64 data must decode to the same 64 bytes.
        val media = mila()["picture"].asString.substringAfter("/provisionnew/Media/")
        val stored = backend.state.getAsJsonObject("posts").getAsJsonObject("media").getAsJsonObject(media)
        assertEquals(bytes.toList(), java.util.Base64.getDecoder().decode(stored["data"].asString).toList())
        waitFor("back on my profile") { main.window.decorView.allViews { it.id == R.id.txt_settings_add_image && it.isShown }.isEmpty() }
        // The toast confirms the save before the profile shows the new full name.
        assertEquals(main.getString(R.string.profile_saved), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        waitFor("my profile anew") { main.shownText(R.id.user_fullname_textview) == "Mila J." }
    }

    @Test
    fun theScreensOverMyProfileHideIt() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        // The fragment in the main container, or null if it is not resumed.
        val over = { main.supportFragmentManager.findFragmentById(R.id.flMainContainer)?.takeIf { it.isResumed } }
        // Counts as opaque only for a ColorDrawable background at full alpha (255). over()!!
        // throws if no fragment is resumed.
        fun opaque() = (over()!!.requireView().background as? android.graphics.drawable.ColorDrawable)?.alpha == 255
        main.shown(R.id.sectionFollowers).performClick()
        waitFor("the follow lists") { over() is FollowTabsFragment }
        assertTrue(opaque())
        main.onBackPressed()
        // Opens the edit screen from the settings, so back returns to the settings and not to the
        // profile.
        main.openSetting(main.getString(R.string.profile_edit))
        waitFor("the edit screen") { over() is ProfileEditFragment }
        assertTrue(opaque())
        main.onBackPressed()
        waitFor("the settings") { over() is SettingsFragment }
        assertTrue(opaque())
    }

    /**
     * Reads the account's password as the backend stores it, for comparison before and after the
     * change.
     */
    private fun password() = backend.state.getAsJsonObject("identity").getAsJsonArray("users")
        .map { it.asJsonObject }.first { it["email"].asString == "mila@example.com" }["password"].asString

    @Test
    fun thePasswordChangesFromTheSettingsOnceTheOldOneIsRight() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        main.openSetting(main.getString(R.string.manage_acc_toolbar))
        val screen = Robolectric.buildActivity(ManageAccountActivity::class.java, main.nextStarted(ManageAccountActivity::class.java)).setup().get()
        screen.findViewById<TextView>(R.id.et_current_pswd).text = "mila-pass-x"
        screen.findViewById<TextView>(R.id.et_new_pswd).text = "fresh-pass-7"
        screen.findViewById<TextView>(R.id.et_confirm_pswd).text = "fresh-pass-7"
        // The save button is enabled by matching new-password fields alone; the old password is
        // checked only after saving.
        assertTrue(screen.findViewById<View>(R.id.btn_save).isEnabled)
        screen.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the refusal shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("The old password does not match",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The refused change leaves the stored password as it was.
        assertEquals("mila-pass-1", password())
        ShadowDialog.getLatestDialog().dismiss()

        screen.findViewById<TextView>(R.id.et_current_pswd).text = "mila-pass-1"
        screen.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the change") { password() == "fresh-pass-7" }
        // The confirmation dialog has no android.R.id.message view, which tells it apart from the
        // error dialog.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.message) == null }
        // Two seconds after the confirmation, the screen finishes by itself.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anotherProfilesShareActionHandsItsLinkToTheShareSheet() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        main.shown(R.id.sectionFollowing).performClick()
        waitFor("whom I follow") { runCatching { main.rows() }.getOrNull() == listOf("ana") }
        val ana = openFromList(main, "ana")
        ana.findViewById<View>(R.id.ivDots).performClick()
        val options = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The first option is share, which starts a chooser wrapping the share intent.
        options.listView.performItemClick(null, 0, 0)
        val chooser = ana.nextStarted { it.action == Intent.ACTION_CHOOSER }
        val account = backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }.first { it["uid"].asString == ANA }
        // The shared text is the profile link, built from the account's uid, its TTUId from the
        // backend and its username.
        assertEquals("https://web.profiles.example/profile/$ANA?ttuid=${account["TTUId"].asString}&username=ana",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deletingMyAccountFromTheSettingsGoesBackToTheSignIn() {
        val main = openMyProfile("mila@example.com", "mila-pass-1", rs.fensaria.app.tatatu.MILA)
        main.openSetting(main.getString(R.string.profile_edit))
        waitFor("the edit screen") { main.window.decorView.allViews { it.id == R.id.txt_delete_profile && it.isShown }.isNotEmpty() }
        main.shown(R.id.txt_delete_profile).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the deletion starts the sign-in activity and finishes the main screen.
        main.nextStarted(rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity::class.java)
        assertTrue(main.isFinishing)
        assertTrue(backend.state.getAsJsonObject("identity").getAsJsonArray("users").none { it.asJsonObject["uid"].asString == MILA })
        // Searches the whole users JSON as text, so the deleted uid must be gone from every user's
        // lists too.
        assertFalse(MILA in backend.state.getAsJsonObject("users").toString())
        // Deletion also clears the stored credentials.
        assertFalse(AuthCredentialsManager.hasValidCredentials())
    }
}
