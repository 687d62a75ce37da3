/*
 * Drives what the signed-in user does with a feed post from its row: the lists of likes and tags,
 * shares, editing and deleting, unfollowing from the menu, and hashtag and place links. Rows are
 * found by caption prefix and sheets by tag in the home fragment's child fragment manager. Screens
 * that a tap starts are found among the recorded started intents, which tap clears first so that
 * started sees only the new one. Each screen is built from that intent as an activity of its own.
 * Results are checked both on the views and in backend.state, which is read under its lock.
 */
package rs.fensaria.app.tatatu.feature.post

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.post.detail.adapter.PostsGridAdapterNewApi
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** What the signed-in user does with a post of the home feed, from its row on the main screen. */
@RunWith(RobolectricTestRunner::class)
class PostScreensTest {
    private val backend: Backend = startBackend()

    @Before
    fun signIn() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * Unlike first, firstOrNull lets a deleted post read as null.
     */
    private fun post(id: String) = synchronized(backend.state) {
        backend.state.getAsJsonObject("posts").getAsJsonArray("items").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
    }

    /** The feed's row of the post whose caption starts with [caption]. */
    private fun row(activity: MainActivity, caption: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.homeDataList) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            row.findViewById<TextView>(R.id.postBodyTextView)?.text?.startsWith(caption) == true
        }
    }

    /**
     * Takes the first HomePageFragmentV2 among the activity's fragments; the sheets live in its
     * child manager.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.first { it is HomePageFragmentV2 } as Fragment

    /**
     * Waits for the tagged sheet's view, then returns it; the cast fails if the tag names a
     * fragment that is not a DialogFragment.
     */
    private fun MainActivity.sheet(tag: String): View {
        waitFor("the sheet $tag") { home().childFragmentManager.findFragmentByTag(tag)?.view != null }
        return (home().childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** The activity the main screen started last, which must be [type]. */
    private fun MainActivity.started(type: Class<*>): Intent {
        // peek leaves the intent in place for the next line, which then takes it and checks its
        // class.
        waitFor("${type.simpleName} to start") { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }
    }

    /** Clicks [view] of the main screen, forgetting what the screen started before. */
    private fun MainActivity.tap(view: View) {
        // Clears earlier starts first, so started() can only return what this click starts.
        shadowOf(this).clearNextStartedActivities()
        view.performClick()
    }

    private fun texts(root: View) = root.allViews { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun theCountsOfAPostListWhoLikedItAndWhoIsTaggedAndAPersonOpensTheirProfile() {
        openMainScreen().use { c ->
            val main = c.get()
            waitFor("Mila's post at Kalemegdan") { row(main, "Morning at the river") != null }
            assertEquals("1 like", row(main, "Morning at the river")!!.findViewById<TextView>(R.id.postLikesTextView).text.toString())
            // Both the likes counter and the tags container open the same kind of list, each
            // holding one person.
            for (counter in listOf(R.id.postLikesSection, R.id.llTagsContainer)) {
                main.tap(row(main, "Morning at the river")!!.findViewById(counter))
                Robolectric.buildActivity(PostActivity::class.java, main.started(PostActivity::class.java)).setup().use { p ->
                    val list = p.get().findViewById<RecyclerView>(R.id.likesList)
                    waitFor("the people") { list.childCount > 0 }
                    assertEquals(1, list.childCount)
                    assertEquals(true, "luka" in texts(list.getChildAt(0)))
                    // takeIf yields null for a hidden button, whose text then reads as the string
                    // null and fails the check.
                    assertEquals("Follow back", list.getChildAt(0).findViewById<TextView>(R.id.follow_button).takeIf { it.isShown }?.text.toString())
                    // Clicking the person's row opens their profile, with the user id as an extra.
                    list.getChildAt(0).performClick()
                    val profile = shadowOf(p.get()).nextStartedActivity
                    assertEquals(AccountActivity::class.java.name, profile.component!!.className)
                    assertEquals("9b1d7c40-0002-4000-8000-000000000002", profile.getStringExtra("USER_ID"))
                }
            }
        }
    }

    @Test
    fun followingAPrivateAccountFromWhoLikedShowsTheRequest() {
        openMainScreen().use { c ->
            val main = c.get()
            waitFor("Mila's post at Kalemegdan") { row(main, "Morning at the river") != null }
            main.tap(row(main, "Morning at the river")!!.findViewById(R.id.postLikesSection))
            Robolectric.buildActivity(PostActivity::class.java, main.started(PostActivity::class.java)).setup().use { p ->
                val list = p.get().findViewById<RecyclerView>(R.id.likesList)
                waitFor("the people") { list.childCount > 0 }
                list.getChildAt(0).findViewById<View>(R.id.follow_button).performClick()
                // Luka's account is private: the server makes a request
                waitFor("the request") { list.getChildAt(0).findViewById<View>(R.id.requested_button).isShown }
            }
        }
    }

    @Test
    fun aSharedPostCountsTheShare() {
        openMainScreen().use { c ->
            val main = c.get()
            val row = row(main, "Sunset over the fortress")!!
            // The post starts unshared, so the count of 1 below comes from this share.
            assertEquals("0", row.findViewById<TextView>(R.id.postSharesCountTextView).text.toString())
            row.findViewById<View>(R.id.postSharesSection).performClick()
            // The sheet's share-as-post entry starts a chooser rather than a direct share.
            main.tap(main.sheet("share").findViewById(R.id.bottomSheetShareAsPost))
            waitFor("the share's chooser") { shadowOf(main).peekNextStartedActivity() != null }
            val chooser = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser wraps the share intent, whose text must be the post's link.
            assertEquals("https://app.example/post/post-4", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
            waitFor("the share count") { row(main, "Sunset over the fortress")!!.findViewById<TextView>(R.id.postSharesCountTextView).text.toString() == "1" }
            // The backend's counter must also read 1.
            assertEquals(1, post("post-4")!!.getAsJsonObject("counters")["sharesCount"].asInt)
        }
    }

    @Test
    fun theUserEditsTheCaptionOfTheirPostThenDeletesIt() {
        openMainScreen().use { c ->
            val main = c.get()
            main.tap(row(main, "Weekend plans?")!!.findViewById(R.id.postOptionsSection))
            main.tap(main.sheet("options").findViewById(R.id.bottomSheetEdit))
            Robolectric.buildActivity(PostActivity::class.java, main.started(PostActivity::class.java)).setup().use { p ->
                val edit = p.get()
                // The edit screen opens on a first step, and Next leads on to the caption.
                waitFor("the post to edit") { edit.findViewById<View>(R.id.txt_tb_next) != null }
                edit.findViewById<View>(R.id.txt_tb_next).performClick()
                waitFor("its caption") { edit.findViewById<EditText>(R.id.edt_caption) != null }
                val caption = edit.findViewById<EditText>(R.id.edt_caption)
                assertEquals("Weekend plans? #weekend", caption.text.toString())
                caption.setText("Weekend at the lake #weekend #lake")
                // Share saves the edit and closes the screen.
                edit.findViewById<View>(R.id.txt_share).performClick()
                waitFor("the screen to close") { edit.isFinishing }
            }
            val saved = post("post-5")!!
            assertEquals("Weekend at the lake #weekend #lake", saved["caption"].asString)
            // The hashtags come from the new caption in their order, without their signs.
            assertEquals(listOf("weekend", "lake"), saved.getAsJsonArray("hashtags").map { it.asString })
            // The post is marked as edited.
            assertEquals(true, saved["edited"].asBoolean)
            waitFor("the feed's new caption") { row(main, "Weekend at the lake") != null }

            main.tap(row(main, "Weekend at the lake")!!.findViewById(R.id.postOptionsSection))
            main.tap(main.sheet("options").findViewById(R.id.bottomSheetDelete))
            // Delete from the menu removes the row, and afterwards the backend holds no such post.
            waitFor("the post to leave the feed") { row(main, "Weekend at the lake") == null }
            assertNull(post("post-5"))
        }
    }

    @Test
    fun theAuthorIsUnfollowedFromTheirPostsMenu() {
        val stefanUid = "9b1d7c40-0006-4000-8000-000000000006"
        fun milaFollows() = synchronized(backend.state) {
            backend.state.getAsJsonObject("users").getAsJsonObject(MILA).getAsJsonArray("following").map { it.asString }
        }
        // The author is followed before the screen opens, so the post's row hides its follow
        // label.
        synchronized(backend.state) { backend.state.getAsJsonObject("users").getAsJsonObject(MILA).getAsJsonArray("following").add(stefanUid) }
        openMainScreen().use { c ->
            val main = c.get()
            assertEquals(View.GONE, row(main, "Sunset over the fortress")!!.findViewById<View>(R.id.tvFollow).visibility)
            main.tap(row(main, "Sunset over the fortress")!!.findViewById(R.id.postOptionsSection))
            main.tap(main.sheet("options").findViewById(R.id.bottomSheetUnfollow))
            waitFor("the unfollow") { stefanUid !in milaFollows() }
            // After the unfollow, the row shows the follow label again.
            waitFor("the follow label back") { row(main, "Sunset over the fortress")!!.findViewById<View>(R.id.tvFollow).visibility == View.VISIBLE }

            // followed again elsewhere, while the post still says not followed: "Unfollow" unfollows
            synchronized(backend.state) { backend.state.getAsJsonObject("users").getAsJsonObject(MILA).getAsJsonArray("following").add(stefanUid) }
            main.tap(row(main, "Sunset over the fortress")!!.findViewById(R.id.postOptionsSection))
            main.tap(main.sheet("options").findViewById(R.id.bottomSheetUnfollow))
            waitFor("the second unfollow") { stefanUid !in milaFollows() }

            // the menu open as the screen turns: made anew without its post, it closes
            main.tap(row(main, "Sunset over the fortress")!!.findViewById(R.id.postOptionsSection))
            // Waits for the menu's view before the screen turns.
            main.sheet("options")
            // recreate replaces the activity; c.get() then returns the new one, whose home
            // fragment is the one searched.
            c.recreate()
            waitFor("the menu closed") { c.get().home().childFragmentManager.findFragmentByTag("options") == null }
        }
    }

    @Test
    fun aHashtagOfTheCaptionAndThePlaceOpenTheirPosts() {
        openMainScreen().use { c ->
            val main = c.get()
            waitFor("Mila's post at Kalemegdan") { row(main, "Morning at the river") != null }
            val caption = row(main, "Morning at the river")!!.findViewById<TextView>(R.id.postBodyTextView)
            val text = caption.text as Spanned
            // single throws unless exactly one clickable span covers exactly the text #belgrade.
            val belgrade = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "#belgrade" }
            // The span's onClick bypasses tap, so earlier starts are cleared here instead.
            shadowOf(main).clearNextStartedActivities()
            belgrade.onClick(caption)
            Robolectric.buildActivity(PostActivity::class.java, main.started(PostActivity::class.java)).setup().use { p ->
                waitFor("the hashtag's posts") { p.get().findViewById<TextView>(R.id.postCounter).text.isNotEmpty() }
                assertEquals("#belgrade", p.get().findViewById<TextView>(R.id.title).text.toString())
                assertEquals("2 posts", p.get().findViewById<TextView>(R.id.postCounter).text.toString())
                // The grid holds those two posts in the order post-3, post-1.
                assertEquals(listOf("post-3", "post-1"), (p.get().findViewById<RecyclerView>(R.id.postsRV).adapter as PostsGridAdapterNewApi).items.map { it.id })
            }

            main.tap(row(main, "Morning at the river")!!.findViewById(R.id.postLocationTextView))
            Robolectric.buildActivity(PostActivity::class.java, main.started(PostActivity::class.java)).setup().use { p ->
                waitFor("the place's posts") { p.get().findViewById<TextView>(R.id.postCounter).text.isNotEmpty() }
                // The place link opens the same screen, titled with the place and holding its one
                // post.
                assertEquals("Kalemegdan", p.get().findViewById<TextView>(R.id.title).text.toString())
                assertEquals("1 posts", p.get().findViewById<TextView>(R.id.postCounter).text.toString())
                assertEquals(listOf("post-1"), (p.get().findViewById<RecyclerView>(R.id.postsRV).adapter as PostsGridAdapterNewApi).items.map { it.id })
            }
        }
    }
}
