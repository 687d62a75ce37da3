/*
 * Each test drives the sign-in landing through the AuthTesting helpers against a fake backend. It
 * then checks what the app showed, such as toasts, started activities and loaded pages, and what
 * the backend recorded in its identity state: sessions, users, password resets and chosen
 * interests. The Google and Facebook flows preset test results on GoogleSignIn and LoginManager in
 * place of a real account chooser. tearDown undoes every process-wide effect before the backend
 * stops: Koin, stored credentials, the preset results and the signed-in state of both SDKs.
 */
package rs.fensaria.app.tatatu.feature.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.feature.interests.InterestActivity
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.startAuthenticator

/** Jobs from the sign-in landing: log in, sign up, the password reset, the legal pages, Google and Facebook. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val backend: Backend = startBackend()
    /**
     * A getter, so each assertion reads the backend's state as it is at that moment.
     */
    private val identity get() = backend.state.getAsJsonObject("identity")

    @Before
    fun setUp() {
        startAuthenticator()
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        // Clears both the preset results and the SDKs' signed-in state, so the next test's landing
        // starts with no external account chosen.
        GoogleSignIn.setTestResult(null)
        GoogleSignIn.getClient(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
        LoginManager.setTestResult(null, null)
        LoginManager.getInstance().logOut()
        backend.stop()
    }

    @Test
    fun loggingInFromTheLandingOpensTheMainScreenAndAWrongPasswordIsShown() {
        // Mila's e-mail with Luka's password, so the backend refuses the log-in.
        val activity = logIn("mila@example.com", "luka-pass-2")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast())
        // A refusal starts no activity; the log-in screen stays open for a retry.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // Only the password is retyped; the e-mail field still holds Mila's address from the first
        // attempt.
        activity.type(R.id.edt_login_password, "mila-pass-1")
        activity.tap(R.id.btn_login, "the log-in button")
        waitFor("the main screen") { startedMainScreen(activity) }
        // One session in total shows that the refused attempt recorded none.
        assertEquals(1, identity.getAsJsonArray("sessions").size())
    }

    @Test
    fun signingUpWithEmailThenAUserNameAndInterestsOpensTheMainScreen() {
        val activity = landing()
        activity.tap(R.id.emailLoginContainer, "the landing")
        waitFor("the sign-up screen") { activity.findViewById<View>(R.id.edt_sign_up_email) != null }
        activity.type(R.id.edt_sign_up_full_name, "Nora Novak")
        activity.type(R.id.edt_sign_up_email, "nora@example.com")
        activity.type(R.id.edt_sign_up_password, "nora-pass-3")
        activity.tap(R.id.btn_sign_up, "the sign-up button")

        waitFor("the user name screen") { activity.findViewById<View>(R.id.edt_username) != null }
        activity.type(R.id.edt_username, "nora")
        // The privacy checkbox is clicked directly; only the next button is waited on, since it is
        // enabled once the user name has been checked.
        activity.findViewById<CheckBox>(R.id.rAndUPrivacyPolicyCB).performClick()
        activity.tap(R.id.btn_next, "the free user name")
        // Peeks so that the intent stays queued for building InterestActivity below.
        waitFor("the interests") { shadowOf(activity).peekNextStartedActivity() != null }
        // single() fails if sign-up stored no user or two users with this e-mail.
        val nora = identity.getAsJsonArray("users").map { it.asJsonObject }.single { it["email"].asString == "nora@example.com" }
        assertEquals(listOf("nora", "Nora Novak", true),
            listOf(nora["username"].asString, nora["name"].asString, nora.getAsJsonObject("metadata")["privacyPolicyAccepted"].asBoolean))

        // Builds the interests screen from the intent the user name screen started, which consumes
        // that intent.
        val interests = Robolectric.buildActivity(InterestActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = interests.findViewById<RecyclerView>(R.id.interestRV)
        // Waits until at least three rows are bound, since the next line reads rows 0 to 2.
        waitFor("the interests list") { list.childCount >= 3 }
        // Taps the first three rows and keeps the text each one shows, to compare with what the
        // backend stored.
        val picked = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.interestTxt).apply { performClick() }.text.toString() }
        interests.tap(R.id.ivAllInterestsSelectedBckg, "three picks")
        waitFor("the main screen") { startedMainScreen(interests) }
        // Maps interest ids to names, because the backend stores chosen ids while the screen shows
        // names; for example, chosen [2, 5, 7] becomes three names, compared as a set so that
        // order does not matter.
        val names = backend.state.getAsJsonObject("interests").getAsJsonArray("list").associate { it.asJsonObject["id"].asInt to it.asJsonObject["name"].asString }
        // The chosen interests are keyed by the new user's id as a string.
        val chosen = backend.state.getAsJsonObject("interests").getAsJsonObject("chosen").getAsJsonArray(nora["id"].asString)
        assertEquals(picked.toSet(), chosen.map { names[it.asInt] }.toSet())
    }

    @Test
    fun theResetMailForAKnownEmailIsSentFromTheLogInScreen() {
        val activity = landing()
        activity.tap(R.id.logInTxt, "the landing")
        activity.tap(R.id.txt_forgot_password, "the log-in screen")
        waitFor("the reset screen") { activity.findViewById<View>(R.id.btn_send) != null }
        // The reset screen's field edt_mobile_country takes the e-mail here.
        activity.type(R.id.edt_mobile_country, "luka@example.com")
        activity.tap(R.id.btn_send, "the send button")

        waitFor("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("We sent you an e-mail to reset your password.", ShadowToast.getTextOfLatestToast())
        // Both conditions are needed: the reset screen has closed and the log-in screen is back.
        waitFor("the log-in screen again") { activity.findViewById<View>(R.id.btn_send) == null && activity.findViewById<View>(R.id.btn_login) != null }
        // Exactly one reset is recorded, for the e-mail that was typed.
        assertEquals("luka@example.com", identity.getAsJsonArray("passwordResets").single().asJsonObject["email"].asString)
    }

    @Test
    fun theSignUpScreensTermsAndPrivacyLinksOpenThePagesInTheApp() {
        val activity = landing()
        activity.tap(R.id.emailLoginContainer, "the landing")
        waitFor("the sign-up screen") { activity.findViewById<View>(R.id.txt_terms_conditions) != null }

        // Finds the one ClickableSpan whose covered text equals [text], clicks it, waits for the
        // in-app page, checks its title and returns the URL the WebView loaded.
        fun openLink(text: String): String {
            val terms = activity.findViewById<TextView>(R.id.txt_terms_conditions)
            val spanned = terms.text as Spanned
            spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                .single { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text }.onClick(terms)
            waitFor("the page") { activity.findViewById<WebView>(R.id.webView) != null }
            assertEquals(text, activity.findViewById<TextView>(R.id.tvWebViewTitle).text.toString())
            return shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        // The trailing slash is dropped so that joining the path below yields a single slash.
        val backendUrl = System.getProperty("ttu.backend").removeSuffix("/")
        assertEquals("$backendUrl/legal/terms-of-use", openLink("Terms of Use"))
        // The back arrow must close the page before the second link can be found in the sign-up
        // screen.
        activity.tap(R.id.ivWebViewBack, "the back arrow")
        waitFor("the sign-up screen again") { activity.findViewById<View>(R.id.webView) == null }
        assertEquals("$backendUrl/legal/privacy-notice", openLink("Privacy Notice"))
    }

    /** The landing after "Continue with Google" chose [account]. */
    private fun continueWithGoogle(account: GoogleSignInAccount) = landing().also { activity ->
        GoogleSignIn.setTestResult(account)
        activity.tap(R.id.googleLoginContainer, "the landing")
        // Pops the chooser intent; receiveResult then hands the activity RESULT_OK with an empty
        // Intent, and the preset account supplies the data.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent())
    }

    @Test
    fun aKnownGoogleAccountSignsInFromTheLanding() {
        // Mila's e-mail makes this a known account, so it signs in and does not sign up.
        val activity = continueWithGoogle(GoogleSignInAccount("g-1", "mila@example.com", "Mila Jovanović", "Mila", "Jovanović", "google-id-token"))

        waitFor("the main screen") { startedMainScreen(activity) }
        val session = identity.getAsJsonArray("sessions").single().asJsonObject
        // The session records which provider signed in and for which user.
        assertEquals(listOf("google", MILA), listOf(session["provider"].asString, session["userId"].asString))
    }

    @Test
    fun aNewGoogleAccountSignsUpFromTheLandingWithItsName() {
        val activity = continueWithGoogle(GoogleSignInAccount("g-3", "vesna@example.com", "Vesna Lukić", "Vesna", "Lukić", "google-id-token"))

        // the landing hands over to the user name screen 10 ms after the e-mail check
        waitFor("the user name screen") {
            // Each poll advances the main looper by 10 ms, so the delayed handover gets a chance
            // to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            activity.findViewById<View>(R.id.edt_username) != null
        }
        activity.type(R.id.edt_username, "vesna")
        activity.findViewById<CheckBox>(R.id.rAndUPrivacyPolicyCB).performClick()
        activity.tap(R.id.btn_next, "the free user name")
        waitFor("the interests") { shadowOf(activity).peekNextStartedActivity()?.component?.className == InterestActivity::class.java.name }
        val vesna = identity.getAsJsonArray("users").map { it.asJsonObject }.single { it["email"].asString == "vesna@example.com" }
        assertEquals(listOf("vesna", "Vesna Lukić"), listOf(vesna["username"].asString, vesna["name"].asString))
    }

    @Test
    fun aNewGoogleAccountWithoutAFamilyNameReachesTheUserNameScreen() {
        // A null family name must still reach the user name screen.
        val activity = continueWithGoogle(GoogleSignInAccount("g-4", "nina@example.com", "Nina", "Nina", null, "google-id-token"))
        waitFor("the user name screen") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            activity.findViewById<View>(R.id.edt_username) != null
        }
    }

    @Test
    fun aKnownFacebookAccountSignsInFromTheLanding() {
        val activity = landing()
        // Preset before the tap, so the Facebook flow gets this token and profile for Luka's
        // e-mail.
        LoginManager.setTestResult(AccessToken("facebook-token", "fb-2"),
            JSONObject().put("id", "fb-2").put("first_name", "Luka").put("last_name", "Marković").put("email", "luka@example.com"))
        activity.tap(R.id.facebookLoginContainer, "the landing")

        waitFor("the main screen") { startedMainScreen(activity) }
        val session = identity.getAsJsonArray("sessions").single().asJsonObject
        // The session is recorded with the Facebook provider and Luka's user id.
        assertEquals(listOf("facebook", LUKA), listOf(session["provider"].asString, session["userId"].asString))
    }
}
