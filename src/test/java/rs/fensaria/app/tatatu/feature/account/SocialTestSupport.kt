/*
 * Shared helpers for the account tests: fixed seed uids, signing in and opening the main screen's
 * Me tab, finding the shown view for an id, tapping a named settings row, and taking the next
 * started activity intent. The main screen holds several pages with the same view ids, so lookups
 * keep only views that are shown. Views and intents are polled with waitFor because the screens
 * load asynchronously.
 */
package rs.fensaria.app.tatatu.feature.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.openedMainScreens
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.waitFor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository


/** Makes [uid] the signed-in user of the op-code requests. */
fun actAs(uid: String) {
    // Sets only the stored user id; no credentials are created.
    koin<PreferenceHelper>().userId = uid
}

/**
 * Seeded backend uids that the tests refer to.
 */
const val MILA = "9b1d7c40-0001-4000-8000-000000000001"
const val LUKA = "9b1d7c40-0002-4000-8000-000000000002"
const val ANA = "9b1d7c40-0003-4000-8000-000000000003"
const val JELENA = "9b1d7c40-0005-4000-8000-000000000005"
const val STEFAN = "9b1d7c40-0006-4000-8000-000000000006"

/** Signs in as [email] and opens the main screen at the ACCOUNT tab, once the own profile shows its counts. */
fun openMyProfile(email: String, password: String, accountId: String): MainActivity {
    signInAs(email, password, accountId)
    // The screen is added to openedMainScreens so that the test's teardown can close it.
    return openMainScreen().also { openedMainScreens += it }.get().apply { openMeTab() }
}

/** Taps the main screen's Me tab and waits for my profile. */
fun MainActivity.openMeTab() {
    // Taps the first bottom-navigation view that both contains the Me label and has a click
    // listener.
    findViewById<ViewGroup>(R.id.bnlBottomNav).allViews { it.findViewById<TextView>(R.id.tvBottomNavTextMe) != null && it.hasOnClickListeners() }
        .first().performClick()
    // A non-empty follower count marks the profile as loaded.
    waitFor("my profile") { shownText(R.id.user_followers_number_textview)?.isNotEmpty() == true }
}

/** The text of the shown view [id] (the pages of the main screen hold one each). */
fun Activity.shownText(id: Int) = window.decorView.allViews { it.id == id && it.isShown }.firstOrNull()?.let { (it as TextView).text.toString() }

/**
 * Throws NoSuchElementException when no view with that id is shown, whereas shownText returns
 * null.
 */
fun Activity.shown(id: Int) = window.decorView.allViews { it.id == id && it.isShown }.first()

/** Opens the settings from my profile's menu and taps the row named [title]. */
fun MainActivity.openSetting(title: String) {
    shown(R.id.ivDots).performClick()
    tapRow(title)
}

/** Taps the row named [title] of the settings list on screen. */
fun Activity.tapRow(title: String) {
    waitFor("the settings") { window.decorView.allViews { it.id == R.id.rv_settings && it.isShown }.isNotEmpty() }
    val list = shown(R.id.rv_settings) as RecyclerView
    // Only laid-out rows exist as child views, so each position is scrolled to and the looper
    // idled before its rows are searched.
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> row.allViews { it is TextView && it.text.toString() == title }.isNotEmpty() }
            ?.let { return it.performClick().let {} }
    }
    // Reached only when no row at any position holds the title.
    throw AssertionError("no setting $title")
}

/** The next activity the app started that passes [test], once it has (the main screen starts others of its own). */
fun Activity.nextStarted(test: (android.content.Intent) -> Boolean): android.content.Intent {
    var found: android.content.Intent? = null
    waitFor("the next screen") {
        // Drains the started intents, dropping each one that fails test, until one passes. An
        // empty queue breaks out, so waitFor polls again. Dropped intents cannot be taken later.
        while (found == null) found = (shadowOf(this).nextStartedActivity ?: break).takeIf(test)
        found != null
    }
    // waitFor returns only once found is set, so the assertion cannot hit null here.
    return found!!
}

/** The next activity of [type] the app started. */
fun Activity.nextStarted(type: Class<*>) = nextStarted { it.component?.className == type.name }
