/*
 * Tests profile editing and profile sharing through their view models against a local backend,
 * reading its identity and users JSON to see what was saved. An account is found by uid in the
 * identity users array, and its id keys its profile in the users object.
 */
package rs.fensaria.app.tatatu.feature.account.profile

import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.feature.account.ANA
import rs.fensaria.app.tatatu.feature.account.MILA
import rs.fensaria.app.tatatu.feature.account.actAs
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.startAuthenticator

/** The own account: editing the profile (a taken or blank-holding user name is refused); no share link outside a session. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun accounts() = backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }

    /**
     * Returns null when no account has that uid.
     */
    private fun account(uid: String): JsonObject? = accounts().firstOrNull { it["uid"].asString == uid }

    private fun viewModel() = ProfileEditViewModel(ApplicationProvider.getApplicationContext())

    @Test
    fun aTakenUserNameOrOneWithBlanksIsRefusedAndTheRestIsSaved() {
        actAs(ANA)
        val edit = viewModel()
        // A blank in the user name is caught in the view model itself: the error is set at once,
        // with no wait.
        edit.saveProfile("Ana", "ana p", "", "")
        assertTrue(edit.errorUserName.value!!.isNotEmpty())
        // A name that another user holds is refused by the backend with code 3000, and the stored
        // name stays "ana".
        edit.saveProfile("Ana", "mila", "", "")
        waitFor("the refusal") { edit.errorLiveData.value != null }
        assertEquals(3000, edit.errorLiveData.value)
        assertEquals("ana", account(ANA)!!["username"].asString)

        // A valid save updates the user name in the identity record and the bio in the profile
        // keyed by the account's id.
        edit.saveProfile("Ana Petrović", "ana.p", "Films", "https://ana.example")
        waitFor("the save") { edit.savedLiveData.value == true }
        assertEquals("ana.p", account(ANA)!!["username"].asString)
        val profile = backend.state.getAsJsonObject("users").getAsJsonObject(account(ANA)!!["id"].asString)
        assertEquals("Films", profile["bio"].asString)
    }

    @Test
    fun theShareLinkOfAProfileIsRefusedOutsideASession() {
        // The authenticator is started with no sign-in, and actAs sets only the user id.
        startAuthenticator()
        actAs(MILA)
        val outside = ProfileViewModel(koin(), koin(), koin(), koin(), koin()).apply { load(ANA) }
        outside.shareProfile()
        waitFor("the refusal") { outside.errorLiveData.value != null }
        // The refusal leaves no profile URL.
        assertNull(outside.profileUrlLiveData.value)
    }
}
