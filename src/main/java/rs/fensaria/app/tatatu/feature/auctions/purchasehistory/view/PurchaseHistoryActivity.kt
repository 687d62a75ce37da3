/*
 * Shows the user's won auctions as a list with a search box: the full history loads from the view
 * model, and search results load in pages of 20. onResume requests the full history. Its observer
 * shows the empty state or the list and installs a fresh adapter. The search observers then
 * replace or append that adapter's items. The text listener and the scroll listener share
 * listState, searchTxt and skipCount. The adapter is lateinit and is only created by the history
 * observer, so a history response must arrive before any search response is handled.
 */
package rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.databinding.ActivityPurchaseHistoryBinding
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.viewmodel.PurchaseHistoryViewModel
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.EndedAuctionAdapter
import rs.fensaria.app.tatatu.feature.auctions.utils.DebouchingQueryTextListener
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionListState
import rs.fensaria.app.tatatu.feature.main.view.MainActivity

class PurchaseHistoryActivity : BaseActivity() {
    private val purchaseHistoryViewModel: PurchaseHistoryViewModel by viewModel()
    private lateinit var purchaseHistoryBinding: ActivityPurchaseHistoryBinding
    private lateinit var purchaseHistoryAdapter: EndedAuctionAdapter
    /**
     * NORMAL shows the full history. SEARCH turns on paging when the list is scrolled to the end,
     * and lets a short query switch back to the full history.
     */
    private var listState: AuctionListState = AuctionListState.NORMAL
    /**
     * Set on every debounced text change. The scroll listener reads it only in SEARCH mode, which
     * is entered only after it has been set.
     */
    private lateinit var searchTxt: String
    /**
     * Offset of the search page being requested. It grows by 20 per page and is reset to 0 when a
     * new search starts or search mode ends.
     */
    private var skipCount: Int = 0
    override fun manageIntent() {
        //nothing to manage
    }

    override fun bindLayout() {
        //nothing to do here
    }

    override fun configureLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseHistoryBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_purchase_history)

        // The back arrow and the titles are looked up by id inside the toolbar's own layout, not
        // through generated binding fields.
        purchaseHistoryBinding.toolbar.findViewById<AppCompatImageView>(R.id.backArrowAuction).setOnClickListener {
            onBackPressed()
        }
        purchaseHistoryBinding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.titleMain).text = getString(
            R.string.my_winnings
        )
        purchaseHistoryBinding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).visibility = View.GONE

        // Posting false to auctionsLoadedResponse lets that observer hide the progress bar as
        // well. The bar is also hidden directly here, so it disappears right away.
        purchaseHistoryViewModel.purchaseHistoryResponse.observe(this) {
            purchaseHistoryViewModel.auctionsLoadedResponse.postValue(false)
            purchaseHistoryBinding.purchaseHistoryProgressBar.visibility = View.GONE
            if (it.isEmpty()){
                purchaseHistoryBinding.noPurchaseHistoryAtTheMoment.visibility = View.VISIBLE
                purchaseHistoryBinding.auctionHeader.visibility = View.GONE
                purchaseHistoryBinding.recyclerViewPurchaseHistory.visibility = View.GONE
            }else {
                purchaseHistoryBinding.noPurchaseHistoryAtTheMoment.visibility = View.GONE
                purchaseHistoryBinding.recyclerViewPurchaseHistory.visibility = View.VISIBLE
                purchaseHistoryBinding.auctionHeader.visibility = View.VISIBLE
            }

                // A new adapter replaces the old one on every response, empty or not. Both click
                // callbacks open the same details screen.
                purchaseHistoryAdapter = EndedAuctionAdapter(this, it, {
                    openAuctionWinningDetails(it)
                }, {
                    openAuctionWinningDetails(it)
                })
                purchaseHistoryBinding.recyclerViewPurchaseHistory.adapter =
                    purchaseHistoryAdapter

        }

        // Drives the progress bar from the loading flag: true shows it and false hides it.
        purchaseHistoryViewModel.auctionsLoadedResponse.observe(this){
            if (it)
                purchaseHistoryBinding.purchaseHistoryProgressBar.visibility = View.VISIBLE
            else
                purchaseHistoryBinding.purchaseHistoryProgressBar.visibility = View.GONE
        }

        purchaseHistoryViewModel.searchPurchaseHistoryResponse.observe(this){
            if (it.isNotEmpty()) {
                // Pages at skipCount 0 or 20 replace the adapter list and later pages are
                // appended. An empty first page empties the list.
                if (skipCount <= 20) {
                    purchaseHistoryAdapter.refreshItemsList(it)

                } else {
                    purchaseHistoryAdapter.loadMore(it)
                }
            } else if (skipCount == 0) {
                purchaseHistoryAdapter.refreshItemsList(it)
            }
        }

        purchaseHistoryBinding.recyclerViewPurchaseHistory.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only once scrolling has stopped and the list cannot scroll further down.
                // It then acts only in SEARCH mode and only when the adapter holds more than 20
                // items. For example, with 25 items at skipCount 0, skipCount becomes 20 and the
                // next page is requested for the same searchTxt.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    if (listState == AuctionListState.SEARCH) {
                        if (purchaseHistoryAdapter.getListSize() > 20  ) {
                            skipCount += 20
                            purchaseHistoryViewModel.searchPurchaseHistory(
                                searchTxt,
                                skipCount
                            )
                        }
                    }
                }
            }
        })
        // The debounced listener starts a new search from offset 0 for any non-blank query longer
        // than two characters. A shorter or blank query reloads the full history only when search
        // mode was active. In NORMAL mode it does nothing.
        purchaseHistoryBinding.searchEditText.addTextChangedListener(DebouchingQueryTextListener(lifecycle) {
            searchTxt = it
            if (it.isNotBlank() && it.length > 2) {
                listState = AuctionListState.SEARCH
                skipCount = 0
                purchaseHistoryViewModel.searchPurchaseHistory( it,skipCount)
            } else {
                if (listState == AuctionListState.SEARCH) {
                    listState = AuctionListState.NORMAL
                    skipCount = 0
                    purchaseHistoryViewModel.getPurchaseHistory()
                }
            }
        })

        // Lets the binding observe LiveData through this activity's lifecycle.
        purchaseHistoryBinding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the details screen installs a fresh adapter
        // built from the new response.
        purchaseHistoryViewModel.getPurchaseHistory()
    }

    private fun openNotificationFragment() {
        // The static flag on MainActivity is set before that activity is started.
        MainActivity.OPEN_NOTIFICATION_SCREEN = true
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            )
        )

    }

    /**
     * Sends the tapped item to the details screen as an extra under the key "auction".
     */
    internal fun openAuctionWinningDetails(item: Item) {
        startActivity(
            Intent(
                this,
                MyWinningsDetailsActivity::class.java
            ).also { it.putExtra("auction", item) })
    }

    override fun onBackPressed() {
       // Finishes this activity directly rather than running the default back handling.
       finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the view model to release its pending work when the activity is destroyed.
        purchaseHistoryViewModel.clearDisposables()
    }
}
