/*
 * Shows the earnings of one Post passed in the fragment arguments: a count and a token figure for
 * each earning type, a summed token total, and that total's equivalent in a chosen currency.
 * configureLayout reads the Post, fills the four earning rows, adds up viewModel.earningTotal,
 * wires the currency picker, and finally asks the view model for conversion rates. Rates come back
 * through the currencyData LiveData, and a currency choice comes back as an EquivalentEvent on
 * EventBus. Both paths end in loadCurrency, and the fragment is registered on EventBus only
 * between onStart and onStop.
 */
package rs.fensaria.app.tatatu.feature.insight.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.lifecycle.Observer
import com.google.android.material.textview.MaterialTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.formatLongDate
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.setCurrency
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.FragmentPostInsightBinding
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsPostViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.wallet.view.WalletCurrenciesFragment
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.event.EquivalentEvent
import rs.fensaria.app.tatatu.core.ui.BaseFragment

class InsightsPostFragment : BaseFragment() {

    private lateinit var binding: FragmentPostInsightBinding
    /**
     * Assigned only when the argument really is a Post, so a missing or wrong argument makes the
     * first read in configureLayout throw.
     */
    private lateinit var post: Post

    private val viewModel: InsightsPostViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_insight, container, false)

        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached before configureLayout requests the rates at its end.
        subscribeToLiveData()
        configureLayout(view)
    }

    override fun bindLayout() {}

    override fun configureLayout(view: View) {
        var data = arguments?.getSerializable(POST_BUNDLE)
        // The type check also rejects null, so no separate cast is needed.
        if (data != null && data is Post) {
            this.post = data
        }

        binding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.title).text = getString(R.string.tb_post_insight_label)
        binding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }

        binding.postPostedDateTextView.text = requireContext().getString(R.string.post_insight_date, post.date.formatLongDate())

        val postImageView = binding.postEarningsDetail.imgIcon
        // Needs at least one media item, because index 0 of an empty list throws.
        setPicture(postImageView, post.mediaItems[0].mediaEndpoint)
        // Resets the total before summing, so a second run of configureLayout on the same view
        // model does not add onto the earlier sum.
        viewModel.earningTotal = 0f
        post.earnings.forEach {

            // Types outside the four cases fall into else, which leaves every row untouched.
            when (EarningType.toEnum(it.type)) {

                EarningType.VIEW -> {
                    binding.viewsItem.insightCount.text = it.earningEventsNumber
                    binding.viewsItem.insightTTUCount.text = formatTTUTokens(it.tokensEarned)
                }
                EarningType.LIKE -> {
                    binding.likesItem.insightCount.text = it.earningEventsNumber
                    binding.likesItem.insightTTUCount.text = formatTTUTokens(it.tokensEarned)
                }
                EarningType.COMMENT -> {
                    binding.commentsItem.insightCount.text = it.earningEventsNumber
                    binding.commentsItem.insightTTUCount.text = formatTTUTokens(it.tokensEarned)
                }
                EarningType.SHARES -> {
                    binding.sharesItem.insightCount.text = it.earningEventsNumber
                    binding.sharesItem.insightTTUCount.text = formatTTUTokens(it.tokensEarned)
                }
                else -> { /* Do nothing */ }
            }
            // Every earning counts toward the total, including unmatched types. For example, VIEW
            // 2.5 plus LIKE 1.0 plus an unknown 0.5 gives 4.0, while only two rows show values.
            viewModel.earningTotal += it.tokensEarned
        }

        binding.postEarningsDetail.clWalletDetail.findViewById<View>(R.id.balanceDetail).let {
            val earning = it.findViewById<AppCompatTextView>(R.id.txt_account_balance)
            earning.text = formatTTUTokens(viewModel.earningTotal)

            val currencyClick = it.findViewById<View>(R.id.clickHolderEquivalent)
            // The target container depends on the host activity, so the currency list opens in the
            // right container whichever activity holds this fragment.
            currencyClick.setOnClickListener { v ->
                if (requireActivity() is MainActivity) {
                    addReplaceFragment(
                            com.tatatu.R.id.flMainContainer,
                            WalletCurrenciesFragment(), false, true, NavigationAnimationHolder()
                    )
                } else {

                    addReplaceFragment(
                            com.tatatu.R.id.container,
                            WalletCurrenciesFragment(), false, true, NavigationAnimationHolder()
                    )
                }
            }
        }

        viewModel.getCurrencyConversionRate()
    }

    fun subscribeToLiveData() {

        viewModel.currencyData.observe(
                viewLifecycleOwner,
                Observer<Map<String, String>> { currencies: Map<String, String>? ->
                    currencies?.let {
                        // An empty rate map is ignored, so the equivalent amount keeps its
                        // previous text.
                        if (it.values.isNotEmpty()) {
                            loadCurrency(it)
                        }
                    }
                })
    }

    fun loadCurrency(map: Map<String, String>) {

        LogUtils.e("Tag", "observer -- $map")
        // Nothing is drawn until a non-empty currency is set, either already held by the view
        // model or supplied by onEquivalentEvent.
        viewModel.currency?.let {
            if (it.isNotEmpty()) {

                binding.postEarningsDetail.clWalletDetail.findViewById<View>(R.id.balanceDetail).let {

                    val res = requireContext().resources
                    val equivalencyTextView = it.findViewById<AppCompatTextView>(R.id.txt_account_balance_equivalent_amount)
                    val equivalentCurrencyIcon = this.view?.findViewById<MaterialTextView>(R.id.tv_currency_icon)

                    // Converts viewModel.balance, or 0.0 when it is null, using the rate map and
                    // the chosen currency, and writes the result into the equivalent text view and
                    // currency icon.
                    setCurrency(
                            res,
                            map,
                            viewModel.currency!!,
                            equivalencyTextView,
                            equivalentCurrencyIcon,
                            viewModel.balance ?: 0.0
                    )
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEquivalentEvent(event: EquivalentEvent) {

        if (!event.mName.isNullOrEmpty()) {

            LogUtils.d("Tag", "getData->" + event.mName)
            // The choice is stored even when rates have not arrived yet, so the LiveData observer
            // can later draw it through loadCurrency.
            viewModel.currency = event.mName!!
            // The currency label changes only when rates are already cached, so the label and the
            // converted amount update together.
            viewModel.currencyData.value?.let {
                loadCurrency(it)
                binding.postEarningsDetail.balanceDetail.txtAccountBalanceEquivalent.text = event.mName
            }
        }
    }

    /*
     *   EventBus Registration
     * onEquivalentEvent
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistration in onStop, so events reach the fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {

        val logTag: String = InsightsPostFragment::class.java.simpleName
        const val POST_BUNDLE = "POST_BUNDLE"

        /**
         * Packs the Post under POST_BUNDLE, the key configureLayout reads back, so the Post comes
         * back with the fragment's arguments after recreation.
         */
        fun newInstance(post: Post): InsightsPostFragment {

            val fragment = InsightsPostFragment()
            val bundle = Bundle()
            bundle.putSerializable(POST_BUNDLE, post)
            fragment.arguments = bundle

            return fragment
        }
    }
}
