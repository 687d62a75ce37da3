/*
 * Walks follow relationships between three backend users through RelationshipManager,
 * UsersRepository and FriendRepository. The acting user is switched by setting
 * PreferenceHelper.userId. Each step is checked against the relationship string and the followers
 * and following counts that fetch reads back, so the expected numbers rest on the backend's
 * starting data for MILA, LUKA and STEFAN.
 */
package rs.fensaria.app.tatatu.core.manager

import backend.Backend
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/** Follow, follow request, its answer and unfollow through RelationshipManager and the backend's counts. */
@RunWith(RobolectricTestRunner::class)
class RelationshipTest {
    private val backend: Backend = startBackend()
    /**
     * A getter, so every use reads the Koin instance current at that moment.
     */
    private val koin get() = GlobalContext.get()

    private class Answers : OnServerMessageReceivedListener {
        var results: JSONArray? = null
        var error: Int? = null
        override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) { results = response }
        override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) { error = errorCode }
    }

    @Before
    fun setUp() {
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Only the stored user id changes; every request after it is made as uid.
     */
    private fun actAs(uid: String) {
        koin.get<PreferenceHelper>().userId = uid
    }

    /** The user [uid] as the signed-in user sees them. */
    private fun fetch(uid: String): JSONObject {
        val answers = Answers()
        // blockingFirst only sends the request; the user's row arrives later on answers.
        koin.get<UsersRepository>().fetchUser(answers, uid).blockingFirst()
        waitFor("user $uid") { answers.results != null }
        return answers.results!!.getJSONObject(0)
    }

    private fun manage(user: User): Pair<User, Answers> {
        val answers = Answers()
        // Returns the user as updated for the new relationship; the wait covers the server's
        // answer, whether success or error.
        val changed = koin.get<RelationshipManager>().manageRelationship(user, answers)
        waitFor("the relationship change") { answers.results != null || answers.error != null }
        return changed to answers
    }

    /**
     * Picks the action offered for the relationship string in the user's details.
     */
    private fun action(user: User) = koin.get<RelationshipManager>().getRelationshipAction(user.detailsInfo!!.relationship!!)

    @Test
    fun aPublicUserIsFollowedAtOnceAPrivateOneOnceTheyAcceptTheRequest() {
        actAs(STEFAN)
        // MILA starts unfollowed: following her raises her followers to 4 and STEFAN's following
        // count to 1.
        val mila = User.get(fetch(MILA))!!
        assertEquals(RelationshipAction.FOLLOW_ACTION, action(mila))
        assertEquals("following", manage(mila).first.detailsInfo!!.relationship)
        assertEquals(4, fetch(MILA).getInt("followersCount"))
        assertEquals(1, fetch(STEFAN).getInt("followingCount"))

        // Following LUKA only creates a pending request: the offered action becomes cancelling it,
        // and LUKA's followers stay at 0.
        val (requested, _) = manage(User.get(fetch(LUKA))!!)
        assertEquals(RelationshipAction.REQUEST_CANCEL_ACTION, action(requested))
        assertEquals(0, fetch(LUKA).getInt("followersCount"))

        actAs(LUKA)
        val accepted = Answers()
        // As LUKA, accepting STEFAN's request makes him a follower; accepting the same request a
        // second time is refused with error 3999.
        koin.get<FriendRepository>().manageFollowRequest(accepted, STEFAN, true).blockingFirst()
        waitFor("the acceptance") { accepted.results != null }
        assertEquals(1, fetch(LUKA).getInt("followersCount"))
        val again = Answers()
        koin.get<FriendRepository>().manageFollowRequest(again, STEFAN, true).blockingFirst()
        waitFor("the refusal of a request answered already") { again.error != null }
        assertEquals(3999, again.error)

        actAs(STEFAN)
        val followed = User.get(fetch(MILA))!!
        // The followed MILA now offers FOLLOWING_FRIENDS_ACTION, and managing her unfollows: the
        // relationship is none and her followers drop back to 3. STEFAN's following stays at 1
        // because LUKA's accepted follow took MILA's place, going 1 to 2 and back to 1.
        assertEquals(RelationshipAction.FOLLOWING_FRIENDS_ACTION, action(followed))
        assertEquals("none", manage(followed).first.detailsInfo!!.relationship)
        assertEquals(3, fetch(MILA).getInt("followersCount"))
        assertEquals(1, fetch(STEFAN).getInt("followingCount"))
    }

    private companion object {
        const val MILA = "9b1d7c40-0001-4000-8000-000000000001"
        const val LUKA = "9b1d7c40-0002-4000-8000-000000000002"
        const val STEFAN = "9b1d7c40-0006-4000-8000-000000000006"
    }
}
