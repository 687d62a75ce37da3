/*
 * Shows the user's earnings insights for one period at a time (daily, weekly, monthly or yearly)
 * as a chart, a ranked list of earning categories and a total with a converted currency amount.
 * Picking a tab maps its position to a period and asks the shared view model for insights. The
 * earningDataLiveData observer then fills the chart, the total and the list, or shows a no-data or
 * error message. Currency rates from currencyData, and a currency chosen through an
 * EquivalentEvent on EventBus, both feed loadCurrency. The view model is scoped to the activity,
 * so the selected tab, current timeframe, cached response and chosen currency outlive this
 * fragment's view, and the tab index is also saved in the instance state.
 */
package rs.fensaria.app.tatatu.feature.insight.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.collapse
import rs.fensaria.app.tatatu.core.util.expand
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.setCurrency
import rs.fensaria.app.tatatu.databinding.FragmentInsightBinding
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsAdapterItem
import rs.fensaria.app.tatatu.feature.insight.InsightsPeriodEnum
import rs.fensaria.app.tatatu.feature.insight.getGraphValues
import rs.fensaria.app.tatatu.feature.insight.view.adapter.InsightsAdapter
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.wallet.view.WalletCurrenciesFragment
import rs.fensaria.app.tatatu.model.event.EquivalentEvent

/**
 * Per-view state here is only the binding, the adapter and the expanded flag; period, selected tab
 * and currency are read from and written to the shared view model.
 */
class InsightsFragment : BaseFragment() {

    companion object {
        val logTag = InsightsFragment::class.java.simpleName

        fun newInstance() = InsightsFragment()

        /**
         * Bundle key for the selected tab index, written in onSaveInstanceState and read back in
         * onCreateView.
         */
        private const val KEY_BUNDLE_SEL_TAB = "selected_tab"
    }

