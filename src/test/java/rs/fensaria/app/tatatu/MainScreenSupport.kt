/*
 * Helpers for tests on MainActivity: they open it and wait for a known row of the home feed, keep
 * screens that must be closed after a test, and search view trees.
 */
package rs.fensaria.app.tatatu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import rs.fensaria.app.tatatu.feature.main.view.MainActivity

/** Opens the main screen as the splash does with a kept session and waits for the home feed. */
fun openMainScreen(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { c ->
        waitFor("the home feed") { feedRow(c.get(), "stefan") != null }
    }

/** Main screens a test opened without closing them itself: closed after it, or they go on observing the process-wide hub events. */
val openedMainScreens = mutableListOf<AutoCloseable>()

/**
 * Closes every registered screen, then empties the list, so a later call closes none of them
 * twice.
 */
fun closeOpenedMainScreens() = openedMainScreens.onEach { it.close() }.clear()

/** The home feed's row of the first post by [username]. */
fun feedRow(activity: MainActivity, username: String): View? {
    // Null while the list isn't in the layout yet.
    val list = activity.findViewById<RecyclerView>(R.id.homeDataList) ?: return null
    // Only rows currently attached to the RecyclerView are searched, so a post scrolled out of
    // view is not found.
    return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
        row.findViewById<TextView>(R.id.userNameTextView)?.text?.toString() == username
    }
}

/** The views below [root] that pass [test]. */
fun View.allViews(test: (View) -> Boolean): List<View> =
    listOfNotNull(this.takeIf(test)) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews(test) } } ?: emptyList())
