/*
 * Hosts the auction screens in a navigation host and lets back presses walk up the navigation
 * graph before leaving the activity. The base class hooks for binding, layout and intent are left
 * empty, and the options menu methods only defer to the superclass.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.os.Bundle
import android.view.Menu
import androidx.navigation.findNavController
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity

class AuctionsActivity : BaseActivity() {

    companion object {
        /**
         * Bundle key under which AuctionsItemBidsFragment reads its Item argument.
         */
        const val AUCTION = "auction"
    }

    override fun bindLayout() {
    }

    override fun configureLayout() {
    }

    override fun manageIntent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auctions)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        val controller = findNavController(R.id.nav_host_fragment)
        // navigateUp returns false when there is no destination above the current one, and only
        // then does the default back handling run.
        if (!controller.navigateUp()) super.onBackPressed()
    }

}
