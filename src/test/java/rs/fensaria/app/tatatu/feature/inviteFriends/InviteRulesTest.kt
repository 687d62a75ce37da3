/*
 * Checks invitations against a backend that is started afresh for each test instance, acting as
 * MILA from setUp. The first test uses the invitation link and e-mail sheet view models. The
 * second uses the friends and pending-invites view models. Each step starts an asynchronous call
 * on a view model and polls its LiveData with waitFor until the value lands. It then checks that
 * value or the backend's JSON state.
 */
package rs.fensaria.app.tatatu.feature.inviteFriends

import androidx.test.core.app.ApplicationProvider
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
import rs.fensaria.app.tatatu.feature.account.ANA
import rs.fensaria.app.tatatu.feature.account.MILA
import rs.fensaria.app.tatatu.feature.account.actAs
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FriendsViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.InvitesViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel.EmailBottomSheetViewModel
import rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel.InviteFriendsViewModel
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/** Invitations: the link, inviting by e-mail, the pending ones sent again once a day, and the friends who joined. */
@RunWith(RobolectricTestRunner::class)
class InviteRulesTest {
    /**
     * JUnit makes a new instance for each test, so this initializer gives every test a backend in
     * its starting state.
     */
    private val backend: Backend = startBackend()

    @Before
    fun setUp() {
        actAs(MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        // The backend is stopped last, after Koin, which holds the objects the view models reach
        // it through.
        backend.stop()
    }

    /**
     * The invitation identifiers of the user under this fixed id, in array order. The e-mail test
     * expects its new address appended after the two already there.
     */
    private fun invited() = backend.state.getAsJsonObject("users").getAsJsonObject("5f0c1a2e-0001-4000-8000-000000000001")
        .getAsJsonArray("invitations").map { it.asJsonObject["identifier"].asString }

    @Test
    fun anInvitationByEmailNeedsAnAddressOfSomeoneNotAMember() {
        // apply starts the link request at once. The result arrives later in mInvitationLink,
        // hence the waitFor before reading it.
        val link = InviteFriendsViewModel(ApplicationProvider.getApplicationContext()).apply { getInvitationLink() }
        waitFor("the link") { link.mInvitationLink.value != null }
        assertTrue(link.mInvitationLink.value!![0].invitationLink!!.endsWith("ttuid=TTU-1001"))

        val sheet = EmailBottomSheetViewModel()
        // An address with nothing after the @ fails validation without a backend call, so
        // emailValidLiveData is false right away, with no wait.
        sheet.sendInvitation("Marta", "marta@")
        assertFalse(sheet.emailValidLiveData.value!!)
        // A well-formed address of an existing member does reach the backend and comes back as the
        // error code on errorLiveData.
        sheet.sendInvitation("Ana", "ana@example.com")
        waitFor("the refusal") { sheet.errorLiveData.value != null }
        assertEquals(3000, sheet.errorLiveData.value)
        sheet.sendInvitation("Marta", "marta@example.com")
        // Only a valid address of someone not a member gives an event whose back flag is true.
        // invited() then lists it third.
        waitFor("the invitation") { sheet.emailEventLiveData.value?.back == true }
        assertEquals(listOf("ana@example.com", "nina@example.com", "marta@example.com"), invited())
    }

    @Test
    fun aPendingInvitationIsSentAgainOnceADayAndAJoinedOneIsAFriend() {
        val friends = FriendsViewModel(koin(), koin()).apply { load(MILA) }
        waitFor("the friends") { friends.listLiveData.value != null }
        // In the starting state ANA is the only entry in MILA's friend list.
        assertEquals(listOf(ANA), friends.listLiveData.value!!.map { it.uid })

        val invites = InvitesViewModel(koin(), koin()).apply { load() }
        waitFor("the invitations") { invites.invitesLiveData.value != null }
        // A single pending invitation is listed. Its identifier is read from the field as it is
        // spelled, indentifier.
        assertEquals(listOf("nina@example.com"), invites.invitesLiveData.value!!.map { it.indentifier })
        assertTrue(invites.invitesLiveData.value!![0].canResend())
        invites.resendInvite(invites.invitesLiveData.value!![0])
        waitFor("the resend") { invites.resendLiveData.value != null }
        // The first resend reports true in the second half of the pair.
        assertTrue(invites.resendLiveData.value!!.second)
        invites.resendInvite(invites.invitesLiveData.value!![0])
        // A second resend of the same invite is reported as false. The test waits for exactly
        // that, because resendLiveData still holds the earlier true.
        waitFor("the second resend") { invites.resendLiveData.value?.second == false }
    }
}
