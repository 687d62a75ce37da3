/*
 * Stand-in (stubs/) for Google Sign-In (play-services-auth): the client a screen signs in and out
 * with (see GoogleSignIn). Its sign-in intent opens the stand-in sign-in screen.
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Unlike the SDK's client, this has no silentSignIn or revokeAccess.
 */
class GoogleSignInClient internal constructor(private val context: Context, val options: GoogleSignInOptions) {

    val signInIntent: Intent
        get() = Intent(context, SignInHubActivity::class.java)

    fun signOut(): Task<Void> {
        GoogleSignIn.lastSignedIn = null
        return Tasks.forResult(null)
    }
}
