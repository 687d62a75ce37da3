/*
 * Stand-in (stubs/) for Google Sign-In (play-services-auth): a signed-in Google account, as a test
 * hands it to GoogleSignIn.setTestResult (see GoogleSignIn).
 */
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(
    val id: String?,
    val email: String?,
    val displayName: String?,
    val givenName: String?,
    val familyName: String?,
    val idToken: String?
)
