package rs.fensaria.app.tatatu.feature.authentication.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import rs.fensaria.app.tatatu.R

/**
 * Hosts the sign-in and sign-up screens in R.id.fl_login_container, starting with
 * [AuthorizationInitialFragment].
 */
class AuthenticationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fl_login_container, AuthorizationInitialFragment.newInstance(), AuthorizationInitialFragment.logTag)
            .commit()
    }
}
