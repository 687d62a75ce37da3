/*
 * Stand-in (stubs/) for Google Sign-In's sign-in screen: it shows nothing and closes at once,
 * RESULT_OK when a test has set an account (GoogleSignIn.setTestResult), else RESULT_CANCELED.
 * Declared in the app's manifest so that the sign-in intent resolves on a device.
 */
package com.google.android.gms.auth.api.signin.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn

class SignInHubActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result intent is empty; the SDK's carries the account.
        if (GoogleSignIn.hasTestResult()) setResult(RESULT_OK, Intent()) else setResult(RESULT_CANCELED)
        finish()
    }
}
