/*
 * Tests three core UI parts: BaseFragment.addReplaceFragment and the back stack it leaves,
 * SearchDelegate's debounced, length-checked queries, and HomeCategoriesAdapter keeping additions
 * made in quick succession. The fragment and search tests run inside a restored
 * AuthenticationActivity, and its login container holds the screens and the text field. Fragment
 * work is settled by idling the main looper before each check. tearDown stops Koin after every
 * test.
 */
package rs.fensaria.app.tatatu.core

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.ui.SearchConstraint
import rs.fensaria.app.tatatu.core.ui.SearchDelegate
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.home.view.adapters.HomeCategoriesAdapter
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeDiffCallback
import rs.fensaria.app.tatatu.model.StreamingCategory
import rs.fensaria.app.tatatu.waitFor

@RunWith(RobolectricTestRunner::class)
class CoreUiTest {

    /**
     * A BaseFragment with an empty FrameLayout and no-op layout hooks, so only the navigation code
     * of the base class runs.
     */
    open class Screen : BaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        override fun configureLayout(view: View) = Unit
        override fun bindLayout() = Unit
    }

    /**
     * A separate subclass, so the shown fragment can be told apart by its type.
     */
    class OtherScreen : Screen()

    // The hosts are restored activities (setup(Bundle())): they don't add their first sign-in screen.
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun addReplaceFragmentKeepsTheScreenBelowAndStacksAScreenOnlyOnce() {
        Robolectric.buildActivity(AuthenticationActivity::class.java).setup(Bundle()).use { controller ->
            val manager = controller.get().supportFragmentManager
            val first = Screen()
            // commitNow puts the first screen in place at once and without a back-stack entry, so
            // later pops return to it.
            manager.beginTransaction().add(R.id.fl_login_container, first).commitNow()
            fun shown() = manager.findFragmentById(R.id.fl_login_container)

            // Per this test's own notes, the third argument is popBackStack and the fourth
            // addToBackStack. Replacing with the back stack therefore leaves one entry.
            first.addReplaceFragment(R.id.fl_login_container, OtherScreen(), false, true, NavigationAnimationHolder())
            shadowOf(Looper.getMainLooper()).idle()
            val other = shown() as OtherScreen
            assertEquals(1, manager.backStackEntryCount)

            // the same screen again, with popBackStack: its earlier entry goes, the stack stays one deep
            val again = OtherScreen()
            // With popBackStack set, the entry of the earlier OtherScreen is dropped before the
            // new one is added, so the count stays at 1 rather than 2.
            other.addReplaceFragment(R.id.fl_login_container, again, true, true, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(again, shown())
            assertEquals(1, manager.backStackEntryCount)

            // Popping the single entry returns to the screen committed without the back stack.
            manager.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(first, shown())

            // without addToBackStack, back has nothing to return to
            first.addReplaceFragment(R.id.fl_login_container, OtherScreen(), false, false, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, manager.backStackEntryCount)
        }
    }

    @Test
    fun searchDelegateReportsQueriesOfTheConstraintsLengthAndTheClearedField() {
        Robolectric.buildActivity(AuthenticationActivity::class.java).setup(Bundle()).use { controller ->
            val field = EditText(controller.get())
            controller.get().findViewById<FrameLayout>(R.id.fl_login_container).addView(field)
            val events = mutableListOf<String>()
            // THREE_CHARS means queries shorter than three characters are not reported.
            SearchDelegate(SearchConstraint.THREE_CHARS, object : SearchListener {
                override fun onQueryStringIsEmpty() { events += "<empty>" }
                override fun onQueryStringAvailable(query: String) { events += query }
            }).createSearchTextChangeObservable(field)

            field.setText("ab")
            // Sleeping past the debounce window and then idling the looper lets any pending
            // emission arrive; none should, because "ab" is too short.
            Thread.sleep(SearchDelegate.DEBOUNCE_MS + 200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<String>(), events)

            // The query is reported as "abc", so the spaces around it are trimmed before it is
            // reported.
            field.setText(" abc ")
            waitFor("the query") { events.isNotEmpty() }
            // Clearing the field calls onQueryStringIsEmpty, which adds "<empty>" as the second
            // event.
            field.setText("")
            waitFor("the cleared field") { events.size == 2 }
            assertEquals(listOf("abc", "<empty>"), events)
        }
    }

    @Test
    fun additionsToADiffedListMadeBeforeItsDiffIsAppliedAreAllKept() {
        val channels = HomeCategoriesAdapter(HomeDiffCallback(), object : OnItemClickListener<HomeDataObject> {
            override fun onItemClick(item: HomeDataObject) = Unit
        })
        // Three separate addAll calls in a row, each possibly before the previous diff has been
        // applied. All three labels must survive in the order added.
        listOf("Drama", "Series", "Films").forEach { channels.addAll(listOf(StreamingCategory(it, ""))) }
        waitFor("the additions") { channels.items.size == 3 }
        assertEquals(listOf("Drama", "Series", "Films"), channels.items.map { (it as StreamingCategory).label })
    }
}
