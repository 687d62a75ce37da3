/*
 * Shows the followers gained in an insights period as a list, and lets the user change the
 * relationship with each follower from that list. A tap on an item's action goes to the view
 * model, which answers through an action LiveData. Unfollow and cancel-request answers first open
 * a confirmation bottom sheet, while follow and follow-back answers are applied at once. Applied
 * changes come back through a relationship LiveData as a flag and an item, and only flagged items
 * are redrawn. The adapter is a lateinit field, so configureLayout must run before bindLayout or
 * the list observers touch it.
 */
package rs.fensaria.app.tatatu.feature.insight.view.fragment

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.ui.ImageSingleBottomSheetFragment
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsPeriodEnum
import rs.fensaria.app.tatatu.feature.insight.view.adapter.InsightsDetailNewFollowersAdapter
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsDetailFollowersViewModel
import rs.fensaria.app.tatatu.model.User

class InsightsDetailFollowersFragment : BaseInsightsDetailFragment() {

    private lateinit var adapter: InsightsDetailNewFollowersAdapter

    /**
     * Resolved from Koin on first access and narrowed to the followers view model, so the follower
     * actions and the cached follower used below can be reached through it.
     */
    override val viewModel: InsightsDetailFollowersViewModel by lazy {
        getViewModel<InsightsDetailFollowersViewModel>()
    }

    override fun configureLayout(view: View) {
        // Only onActionClick is overridden; other clicks keep the behaviour of
        // BaseFollowFragment.FollowClickListener, which is given this fragment and the current
        // user.
        adapter = InsightsDetailNewFollowersAdapter(object : BaseFollowFragment.FollowClickListener(this, user) {
            override fun onActionClick(user: User) {
                viewModel.onFollowerRelationshipActionClick(user)
            }
        })

        // The adapter is assigned before the base call, so the lateinit field is already set for
        // anything the base setup goes on to call.
        super.configureLayout(view)
    }

    override fun bindLayout() {
        binding.insightList.adapter = adapter

        super.bindLayout()
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        // list data
        viewModel.insightsDetailLiveData.observe(viewLifecycleOwner) {
            // The emitted value is ignored: the rows come from getFollowerData() and are copied
            // into a new mutable list for the adapter.
            adapter.setItems(viewModel.getFollowerData().toMutableList())
        }

        // Null actions are skipped, and every non-null action is followed by resetActionLD(),
        // whether or not a branch handles it.
        viewModel.actionRequestLiveData.observe(viewLifecycleOwner) { action ->
            action?.let {
                when (action) {
                    RelationshipAction.FOLLOWING_FRIENDS_ACTION -> {
                        // Unfollow needs confirmation. The sheet is filled only once it reports
                        // ready and only while a follower is cached; otherwise it shows without
                        // these texts or the click handler.
                        ImageSingleBottomSheetFragment.newInstance(object : ImageSingleBottomSheetFragment.BottomSheetListener {
                            override fun onBottomSheetReady(bottomSheet: ImageSingleBottomSheetFragment) {
                                viewModel.cachedFollower?.let { follower ->
                                    with(bottomSheet.binding) {
                                        bottomSheetAction.setText(R.string.bottom_sheet_unfollow)
                                        bottomSheetHint.setText(R.string.bottom_sheet_tap_unfollow_hint)
                                        setProfilePicture(bottomImageView, follower.picture)

                                        // On confirm, the result message is shown before the
                                        // change is handed to the view model, and then the sheet
                                        // closes.
                                        bottomSheetAction.setOnClickListener {
                                            showMessage(getString(
                                                R.string.result_action_unfollow,
                                                viewModel.cachedFollower!!.username))

                                            viewModel.handleFollowerRelationChange()

                                            bottomSheet.dismiss()
                                        }
                                    }
                                }
                            }
                        }).show(childFragmentManager, "bottomSheet")
                    }

                    // Follow back is applied straight away, without a confirmation sheet.
                    RelationshipAction.FOLLOW_BACK_ACTION -> {
                        viewModel.handleFollowerRelationChange()
                    }

                    // Cancelling a pending request takes the same confirm-then-apply path as
                    // unfollow, with its own texts and result message.
                    RelationshipAction.REQUEST_CANCEL_ACTION -> {
                        ImageSingleBottomSheetFragment.newInstance(object : ImageSingleBottomSheetFragment.BottomSheetListener {
                            override fun onBottomSheetReady(bottomSheet: ImageSingleBottomSheetFragment) {
                                viewModel.cachedFollower?.let { follower ->
                                    with(bottomSheet.binding) {
                                        bottomSheetAction.setText(R.string.bottom_sheet_cancel_request)
                                        bottomSheetHint.setText(R.string.bottom_sheet_tap_cancel_request_hint)
                                        setProfilePicture(bottomImageView, follower.picture)

                                        bottomSheetAction.setOnClickListener {
                                            showMessage(getString(
                                                R.string.result_action_cancel_request,
                                                viewModel.cachedFollower!!.username))

                                            viewModel.handleFollowerRelationChange()

                                            bottomSheet.dismiss()
                                        }
                                    }
                                }
                            }
                        }).show(childFragmentManager, "bottomSheet")
                    }

                    // Like follow back, a plain follow skips confirmation.
                    RelationshipAction.FOLLOW_ACTION -> {
                        viewModel.handleFollowerRelationChange()
                    }

                    else -> { /* NO-OP */ }
                }

                viewModel.resetActionLD()
            }

        }

        // The first value of the pair gates the update: when it is false the list is left as it is
        // and the second value is dropped.
        viewModel.relationshipChangeLiveData.observe(viewLifecycleOwner) { request ->
            if (request.first)
                adapter.updateItem(request.second)
        }
    }

    /**
     * Always reports the followers earning type, whatever type was passed to newInstance.
     */
    override fun getAnalyticsContext(): String {
        return EarningType.FOLLOWERS.toString()
    }

    companion object {
        /**
         * Log tag
         */
        val logTag = InsightsDetailFollowersFragment::class.java.simpleName

        /**
         * Creates new instance
         */
        fun newInstance(type: EarningType, timeframe: InsightsPeriodEnum,
                        count: String, earned: Float): InsightsDetailFollowersFragment {
            // Packs the type, period, earnings and count into the arguments under the same keys
            // that InsightsDetailFragment.newInstance uses; the count stays a String and the
            // earnings a boxed Float.
            val insightsDetailFollowersFragment = InsightsDetailFollowersFragment()
            val args = Bundle()
            args.putSerializable("INSIGHTS_DETAIL_TYPE", type)
            args.putSerializable("INSIGHTS_DETAIL_PERIOD", timeframe)
            args.putSerializable("INSIGHTS_DETAIL_EARNINGS", earned)
            args.putSerializable("INSIGHTS_DETAIL_COUNT", count)

            insightsDetailFollowersFragment.arguments = args

            return insightsDetailFollowersFragment
        }
    }
}
