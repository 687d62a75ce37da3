package rs.fensaria.app.tatatu.feature.account.followFriendList

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.feature.account.JELENA
import rs.fensaria.app.tatatu.feature.account.LUKA
import rs.fensaria.app.tatatu.feature.account.STEFAN
import rs.fensaria.app.tatatu.feature.account.actAs
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowRequestsViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowersViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.SentFollowRequestsViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/** A private profile through the profile and follow-list view models: it asks first, and its owner answers. */
@RunWith(RobolectricTestRunner::class)
class FollowRulesTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun profile(uid: String) = ProfileViewModel(koin(), koin(), koin(), koin()).apply {
        load(uid)
        waitFor("the profile of $uid") { profileLiveData.value != null }
    }

    private fun following(of: String) = backend.state.getAsJsonObject("users").entrySet()
        .first { it.key.endsWith(of.takeLast(4)) }.value.asJsonObject.getAsJsonArray("following").map { it.asString }

    @Test
    fun aPrivateProfileAsksFirstAndItsOwnerAcceptsOrRefusesTheRequests() {
        actAs(STEFAN)
        val luka = profile(LUKA)
        assertFalse(luka.profileLiveData.value!!.isPublic)
        assertFalse(luka.isContentVisible())
        val followers = FollowersViewModel(koin(), koin()).apply { load(LUKA) }
        waitFor("the refused list") { followers.errorLiveData.value != null }
        assertEquals(3004, followers.errorLiveData.value)

        luka.onRelationshipActionClick()
        assertEquals(RelationshipAction.FOLLOW_ACTION, luka.actionRequestLiveData.value)
        luka.handleRelationChange()
        waitFor("the request") { luka.userLiveData.value?.detailsInfo?.relationship == "requestSent" && luka.profileLiveData.value?.followersCount == 0 }
        val sent = SentFollowRequestsViewModel(koin(), koin()).apply { load(STEFAN) }
        waitFor("the sent requests") { sent.listLiveData.value?.map { it.uid } == listOf(LUKA) }

        actAs(LUKA)
        val requests = FollowRequestsViewModel(koin(), koin()).apply { load(LUKA) }
        waitFor("both requests") { requests.listLiveData.value?.size == 2 }
        val byUid = requests.listLiveData.value!!.associateBy { it.uid }
        requests.manageRequest(byUid.getValue(STEFAN), true)
        requests.manageRequest(byUid.getValue(JELENA), false)
        waitFor("the answers") { requests.listLiveData.value!!.isEmpty() }
        assertTrue(LUKA in following(STEFAN))
        assertFalse(LUKA in following(JELENA))

        actAs(STEFAN)
        val followed = profile(LUKA)
        assertEquals("following", followed.userLiveData.value!!.detailsInfo!!.relationship)
        assertEquals(1, followed.profileLiveData.value!!.followersCount)
        assertTrue(followed.isContentVisible())
    }
}
