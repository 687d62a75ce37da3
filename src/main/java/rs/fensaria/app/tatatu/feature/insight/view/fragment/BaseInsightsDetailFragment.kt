/*
 * Shows the earnings detail for one insight type: a header with icon and heading, the token
 * balance and its currency equivalent, a chart label with the count, and a sortable list. The
 * earning type, period, count and earnings are read from the fragment arguments into the shared
 * view model, and later steps read them back from there. configureLayout shows the loader and
 * applies the sorting, and bindLayout wires the views and starts loading rates and details.
 * Live-data observers hide the loader and redraw the currency equivalent. EventBus events,
 * received only between onResume and onStop, change the currency or the sorting.
 */
package rs.fensaria.app.tatatu.feature.insight.view.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.textview.MaterialTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.setCurrency
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.databinding.FragmentInsightDetailBinding
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsPeriodEnum
import rs.fensaria.app.tatatu.feature.insight.InsightsSorting
import rs.fensaria.app.tatatu.feature.insight.getEarnedFromString
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsDetailViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.wallet.view.WalletCurrenciesFragment
import rs.fensaria.app.tatatu.model.event.EquivalentEvent
import rs.fensaria.app.tatatu.model.event.InsightsSortingEvent

abstract class BaseInsightsDetailFragment : BaseFragment() {

