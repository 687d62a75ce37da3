/*
 * Drives the sign-up ViewModels against a backend started for each test, then checks their
 * LiveData and the users the backend's JSON state holds. Each test runs setUp's order (backend,
 * then authenticator) and tearDown's reverse: Koin stopped, process-wide credentials cleared,
 * backend stopped. Because the Koin context is stopped after each test, the repository and the
 * users are read through getters when used rather than kept in fields. The interest tests first
 * save Mila's credentials so the AuthViewModel calls are made as her.
 */
package rs.fensaria.app.tatatu.feature.authentication

import rs.fensaria.lib.authenticator.AuthCredentialsManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.authentication.model.Interest
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestRequest
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.AuthViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpWelcomeViewModel
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

/** Sign-up with e-mail or a Google account, step by step, and the interests picked afterwards. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * Assigned anew in setUp, so each test talks to its own backend.
     */
    private lateinit var backend: Backend
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved from the current global Koin context on every read, so it always reaches this
     * test's instance.
     */
    private val repository get() = GlobalContext.get().get<AuthRepository>()
    /**
     * Builds a fresh list on every read from the backend's identity.users array, so it includes
     * users created since the last read.
     */
    private val users get() = backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }

    @Before
    fun setUp() {
        backend = startBackend()
        startAuthenticator()
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * Types the three fields in this order, taps sign-up, and returns the ViewModel so the caller
     * can read its error and progress LiveData.
     */
    private fun emailStep(fullName: String, email: String, password: String) = SignUpViewModel(app).apply {
        fullNameTextWatcher.type(fullName)
        emailTextWatcher.type(email)
        passwordTextWatcher.type(password)
        onClick(tapped(R.id.btn_sign_up))
    }

    @Test
    fun theEmailStepReportsAnEmptyOrShortFieldAndAnEmailInUse() {
        // "short" has 5 characters, fewer than 8, so the password error shows alongside the
        // empty-name and empty-email errors.
        val empty = emailStep("", "", "short")
        assertEquals("The password needs at least 8 characters", empty.errorPassword.value)
        assertEquals("Enter your full name", empty.errorFullName.value)
        assertEquals("Enter your e-mail", empty.errorEmail.value)

        val inUse = emailStep("Luka M", "luka@example.com", "another-pass")
        // The in-use check runs asynchronously; progress turning false marks its end.
        waitFor("the e-mail check") { inUse.showProgress.value == false }
        assertEquals("This e-mail is already in use", inUse.errorEmail.value)
        // An e-mail found in use is not kept as the repository's sign-up e-mail.
        assertEquals("", repository.signUpEmail)
    }

    @Test
    fun aTakenUserNameIsReportedAndTheNextStepRefused() {
        // The EditText needs a context, and a set-up activity provides one.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = EditText(activity)
        // The observable is bound to the field before its text changes, so the change to "mila" is
        // seen.
        val name = SignUpAddUserViewModel(app).apply { createTextChangeObservable(field) }
        field.setText("mila")
        waitFor("the taken name") { !name.errorUserName.value.isNullOrEmpty() }
        assertEquals("This username is taken", name.errorUserName.value)
        assertEquals(false, name.buttonEnabled.value)
        // With the name taken, tapping next leaves userNameValidLiveData unset.
        name.onNext(tapped(R.id.btn_next))
        assertNull(name.userNameValidLiveData.value)
    }

    @Test
    fun aGoogleAccountWhoseEmailIsFreeSignsUpWithoutAPassword() {
        val check = SignUpViewModel(app)
        // Mila's e-mail already exists (she signs in with it below), so this check reports an
        // error; Ann's is free, so its status turns false.
        check.doesGoogleEmailAlreadyExist("mila@example.com")
        waitFor("the check") { !check.googleEmailAlreadyExistError.value.isNullOrEmpty() }
        check.doesGoogleEmailAlreadyExist("ann@example.com")
        waitFor("the check") { check.googleEmailAlreadyExistStatus.value == false }

        // The user name set on the repository is the one stored with the new identity.
        repository.signUpUserName = "ann"
        val welcome = SignUpWelcomeViewModel()
        welcome.doSocialSignUpNewIdentity("ann@example.com", "Ann", "Bee", true, "google-id-token")
        waitFor("the sign-up") { welcome.socialSocialSignUp.value == true }
        val ann = users.single { it["email"].asString == "ann@example.com" }
        assertEquals("ann", ann["username"].asString)
        assertEquals("Ann Bee", ann["name"].asString)
        // A Google sign-up stores an empty password.
        assertEquals("", ann["password"].asString)
        assertEquals("google", GlobalContext.get().get<AuthManager>().getLatestCredentials()!!.result.provider)

        // The same sign-up repeated is refused, since the e-mail and name are now taken.
        welcome.doSocialSignUpNewIdentity("ann@example.com", "Ann", "Bee", true, "google-id-token")
        waitFor("the refusal") { !welcome.errorMsg.value.isNullOrEmpty() }
        assertEquals("The e-mail or the user name is in use", welcome.errorMsg.value)
    }

    @Test
    fun theInterestsPickedReplaceTheFormerOnes() {
        // Signs Mila in directly through the authenticator and saves her credentials where
        // AuthManager reads them.
        GlobalContext.get().get<AuthManager>().saveCredentials(signIn("mila@example.com", "mila-pass-1").credentials!!)
        val vm = AuthViewModel()
        vm.getInterestList()
        waitFor("the interests") { vm.interestListLiveData.value != null }
        val all = vm.interestListLiveData.value!!.result
        assertEquals(12, all.size)

        // Pairs each id with the name from the fetched list; single throws if an id is not
        // offered.
        fun pick(vararg ids: Int) = PostInterestRequest(ids.map { id -> Interest(id, all.single { it.id == id }.name) })
        vm.postInterestList(pick(1, 2, 3))
        waitFor("the answer") { vm.postInterestListLiveData.value != null }
        vm.postInterestList(pick(4, 5, 6, 7))
        // The LiveData still holds the first answer, so the wait checks for the second post's four
        // picks.
        waitFor("the second answer") { (vm.postInterestListLiveData.value!!.result as List<*>).size == 4 }
        // The stored picks are 4 to 7 only: the earlier 1, 2 and 3 are replaced, not merged.
        assertEquals(listOf(4, 5, 6, 7), runBlocking { GlobalContext.get().get<AuthManager>().getInterests() }.result!!.map { it.id })
    }

    @Test
    fun picksTheServerRefusesAreToldToTheUser() {
        GlobalContext.get().get<AuthManager>().saveCredentials(signIn("mila@example.com", "mila-pass-1").credentials!!)
        val vm = AuthViewModel()
        // 99 is not among the offered interests, so the server refuses the pick.
        vm.postInterestList(PostInterestRequest(listOf(Interest(99, "Unknown"))))
        waitFor("the refusal") { vm.errorMsg.value != null }
        assertEquals(app.getString(R.string.error_generic), vm.errorMsg.value)
        // On a refusal only the error is set; the answer's LiveData stays null.
        assertNull(vm.postInterestListLiveData.value)
    }
}
