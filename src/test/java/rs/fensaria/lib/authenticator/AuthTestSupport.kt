/*
 * Helpers that drive the authenticator library as the app would. startAuthenticator brings up its
 * initializer with empty storage, signIn runs an e-mail sign-in and waits for the callback, and
 * storedExpiredCredentials builds on both to leave expired credentials in storage only. Outcome
 * records whichever callback arrives. The helpers poll its fields with waitFor while the sign-in
 * runs on a Dispatchers.IO scope, hence the volatile fields.
 */
package rs.fensaria.lib.authenticator

import backend.Backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.fail
import org.robolectric.Robolectric
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCallbackCreateUser
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.isExpirationValid
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse

/**
 * Creates the library's initializer as Android does at the app's start: Robolectric creates the
 * providers the manifest declares only when first asked for (robolectric#8461). Starts from
 * empty storage.
 */
fun startAuthenticator() {
    Robolectric.setupContentProvider(AuthenticatorInitProvider::class.java, "rs.fensaria.app.tatatu.authenticator-init")
    AuthCredentialsManager.clearCredentials()
}

/** What reached an [AuthCallback]; [onSuccess] runs with the credentials as a caller's would. */
class Outcome(private val onSuccess: (AuthCredentials) -> Unit = {}) : AuthCallback {
    @Volatile var credentials: AuthCredentials? = null
    @Volatile var error: ResultHandler.Error? = null

    override fun onAuthSuccess(payload: ResultHandler.Success<AuthCredentials>) {
        // onSuccess runs before credentials is set, so a waiter polling credentials sees it only
        // after onSuccess has finished (in WebSignInTest, after the credentials are saved).
        onSuccess(payload.data)
        credentials = payload.data
    }

    override fun onAuthFailure(error: ResultHandler.Error) {
        this.error = error
    }
}

/** Signs in with e-mail and password through the library, as the app's sign-in screen would. */
fun signIn(email: String, password: String): Outcome {
    val outcome = Outcome()
    val noSignUp = object : AuthCallbackCreateUser {
        // Any call here means a LOGIN was answered through the sign-up callback.
        override fun onAuthFailure(error: ResultHandler.Error) = fail("a sign-in reported a sign-up")
        override fun onAuthSuccess(payload: ResultHandler.Success<CreateUserResponse>) = fail("a sign-in reported a sign-up")
    }
    // The last two arguments carry a name and a user name on sign-up (as CustomSignInTest passes
    // them); a sign-in leaves them empty.
    CustomAuthProvider.authenticateWithScope(
        AuthAction.LOGIN, outcome, noSignUp, CoroutineScope(Dispatchers.IO), email to password, "", ""
    )
    waitFor("the sign-in") { outcome.credentials != null || outcome.error != null }
    return outcome
}

/**
 * Signs in for a token that lives two seconds, stores it, and lets it expire while the app is
 * away; the tokens issued after it live as the [backend]'s seed says.
 */
fun storedExpiredCredentials(backend: Backend): AuthCredentials {
    val identity = backend.state.getAsJsonObject("identity")
    // The seed's lifetime is kept and restored right after the sign-in, so only this first token
    // is short and the renewed one lives as the seed says.
    val lifetime = identity["tokenLifetimeSeconds"]
    identity.addProperty("tokenLifetimeSeconds", 2)
    startAuthenticator()
    val credentials = signIn("mila@example.com", "mila-pass-1").credentials!!
    identity.add("tokenLifetimeSeconds", lifetime)
    AuthCredentialsManager.saveCredentials(credentials)
    // Waits until the preference holds a non-blank value before dropping the in-memory copy, so a
    // later getCredentials can only find the credentials in storage.
    waitFor("the credentials to be stored") { !Authenticator.authenticatorPrefs.getAuthCredentials().isNullOrBlank() }
    AuthCredentialsManager.currentCredentials = null
    // The 4_000 gives the two-second token room to pass its validUntil.
    waitFor("the token to expire", 4_000) { !credentials.result.validUntil.isExpirationValid() }
    return credentials
}
