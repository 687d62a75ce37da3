/*
 * Decides the first screen. It stores any link path, then asks the view model for the maintenance
 * status. Unless maintenance is in progress, it goes on via goOn, which loads the saved
 * credentials and starts either the main activity or the sign-in activity.
 */
package rs.fensaria.app.tatatu.feature.splash.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.maintenance.MaintenanceFragment

/**
 * The launcher: asks whether the service is under maintenance; while it is, shows the downtime,
 * else goes on to the main screen when a session is kept, or to sign in. A profile link that opened
 * the app is kept for the home to open.
 */
class SplashActivity : AppCompatActivity() {

    private val splashViewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Only the path of the intent's URI is kept, and it is stored before the check so it
        // survives the move to the next activity.
        intent.data?.path?.let { get<PreferenceHelper>().setDeeplinkPath(it) }

        splashViewModel.ldMaintenanceStatusSuccess.observe(this) {
            if (it.maintenanceInProgress) {
                // During maintenance goOn is never called, so the app stays on this screen showing
                // the downtime.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_splash_container, MaintenanceFragment(it.estimatedDowntimeInMinutes))
                    .commit()
            } else {
                goOn()
            }
        }
        // The maintenance check must not lock the app out when it fails itself.
        splashViewModel.ldMaintenanceStatusError.observe(this) { goOn() }
        splashViewModel.getMaintenanceStatus()
    }

    private fun goOn() {
        get<AuthManager>().loadCredentials {
            startActivity(Intent(this, if (it != null) MainActivity::class.java else AuthenticationActivity::class.java))
            // finish removes the splash so that back does not return to it.
            finish()
        }
    }
}
