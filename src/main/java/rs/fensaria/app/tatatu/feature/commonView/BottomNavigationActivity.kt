/*
 * Gives activities a bottom navigation bar and, when they host the main pager, drives that pager
 * from the bar. setupBottomNavigation must run first, because it stores the bar and the optional
 * pager that every later call reads. It also fills the menu and binds the account picture to the
 * user data. Taps arrive in onNavigationItemSelected, which maps the item to a MainScreen and then
 * either opens post creation or calls scrollToScreen. scrollToScreen scrolls the pager when there
 * is one and otherwise starts the main activity with the screen named in the intent. The pager
 * adapter records each page it shows, so page selections can reach pages that implement
 * OnBottomNavigationPageSelected.
 */
package rs.fensaria.app.tatatu.feature.commonView

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.ui.ViewPagerNoScroll
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ProfileFragment
import rs.fensaria.app.tatatu.feature.cinema.view.CinemaFragment
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostFragment
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.notification.view.NotificationFragment
import rs.fensaria.app.tatatu.feature.search.view.fragment.CinemaSearchFragment

/**
 * An activity with the app's bottom navigation bar. The main screen hosts the pages of
 * [MainScreen] in a pager under the bar, and a tap on an item scrolls to its page; elsewhere a tap
 * goes back to the main screen at that page. The account item shows the user's picture.
 */
abstract class BottomNavigationActivity : BaseActivity(), BottomNavigationLayout.OnNavigationItemSelectedListener {

    /** A page of the pager told when it is scrolled to. */
    interface OnBottomNavigationPageSelected {
        fun onPageSelected()
    }

    /**
     * Injected lazily by Koin and read only when a pager is set up, to get the signed-in user's id
     * for the account page.
     */
    private val usersRepository: UsersRepository by inject()

    /**
     * Null until setupBottomNavigation runs; until then setCurrentItemId does nothing.
     */
    private var bottomNavLayout: BottomNavigationLayout? = null
    /**
     * A null pager makes scrollToScreen leave this activity for the main one instead of scrolling.
     */
    private var pager: ViewPagerNoScroll? = null
    /**
     * Kept so the page listener can look up the fragment shown at a position.
     */
    private var pagerAdapter: MainPagerAdapter? = null

    fun getBottomNavLayout(): BottomNavigationLayout? = bottomNavLayout

    /**
     * Fills [bottomNav] with the navigation menu and, with a [pager], puts the pages of
     * [MainScreen] in it.
     */
    fun setupBottomNavigation(bottomNav: BottomNavigationLayout, pager: ViewPagerNoScroll? = null) {
        bottomNavLayout = bottomNav
        // The PopupMenu only supplies an empty Menu to inflate the navigation items into; the
        // popup itself is not shown here.
        bottomNav.setMenuItems(PopupMenu(this, bottomNav).menu.also { menuInflater.inflate(R.menu.bottom_navigation, it) })
        bottomNav.setOnNavigationItemSelectedListener(this)
        // userLiveData belongs to the base activity; each new value reloads the account item's
        // picture for as long as this activity's lifecycle lasts.
        userLiveData.observe(this) { user -> bottomNav.profileImageView.setProfilePicture(user.picture) }

        this.pager = pager
        pager?.let {
            // The cached user id is read once here and passed to every account page this adapter
            // builds.
            pagerAdapter = MainPagerAdapter(supportFragmentManager, usersRepository.fetchCachedMyUserId())
            it.adapter = pagerAdapter
            // On each selection, the fragment recorded for that position is told if it implements
            // OnBottomNavigationPageSelected; a position not yet instantiated has no entry, so
            // nothing happens.
            val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    (pagerAdapter?.pages?.get(position) as? OnBottomNavigationPageSelected)?.onPageSelected()
                }
            }
            it.addOnPageChangeListener(pageListener)
            // An intent that names a screen opens the pager at that page; MainScreen.valueOf
            // throws if the extra names no constant.
            intent?.getStringExtra(MainScreen.BUNDLE_KEY_MAIN_SCREEN)?.let { screen ->
                scrollToScreen(MainScreen.valueOf(screen))
                // opened at a page before the pages exist: that page hears its selection once they do
                it.post { pageListener.onPageSelected(it.currentItem) }
            }
        }
    }

    /** Shows [screen]: its page under the bar, or the main screen at that page. */
    fun scrollToScreen(screen: MainScreen) {
        // Copied to a local so that the null check smart-casts for the rest of the method.
        val pager = pager
        if (pager == null) {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front, drops the
            // activities above it and delivers the intent to that instance instead of creating a
            // new one.
            startActivity(Intent(this, MainActivity::class.java)
                .putExtra(MainScreen.BUNDLE_KEY_MAIN_SCREEN, screen.name)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            return
        }
        // A screen with a negative position has no page in the pager, so neither the bar nor the
        // pager changes.
        if (screen.position < 0) return
        // The bar is marked before the pager jumps without smooth scrolling; when the page is
        // already current, the pager does not report a selection again.
        setCurrentItemId(screen.menuItemId)
        pager.setCurrentItem(screen.position, false)
    }

    /** Marks the item [menuItemId] as the selected one. */
    fun setCurrentItemId(menuItemId: Int) {
        bottomNavLayout?.setSelectedItem(menuItemId)
    }

    /** The container the activity shows its fragments in. */
    open fun getContainerId(): Int = com.tatatu.R.id.container

    /**
     * An item id that matches no MainScreen returns false, leaving the tap unhandled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val screen = MainScreen.getForMenuItem(item.itemId) ?: return false
        // a new post is made in an activity of its own, which its screens close once it is shared
        if (screen == MainScreen.ADD_POST) PostActivity.openCreatePostFragment(this) else scrollToScreen(screen)
        return true
    }

    /** A new intent may name the screen to show. */
    override fun manageIntent(newIntent: Intent?) {
        // The same lookup as at setup, but for an intent delivered to the running activity;
        // without the extra nothing changes.
        newIntent?.getStringExtra(MainScreen.BUNDLE_KEY_MAIN_SCREEN)?.let { scrollToScreen(MainScreen.valueOf(it)) }
    }

    /** The pages of [MainScreen] in the order of their positions. */
    private class MainPagerAdapter(manager: FragmentManager, private val myUserId: String) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Filled by instantiateItem and keyed by position; FragmentPagerAdapter may hand back a
         * fragment the manager restored rather than one from getItem, and this map records
         * whichever one is actually shown.
         */
        val pages = mutableMapOf<Int, Fragment>()

        /**
         * Six pages, one for each branch of getItem.
         */
        override fun getCount(): Int = 6

        /**
         * Called only when the fragment manager has no fragment for the position yet; a position
         * that matches none of the five named screens builds the notification page.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            MainScreen.HOME.position -> HomePageFragmentV2.newInstance()
            MainScreen.CINEMA.position -> CinemaFragment.newInstance()
            MainScreen.ADD_POST.position -> CreatePostFragment()
            MainScreen.ACCOUNT.position -> ProfileFragment.newInstance(myUserId)
            MainScreen.SEARCH.position -> CinemaSearchFragment.newInstance(null)
            else -> NotificationFragment.newInstance()
        }

        /**
         * Every page that getItem returns is a Fragment, so this cast holds.
         */
        override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { pages[position] = it as Fragment }
    }
}