    /**
     * Open so subclasses can supply their own view model; by default it is resolved lazily through
     * Koin's viewModel delegate.
     */
    open val viewModel: InsightsDetailViewModel by viewModel()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInsightDetailBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribeToLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_detail, container, false)

        // If arguments is null, the view model keeps its own defaults. If arguments exist but the
        // type, period or count key is missing, the non-null casts throw. A missing earnings key
        // reads as 0f.
        arguments?.let {
            viewModel.type = it.getSerializable(INSIGHTS_DETAIL_TYPE) as EarningType
            viewModel.period = it.getSerializable(INSIGHTS_DETAIL_PERIOD) as InsightsPeriodEnum
            viewModel.count = it.getString(INSIGHTS_DETAIL_COUNT) as String
            viewModel.earnings = it.getFloat(INSIGHTS_DETAIL_EARNINGS)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // configured before the base class binds (bindLayout reads what configureLayout sets up)
        configureLayout(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun configureLayout(view: View) {
        binding.insightList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Scrolling of the list is reported to the view model through its own listener.
        binding.insightList.addOnScrollListener(viewModel.scrollListener)

        // The loader stays visible until insightsDetailLiveData first emits, where the observer
        // hides it.
        showLoader(R.string.dialog_progress_generic)

        // A sorting string already held by the view model takes precedence over the default for
        // the current type. The same value drives both the label and setSorting, so the two always
        // agree.
        val sortingValue = viewModel.sortingString ?: viewModel.getSortByValue(viewModel.type)
        this.view!!.findViewById<TextView>(R.id.sortByValue).setText(InsightsSorting.toEnum(sortingValue).toLabel())
        viewModel.setSorting(sortingValue)
    }

    override fun bindLayout() {
        binding.apply {
            toolbar.findViewById<EmojiAppCompatTextView>(R.id.title).apply {
                text = getEarnedFromString(requireContext(), viewModel.type)
            }

            // Back is delegated to the activity, so it pops whatever back stack the activity
            // manages.
            toolbar.findViewById<AppCompatImageView>(R.id.backArrow).also { backArrow ->
                backArrow.setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }

            insightChart.clWalletDetail.findViewById<View>(R.id.balanceDetail).apply {
                findViewById<AppCompatTextView>(R.id.txt_account_balance).apply {
                    text = formatTTUTokens(viewModel.earnings)
                }

                // Currency selection opens in the main container of the hosting activity
                findViewById<View>(R.id.clickHolderEquivalent).apply {
                    setOnClickListener {
                        // The currency picker goes into flMainContainer when hosted by
                        // MainActivity, and into container in any other activity.
                        if (requireActivity() is MainActivity) {
                            addReplaceFragment(
                                com.tatatu.R.id.flMainContainer,
                                WalletCurrenciesFragment(),
                                false, true,
                                NavigationAnimationHolder()
                            )
                        } else {
                            addReplaceFragment(
                                com.tatatu.R.id.container,
                                WalletCurrenciesFragment(),
                                false, true,
                                NavigationAnimationHolder()
                            )
                        }
                    }
                }
            }

            // The count string comes unchanged from the INSIGHTS_DETAIL_COUNT argument.
            insightChart.imgIconLabel.text = viewModel.count

            // The sort picker receives the current type and reports its choice back through an
            // InsightsSortingEvent, handled in onSortingEvent.
            sortBySection.setOnClickListener {
                addReplaceFragment(
                    com.tatatu.R.id.container,
                    SortByFragment.newInstance(viewModel.type),
                    false, true,
                    NavigationAnimationHolder()
                )
            }

            // ContextCompat.getDrawable may return null, in which case the binding keeps its
            // previous icon.
            getIcon()?.also { binding.icon = it }
            binding.heading = getHeading()

            // Pushes the icon and heading to the views now instead of waiting for the next frame.
            binding.executePendingBindings()

            // The default currency is set before the rate request and the details fetch, so
            // whichever responds first can already render the equivalent.
            viewModel.useFirstCurrencyUntilChosen(resources.getStringArray(R.array.Equivalent))
            viewModel.getCurrencyConversionRate()
            viewModel.getInsightsDetails()
        }

    }

    /**
     * Called from onActivityCreated, which runs after onCreateView, so viewLifecycleOwner is
     * available. Observers are scoped to the view lifecycle and are removed when the view is
     * destroyed.
     */
    open fun subscribeToLiveData() {
        with(viewModel) {
            with(insightsDetailLiveData) {
                observe(viewLifecycleOwner) {
                    hideLoader()

                    (currencyData.value as Map<String, String>?)?.let {
                        loadCurrency(it)
                    }
                }
            }

            with(currencyData) {
                observe(viewLifecycleOwner) {
                    // Null or empty rate maps are ignored, so an empty response does not clear the
                    // shown equivalent.
                    if (it?.values?.isNotEmpty() == true)
                        loadCurrency(it)
                }
            }
        }
    }

    /**
     * LIKECOMMENT reuses the like icon, and any type not listed falls back to eye_icon_hide.
     */
    private fun getIcon(): Drawable? {
        return when (viewModel.type) {
            EarningType.LIKE -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_like)
            EarningType.COMMENT -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_comments)
            EarningType.SHARES -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_share)
            EarningType.VIEW -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_views)
            EarningType.FOLLOWERS -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_follower)
            EarningType.LIKECOMMENT -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_like)
            else -> ContextCompat.getDrawable(requireContext(), R.drawable.eye_icon_hide)
        }
    }

    private fun getHeading(): String {
        return getEarnedFromString(
            requireContext(),
            viewModel.type,
            R.string.detail_insight_label
        )
    }

    /**
     * Renders nothing until a currency is chosen. A null balance is shown as 0.0.
     */
    private fun loadCurrency(data: Map<String, String>) {
        LogUtils.e("Tag", "observer -- $data")
        if(!viewModel.currency.isNullOrEmpty()){
            binding.insightChart.clWalletDetail.findViewById<View>(R.id.balanceDetail).apply {
                setCurrency(
                    requireContext().resources,
                    data,
                    viewModel.currency!!,
                    findViewById<TextView>(R.id.txt_account_balance_equivalent_amount),
                    view?.findViewById<MaterialTextView>(R.id.tv_currency_icon),
                    viewModel.balance ?: 0.0
                )
            }
        }
    }

    /**
     * Ignores null or empty names. On a valid name it stores the currency and redraws from the
     * cached rates without refetching them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEquivalentEvent(event: EquivalentEvent) {
        if (!event.mName.isNullOrEmpty()) {
            LogUtils.d(logTag, "Currency Event -> ${event.mName}")
            viewModel.currency = event.mName!!

            (viewModel.currencyData.value as Map<String, String>?)?.let {
                loadCurrency(it)
            }
        }
    }

    /**
     * A new sorting restarts paging at page 0 and fetches again with false. Unlike the first load,
     * no loader is shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSortingEvent(event: InsightsSortingEvent?) {
        if (event != null) {
            LogUtils.d(logTag, "Sorting Event -> ${event.sortString}")
            viewModel.setSorting(event.sortString)
            viewModel.page = 0

            viewModel.getInsightsDetails(false)

            // The view exists here because events are delivered only between onResume and onStop.
            view!!.findViewById<TextView>(R.id.sortByValue).setText(InsightsSorting.toEnum(event.sortString).toLabel())
        }
    }

    /**
     * Each subclass must supply this value. It is not read anywhere in this class.
     */
    abstract fun getAnalyticsContext(): String

    override fun onResume() {
        super.onResume()
        // onResume can follow onPause without an onStop in between
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Pairs with the registration in onResume. Events posted while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Uses the base class name, so every subclass logs under the same tag.
         */
        val logTag = BaseInsightsDetailFragment::class.java.simpleName
        /**
         * The creator of a subclass puts these argument keys in the bundle, and onCreateView reads
         * them back.
         */
        const val INSIGHTS_DETAIL_TYPE = "INSIGHTS_DETAIL_TYPE"
        const val INSIGHTS_DETAIL_PERIOD = "INSIGHTS_DETAIL_PERIOD"
        const val INSIGHTS_DETAIL_COUNT = "INSIGHTS_DETAIL_COUNT"
        const val INSIGHTS_DETAIL_EARNINGS = "INSIGHTS_DETAIL_EARNINGS"
    }
}
