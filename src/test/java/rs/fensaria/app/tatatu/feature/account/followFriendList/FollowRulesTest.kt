/*
 * Checks, through the view models alone, that a private profile hides its content and its follower
 * list from a user who does not follow it. Each test starts a backend, picks the acting user with
 * actAs and waits on LiveData, since the loads finish asynchronously.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.feature.account.LUKA
import rs.fensaria.app.tatatu.feature.account.STEFAN
import rs.fensaria.app.tatatu.feature.account.actAs
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowersViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/** A private profile through the profile and follow-list view models: hidden from those who don't follow it. */
@RunWith(RobolectricTestRunner::class)
class FollowRulesTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * The five constructor arguments come from the Koin container; the call returns only once the
     * profile LiveData holds a value.
     */
    private fun profile(uid: String) = ProfileViewModel(koin(), koin(), koin(), koin(), koin()).apply {
        load(uid)
        waitFor("the profile of $uid") { profileLiveData.value != null }
    }

    @Test
    fun aPrivateProfilesPostsAndListsAreHiddenFromANonFollower() {
        // Stefan acts as a user who does not follow Luka.
        actAs(STEFAN)
        val luka = profile(LUKA)
        assertFalse(luka.profileLiveData.value!!.isPublic)
        assertFalse(luka.isContentVisible())
        val followers = FollowersViewModel(koin(), koin()).apply { load(LUKA) }
        waitFor("the refused list") { followers.errorLiveData.value != null }
        // The backend refuses the list with error code 3004, and no rows arrive.
        assertEquals(3004, followers.errorLiveData.value)
        assertTrue(followers.listLiveData.value.isNullOrEmpty())
    }
}
