/*
 * Shows the detail list for one insights earning type and opens the post behind a row when that
 * row is tapped. Each emission of insightsDetailLiveData is copied into a mutable list and becomes
 * the rows. The adapter must be created in configureLayout before bindLayout attaches it to the
 * list.
 */
package rs.fensaria.app.tatatu.feature.insight.view.fragment

import android.os.Bundle
import android.view.View
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsPeriodEnum
import rs.fensaria.app.tatatu.feature.insight.view.adapter.InsightsDetailAdapter
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.model.InsightsDetailResponse

class InsightsDetailFragment : BaseInsightsDetailFragment() {
    private lateinit var adapter: InsightsDetailAdapter

    override fun configureLayout(view: View) {
        // The view model's type is passed to the adapter when it is built, so the view model must
        // already be available in configureLayout.
        adapter = InsightsDetailAdapter(view.context,
            object : OnItemClickListener<InsightsDetailResponse> {
                override fun onItemClick(item: InsightsDetailResponse) {
                    // A row without post data cannot be opened, so a generic error is shown
                    // instead; otherwise the post detail opens with the current user's id and the
                    // row id.
                    if (item.postData == null)
                        showMessage(R.string.error_generic)
                    else PostActivity.openPostDetailFragment(view.context, user!!.id, item.id)
                }
            }, viewModel.type)

        super.configureLayout(view)
    }

    override fun bindLayout() {
        binding.insightList.adapter = adapter

        super.bindLayout()
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        // list data
        viewModel?.let {
            // Unlike the followers screen, the emitted list itself becomes the rows.
            it.insightsDetailLiveData.observe(viewLifecycleOwner) {  input ->
                adapter.setItems(input.toMutableList())
            }
        }
    }

    /**
     * Reports the view model's earning type, so the analytics context follows whichever type this
     * screen shows.
     */
    override fun getAnalyticsContext(): String {
        return viewModel.type.toString()
    }

    companion object {
        /**
         * Log tag
         */
        val logTag = InsightsDetailFragment::class.java.simpleName

        /**
         * Creates new instance
         */
        fun newInstance(type: EarningType, timeframe: InsightsPeriodEnum,
                        count: String, earned: Float): InsightsDetailFragment {
            // Stores the same four arguments under the same keys as the followers fragment's
            // factory.
            val insightsDetailFragment = InsightsDetailFragment()
            val args = Bundle()
            args.putSerializable("INSIGHTS_DETAIL_TYPE", type)
            args.putSerializable("INSIGHTS_DETAIL_PERIOD", timeframe)
            args.putSerializable("INSIGHTS_DETAIL_EARNINGS", earned)
            args.putSerializable("INSIGHTS_DETAIL_COUNT", count)

            insightsDetailFragment.arguments = args

            return insightsDetailFragment
        }
    }
}
