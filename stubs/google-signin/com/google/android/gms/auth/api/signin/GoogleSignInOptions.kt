/*
 * Stand-in (stubs/) for Google Sign-In (play-services-auth): what a sign-in asks for (see
 * GoogleSignIn). The stand-in keeps the options with the client; the test's account is returned as set.
 */
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(
    val serverClientId: String?,
    val isEmailRequested: Boolean
) {
    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }

    /**
     * Unlike the SDK's builder, there is no requestProfile, requestScopes or
     * requestServerAuthCode.
     */
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        private var email = options.isEmailRequested

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }

        fun requestEmail() = apply { email = true }

        fun build() = GoogleSignInOptions(serverClientId, email)
    }
}
