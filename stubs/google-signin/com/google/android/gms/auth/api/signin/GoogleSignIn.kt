/*
 * Stand-in (stubs/) for Google Sign-In (play-services-auth): Google's sign-in service is not
 * rebuilt. It never signs anyone in by itself: the sign-in screen (SignInHubActivity) closes at
 * once and the result is "cancelled" (ApiException with status 12501, SIGN_IN_CANCELLED), unless a
 * test has set an account first:
 *
 *     GoogleSignIn.setTestResult(GoogleSignInAccount("id", "a@b.c", "Ann Bee", "Ann", "Bee", "id-token"))
 *
 * That account is then the result of every sign-in, and the last signed-in account until
 * GoogleSignInClient.signOut(); setTestResult(null) brings back "cancelled". Task, ApiException
 * and Status are the real ones (play-services-tasks / -basement).
 */
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    const val SIGN_IN_CANCELLED = 12501

    @Volatile
    private var testResult: GoogleSignInAccount? = null

    @Volatile
    internal var lastSignedIn: GoogleSignInAccount? = null

    /** Test hook: the account the next sign-ins return; null for "cancelled". */
    @JvmStatic
    fun setTestResult(account: GoogleSignInAccount?) {
        testResult = account
    }

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastSignedIn

    /** The outcome of the sign-in screen whose result is [data]; a missing result is "cancelled". */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        // Unlike the SDK, the content of data is never read; the test account decides.
        val account = testResult
        if (data == null || account == null) {
            return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED, "sign-in cancelled")))
        }
        lastSignedIn = account
        return Tasks.forResult(account)
    }

    internal fun hasTestResult() = testResult != null
}
