/*
 * Hosts the sign-in flow, and lets any screen restart it on a cleared task once the session ends.
 */
package rs.fensaria.app.tatatu.feature.authentication.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import rs.fensaria.app.tatatu.R

/**
 * Hosts the sign-in and sign-up screens in R.id.fl_login_container, starting with
 * [AuthorizationInitialFragment].
 */
class AuthenticationActivity : AppCompatActivity() {

    /**
     * The two flags together drop every activity of the task, so back cannot return to a signed-in
     * screen.
     */
    companion object {
        /** Opens the sign-in over a cleared task: the session is over (logged out, ended by the server, deleted). */
        fun openAfterSessionEnd(context: Context) = context.startActivity(Intent(context, AuthenticationActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        // Only on first creation: after a recreation the fragment manager restores its fragments
        // itself, and adding one again would put a second copy over them.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fl_login_container, AuthorizationInitialFragment.newInstance(), AuthorizationInitialFragment.logTag)
            .commit()
    }
}