    /**
     * Resolved from the hosting activity's ViewModelStore, so every fragment in that activity that
     * asks the same way gets this same instance and sees the same prevSelectedTab,
     * currentTimeframe and currency.
     */
    private val viewModel: InsightsViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })

    lateinit var binding: FragmentInsightBinding

    /**
     * Whether the explanation text is currently expanded; starts false and is flipped by the click
     * handler in bindLayout, and it is not written to the saved instance state.
     */
    var expanded = false

    lateinit var adapter: InsightsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight, container, false)
        if(savedInstanceState != null) {
            // Restores the tab before bindLayout calls selectTab with it; the key is always
            // present when this fragment saved state, since onSaveInstanceState writes it
            // unconditionally.
            viewModel.prevSelectedTab = savedInstanceState.getInt(KEY_BUNDLE_SEL_TAB)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // configured before the base class binds (bindLayout reads what configureLayout sets up)
        configureLayout(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_BUNDLE_SEL_TAB, viewModel.prevSelectedTab)
    }

    override fun configureLayout(view: View) {
        // A row click opens a detail screen for that earning type and the current timeframe; if no
        // timeframe is set yet the click does nothing, and a missing count or earnings value is
        // passed as an empty string or 0f.
        adapter = InsightsAdapter(object : OnItemClickListener<InsightsAdapterItem> {
            override fun onItemClick(item: InsightsAdapterItem) {
                viewModel.currentTimeframe?.let { timeframe ->
                    when(item.type) {
                        EarningType.FOLLOWERS ->
                            addReplaceFragment(
                                R.id.container,
                                InsightsDetailFollowersFragment.newInstance(
                                    item.type,
                                    timeframe,
                                    item.count ?: "",
                                    item.earnings ?: 0f
                                ),
                                popBackStack = false,
                                addToBackStack = true, animation = NavigationAnimationHolder()
                            )
                        // LIKECOMMENT rows open no detail screen; the null only completes the
                        // when.
                        EarningType.LIKECOMMENT -> null
                        else ->
                            addReplaceFragment(
                                R.id.container,
                                InsightsDetailFragment.newInstance(
                                    item.type,
                                    timeframe,
                                    item.count ?: "",
                                    item.earnings ?: 0f
                                ),
                                popBackStack = false,
                                addToBackStack = true, animation = NavigationAnimationHolder()
                            )
                    }
                }
            }
        })
        binding.insightList.addItemDecoration(DividerItemDecoration(context ,RecyclerView.VERTICAL))
        binding.srl.setOnRefreshListener {
            // Clearing the stored response before refetching also makes onTabSelected show the
            // spinner on its next run, since it checks for a null response; with no period chosen
            // yet, the refresh loads DAILY.
            viewModel.insightsResponse = null
            viewModel.getInsights(viewModel.currentTimeframe ?: InsightsPeriodEnum.DAILY)
        }

        // insightsTabLayout
        with(binding.insightsTabLayout) inner@{
            // Tabs are added at positions 0 to 3 in the same order onTabSelected maps to periods,
            // so inserting or reordering a tab here must be matched there.
            val mInflater = LayoutInflater.from(this@inner.context)
            addTab(this@inner.newTab().setCustomView(mInflater.inflate(R.layout.insight_tab, null).apply {
                findViewById<TextView>(R.id.tabLabel).setText(R.string.insights_daily)
                // The enabled flag of each custom view mirrors selection: only the first tab
                // starts enabled, and the listener in bindLayout enables the selected tab and
                // disables the one left.
                isEnabled = true
            }), 0)
            addTab(this@inner.newTab().setCustomView(mInflater.inflate(R.layout.insight_tab, null).apply {
                findViewById<TextView>(R.id.tabLabel).setText(R.string.insights_weekly)
                isEnabled = false
            }), 1)
            addTab(this@inner.newTab().setCustomView(mInflater.inflate(R.layout.insight_tab, null).apply {
                findViewById<TextView>(R.id.tabLabel).setText(R.string.insights_monthly)
                isEnabled = false
            }), 2)
            addTab(this@inner.newTab().setCustomView(mInflater.inflate(R.layout.insight_tab, null).apply {
                findViewById<TextView>(R.id.tabLabel).setText(R.string.insights_year)
                isEnabled = false
            }), 3)
        }
    }

    override fun bindLayout() {
        with(binding) {
            //----------------------< toolbar >--------------------------
            toolbar.findViewById<EmojiAppCompatTextView>(R.id.title).setText(R.string.tb_insights)
            toolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
                // Throws if the fragment is no longer attached when the back arrow is clicked.
                activity!!.onBackPressed()
            }
            insightList.adapter = adapter

            //----------------------< tabs >--------------------------
            insightsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) { }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.isEnabled = false
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { mTab ->
                        mTab.customView?.isEnabled = true

                        // The spinner is shown only when the view model holds no response yet;
                        // with a cached one the data is replaced without a visible refresh.
                        if(viewModel.insightsResponse == null) srl.isRefreshing = true

                        with(viewModel) {
                            // Maps tab position to period, for example position 2 gives MONTHLY;
                            // position 0 or any unexpected position gives DAILY.
                            val period = when(mTab.position) {
                                1 -> InsightsPeriodEnum.WEEKLY
                                2 -> InsightsPeriodEnum.MONTHLY
                                3 -> InsightsPeriodEnum.YEARLY
                                else -> InsightsPeriodEnum.DAILY
                            }
                            getInsights(period)

                            // The request is still sent above, but an unavailable period hides the
                            // results and stops the spinner at once, since nothing will be shown
                            // for it.
                            if(timeframeAvailable(period)) {
                                insightsResultGroup.visibility = View.VISIBLE
                                noResultInsight.visibility = View.GONE
                            } else {
                                insightsResultGroup.visibility = View.GONE
                                noResultInsight.visibility = View.VISIBLE
                                srl.isRefreshing = false
                            }
                        }
                        // Remembered so onSaveInstanceState and the next bindLayout reselect this
                        // tab.
                        viewModel.prevSelectedTab = mTab.position
                    }
                }
            })

            //----------------------< insights detail txt >--------------------------
            with(insightsExpandable) {
                llWhatIsAbout.setOnClickListener {
                    // Swaps the plus and minus icon along with collapsing or expanding the text,
                    // and only then flips the flag, so the icon always matches the next action.
                    if(expanded) {
                        imgExpandable.setImageResource(R.drawable.ic_dropdown_icon_plus)
                        txtExpandableText.collapse()
                    } else {
                        imgExpandable.setImageResource(R.drawable.ic_dropdown_icon_minus)
                        txtExpandableText.expand()
                    }
                    expanded = !expanded
                }
            }

            // Order here: pick a default currency if none is chosen, load conversion rates, load
            // insights for the stored period or DAILY, then select the remembered tab.
            viewModel.useFirstCurrencyUntilChosen(resources.getStringArray(R.array.Equivalent))
            viewModel.getCurrencyConversionRate()
            viewModel.getInsights(viewModel.currentTimeframe ?: InsightsPeriodEnum.DAILY)
            // TabLayout selects its first added tab by itself, and this listener was attached
            // after that, so restoring tab 0 only triggers onTabReselected, which does nothing; in
            // that case the getInsights call above is what loads the data.
            insightsTabLayout.selectTab(insightsTabLayout.getTabAt(viewModel.prevSelectedTab))
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and added again each time it is recreated; this must run after the view exists because the
     * handlers call requireView.
     */
    fun subscribeToLiveData() {
        // insights data observer
        viewModel.earningDataLiveData.observe(viewLifecycleOwner, Observer { insightsObj ->
            insightsObj?.let { obj ->
                with(requireView()) {
                    // Resets the message to the no-data text, so an error text left from an
                    // earlier null emission is not shown when a period simply has no results.
                    findViewById<TextView>(R.id.noResultInsight).setText(R.string.no_insights)
                    // With no current timeframe nothing is updated, not even the spinner.
                    viewModel.currentTimeframe?.let { timeframe ->
                        if(viewModel.timeframeAvailable(timeframe)) {
                            findViewById<Group>(R.id.insightsResultGroup).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.noResultInsight).visibility = View.GONE
                            // update chart view
                            with(binding.insightChart.chart) {
                                // Missing category earnings or total are passed to the chart as
                                // 0f.
                                update(getGraphValues(obj.likesEarnings?: 0f, obj.commentsEarnings?: 0f,
                                obj.sharesEarnings?: 0f, obj.viewsEarnings?: 0f, obj.followersEarnings?: 0f,
                                obj.earningsTotal?: 0f))
                            }

                            // update insights detail container view
                            with(binding.insightChart.balanceDetailContainer) {
                                findViewById<View>(R.id.balanceDetail).apply {
                                    // A missing total is shown as zero formatted in the same token
                                    // format.
                                    findViewById<AppCompatTextView>(R.id.txt_account_balance).setText(obj.earningsTotal?.formatTTUTokens() ?: 0f.formatTTUTokens())
                                    findViewById<View>(R.id.clickHolderEquivalent).setOnClickListener {
                                        // The currency picker is placed in flMainContainer when
                                        // hosted by MainActivity and in container otherwise, so it
                                        // lands in whichever layout that host provides.
                                        if(requireActivity() is MainActivity) {
                                            addReplaceFragment(R.id.flMainContainer,
                                                WalletCurrenciesFragment(), popBackStack = false,
                                                addToBackStack = true, animation = NavigationAnimationHolder())
                                        } else {
                                            addReplaceFragment(R.id.container,
                                                WalletCurrenciesFragment(), popBackStack = false,
                                                addToBackStack = true, animation = NavigationAnimationHolder())
                                        }
                                    }
                                }
                            }

                            // Rows follow the server's orderList, and a category gets a row only
                            // when its earnings are above zero; for example likes 5f and comments
                            // 0f give only a LIKE row, and a null orderList gives an empty list.
                            val adapterList: MutableList<InsightsAdapterItem> = mutableListOf()
                            obj.orderList?.forEach { type ->
                                when (type) {
                                    EarningType.LIKE -> {
                                        obj.likesEarnings?.let {
                                            if(it > 0) {
                                                adapterList.add(InsightsAdapterItem(
                                                        type = EarningType.LIKE,
                                                        label = getString(R.string.post_likes),
                                                        icon = ContextCompat.getDrawable(context!!, R.drawable.ic_like),
                                                        count = obj.likesCount,
                                                        earnings = it))
                                            }
                                        }
                                    }
                                    EarningType.COMMENT -> {
                                        obj.commentsEarnings?.let {
                                            if(it > 0) {
                                                adapterList.add(InsightsAdapterItem(
                                                        type = EarningType.COMMENT,
                                                        label = getString(R.string.post_comments),
                                                        icon = ContextCompat.getDrawable(context!!, R.drawable.ic_comments),
                                                        count = obj.commentsCount,
                                                        earnings = obj.commentsEarnings))
                                            }
                                        }
                                    }
                                    EarningType.SHARES -> {
                                        obj.sharesEarnings?.let {
                                            if(it > 0) {
                                                adapterList.add(InsightsAdapterItem(
                                                        type = EarningType.SHARES,
                                                        label = getString(R.string.post_shares),
                                                        icon = ContextCompat.getDrawable(context!!, R.drawable.ic_share),
                                                        count = obj.sharesCount,
                                                        earnings = obj.sharesEarnings))
                                            }
                                        }
                                    }
                                    EarningType.VIEW -> {
                                        obj.viewsEarnings?.let {
                                            if(it > 0) {
                                                adapterList.add(InsightsAdapterItem(
                                                    type = EarningType.VIEW,
                                                    label = getString(R.string.post_views),
                                                    icon = ContextCompat.getDrawable(context!!, R.drawable.ic_views),
                                                    count = obj.viewsCount,
                                                    earnings = obj.viewsEarnings))
                                            }
                                        }
                                    }
                                    EarningType.FOLLOWERS -> {
                                        obj.followersEarnings?.let {
                                            if(it > 0) {
                                                adapterList.add(InsightsAdapterItem(
                                                    type = EarningType.FOLLOWERS,
                                                    label = getString(R.string.profile_followers),
                                                    icon = ContextCompat.getDrawable(context!!, R.drawable.ic_user_follower),
                                                    count = obj.followersCount,
                                                    earnings = obj.followersEarnings))
                                            }
                                        }
                                    }
                                    EarningType.LIKECOMMENT ->
                                        obj.likeCommentEarnings?.let {
                                            if(it > 0) {
                                                adapterList.add(InsightsAdapterItem(
                                                    type = EarningType.LIKECOMMENT,
                                                    label = getString(R.string.post_likeComments),
                                                    icon = ContextCompat.getDrawable(context!!, R.drawable.ic_like),
                                                    count = obj.likeCommentCount,
                                                    earnings = obj.likeCommentEarnings))
                                            }
                                        }
                                    else -> {}
                                }
                            }
                            // Stores each row's rank by earnings as alpha, highest first; for
                            // earnings 2, 7 and 4 in list order the ranks are 2, 0 and 1, while
                            // the list itself keeps orderList order.
                            adapterList.sortedByDescending { it.earnings }.forEachIndexed { index, item ->
                                adapterList[adapterList.indexOf(item)].alpha = index
                            }
                            adapter.setItems(adapterList)

                            // update selected currency if it is available in data observer
                            viewModel.currencyData.value?.let { loadCurrency(it) }
                        } else {
                            findViewById<Group>(R.id.insightsResultGroup).visibility = View.GONE
                            findViewById<TextView>(R.id.noResultInsight).visibility = View.VISIBLE
                        }

                        // The spinner is stopped whether or not the period had results.
                        findViewById<BaseSwipeRefreshLayout>(R.id.srl).isRefreshing = false
                    }
                }
            } ?: run {
                with(requireView()) {
                    // A null emission is treated as a failed load: the error text replaces the
                    // result group.
                    findViewById<TextView>(R.id.noResultInsight).setText(R.string.error_loading)
                    findViewById<Group>(R.id.insightsResultGroup).visibility = View.GONE
                    findViewById<TextView>(R.id.noResultInsight).visibility = View.VISIBLE
                    findViewById<BaseSwipeRefreshLayout>(R.id.srl).isRefreshing = false
                }
            }
        })
        // currency observer
        viewModel.currencyData.observe(viewLifecycleOwner) { post ->
            if (post != null && post.values.isNotEmpty())
                // Null maps and maps with no values are ignored, so the last shown amount stays.
                loadCurrency(post)
        }
    }

    /**
     * Draws the converted amount only after a currency name is chosen, using viewModel.balance or
     * 0.0 when it is null; the currency label view is looked up through the nullable view, so it
     * can be null if the view is gone.
     */
    private fun loadCurrency(post: Map<String, String>) {
        LogUtils.e("Tag", "observer -- $post")
        val desiredType = viewModel.currency
        if (!desiredType.isNullOrEmpty()) {
            setCurrency(
                resources = binding.insightChart.balanceDetailContainer.findViewById<View>(R.id.balanceDetail).context!!.resources,
                post = post,
                currency = desiredType,
                txtAmount = binding.insightChart.balanceDetailContainer.findViewById<View>(R.id.balanceDetail).findViewById<AppCompatTextView>(R.id.txt_account_balance_equivalent_amount),
                txtType = view?.findViewById<MaterialTextView>(R.id.tv_currency_icon),
                currencyBalance = viewModel.balance ?: 0.0
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEquivalentEvent(event: EquivalentEvent) {
        // Sent when a currency is picked; empty or null names are ignored, and the choice is
        // stored in the shared view model so it persists across screens.
        if (!event.mName.isNullOrEmpty()) {
            LogUtils.d("Tag", "getData->${event.mName}")
            viewModel.currency = event.mName!!
            // Redraws at once only if rates are already loaded; otherwise the currencyData
            // observer draws it when they arrive.
            viewModel.currencyData.value?.let { loadCurrency(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding, the adapter and viewLifecycleOwner already
        // exist when the observers attach.
        subscribeToLiveData()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so currency events posted while this screen is stopped
        // are not received here; each register must be paired with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}
