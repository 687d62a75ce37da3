/*
 * Runs the web sign-in end to end under Robolectric: WebAuthProvider starts WebAuthActivity, which
 * opens the backend's OAuth page through a browser intent. The test plays the browser by posting
 * the sign-in form to that page without following redirects. It then hands the Location header it
 * gets back to the activity as the app's return link. Finally it checks that the activity
 * finished, that the Outcome's onSuccess stored the credentials, and that the same token and
 * provider come back from storage alone.
 */
package rs.fensaria.lib.authenticator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.Backend
import java.time.Duration
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.utils.network.redirect
import rs.fensaria.lib.authenticator.view.WebAuthActivity

@RunWith(RobolectricTestRunner::class)
class WebSignInTest {
    private lateinit var backend: Backend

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

    @Test
    fun signsInOnTheWebPageAndTheCredentialsAreStored() {
        val signedIn = Outcome { AuthCredentialsManager.saveCredentials(it) }
        // A plain Activity only serves as the starter; the intent WebAuthProvider launches from it
        // is read back from its shadow to build WebAuthActivity.
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebAuthProvider.authenticate(signedIn, AuthType.GOOGLE, starter)
        val web = Robolectric.buildActivity(WebAuthActivity::class.java, shadowOf(starter).nextStartedActivity).setup()

        // The browser opens the sign-in page, the user signs in there and is sent back to the app
        val page = shadowOf(web.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!
        // Pausing and stopping the activity, as when the browser covers it, lets newIntent and
        // restart below follow the order of a real return.
        web.pause().stop()
        val form = FormBody.Builder().add("email", "mila@example.com").add("password", "mila-pass-1").build()
        // With redirects off, the answer's Location header, the link back to the app, is kept
        // rather than followed.
        val answer = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(redirect(HttpUrl.parse(page.toString())!!)).post(form).build()).execute()
        web.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(answer.header("Location")))).restart().resume()
        // Runs the main-looper work that is due within a second, such as work posted when the
        // activity resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the credentials to be stored") { !Authenticator.authenticatorPrefs.getAuthCredentials().isNullOrBlank() }

        // AuthType.GOOGLE shows up as the last path segment of the OAuth page, and as the stored
        // provider below.
        assertEquals("/identity/GetOauthURL/ttu-android/google", page.path)
        assertTrue(web.get().isFinishing)
        // Read back from storage, as after a restart
        AuthCredentialsManager.currentCredentials = null
        val stored = Outcome()
        AuthCredentialsManager.getCredentials(stored, false)
        waitFor("the stored credentials") { stored.credentials != null }
        assertEquals(signedIn.credentials!!.result.token, stored.credentials!!.result.token)
        assertEquals("google", stored.credentials!!.result.provider)
    }
}
