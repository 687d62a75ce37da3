package rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view

import android.os.Bundle

import androidx.navigation.findNavController

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity

class MyWinningsDetailsActivity : BaseActivity() {

    /**
     * The layout and intent hooks are left empty, and the view is set up in onCreate.
     */
    override fun bindLayout() {
    }

    override fun configureLayout() {
    }

    override fun manageIntent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout must contain nav_host_fragment_my_winnings, which onBackPressed looks up.
        setContentView(R.layout.activity_my_winnings_details)
    }

    override fun onBackPressed() {

        //if the current navigation controller was able to go back / navigate up, the destination is popped
        // else if it came to the start destination, the default back handling of the activity runs
        val navController = findNavController(R.id.nav_host_fragment_my_winnings)
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }

    }

}
