/*
 * Runs the auctions history screen. onCreate first copies an optional integer extra into a
 * companion field, then inflates the layout and wires the purchase-history title, the back arrow
 * and the toolbar's notification icon. Other code can call the public setters to change the header
 * title or the toolbar title, or to hide the toolbar and header together. A back press first asks
 * the navigation host to go up, and falls back to the default behaviour.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.navigation.findNavController
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view.PurchaseHistoryActivity
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity

class AuctionsHistoryActivity : BottomNavigationActivity() {
    companion object {
        const val FROM_HOME = "from_home"
        /**
         * Because this lives in the companion object, it is shared by every instance and outlives
         * the activity. It is only overwritten when the launch intent carries FROM_HOME, so a
         * launch without that extra keeps whatever number was stored before.
         */
        var fagmentToOpen = 0
    }

    /**
     * These three base-class hooks do nothing; all setup happens in onCreate.
     */
    override fun bindLayout() {
    }

    override fun configureLayout() {
    }

    override fun manageIntent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(FROM_HOME))
            fagmentToOpen = intent.getIntExtra(FROM_HOME, 0)
        setContentView(R.layout.activity_history_auction)
        findViewById<EmojiAppCompatTextView>(R.id.titlePurchaseHistory).setOnClickListener {
            startActivity(Intent(this, PurchaseHistoryActivity::class.java))
        }
        findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener { onBackPressed() }
        // The icon is looked up inside the toolbar view, so the search is limited to that subtree.
        val clNotificationContainer = findViewById<View>(R.id.auctionHistoryToolbar).findViewById<View>(R.id.notificationIcon)
        clNotificationContainer.setOnClickListener { openNotificationFragment() }
    }

    private fun openNotificationFragment() {
        // The static flag on MainActivity is the only signal passed along, since the intent
        // carries no extras.
        MainActivity.OPEN_NOTIFICATION_SCREEN = true
        startActivity(Intent(this@AuctionsHistoryActivity, MainActivity::class.java))
    }

    fun setAuctionHeaderTitle(titleTxt: String) {
        findViewById<EmojiAppCompatTextView>(R.id.titleLiveAuction).text = titleTxt
    }

    fun showOrHideToolbar(show: Boolean) {
        if (show) {
            findViewById<View>(R.id.auctionHistoryToolbar).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.auctionHeader).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.auctionHistoryToolbar).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.auctionHeader).visibility = View.GONE
        }

    }

    fun setTitle(titleTxt: String) {
        val titleObj = findViewById<View>(R.id.auctionHistoryToolbar).findViewById<EmojiAppCompatTextView>(R.id.title)
        titleObj.text = titleTxt
    }

    override fun onBackPressed() {
        try {
            // navigateUp returns false when there is nothing to pop, and the activity then handles
            // back normally. findNavController throws IllegalStateException when no NavController
            // is attached to that view, and the catch gives the same fallback.
            if (!findNavController(R.id.nav_host_fragment).navigateUp())
                super.onBackPressed()
        } catch (e: IllegalStateException) {
            super.onBackPressed()
        }

    }
}
