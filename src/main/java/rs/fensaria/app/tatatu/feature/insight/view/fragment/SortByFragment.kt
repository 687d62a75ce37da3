package rs.fensaria.app.tatatu.feature.insight.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.recyclerView.CommonSelectionAdapter
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.databinding.FragmentCommonListBinding
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsSorting
import rs.fensaria.app.tatatu.model.SelectableItem
import rs.fensaria.app.tatatu.model.event.InsightsSortingEvent

/**
 *
 * A common fragment that displays a list and allows users to select one item.
 * It can be used to provide sort-by functionality and saves this chosen value through SharedPreference.
 *
 * @property binding holds a reference to the binding of the UI layout.
 * @property mappingArray holds the mapping of the selectable array of fields that can be used for sorting assets.
 * @property adapter holds the adapter for the selectable list of sort assets.
 * @property type EarningType type of EarningSection provided as argument.
 * @property value holds the sort value saved to SharedPreferences.
 *
 */

class SortByFragment : BaseFragment() {

    // region private properties

    private lateinit var binding: FragmentCommonListBinding
    /**
     * Index-aligned with the label array below: the adapter position of a clicked label picks the
     * entry here that gets stored, so both arrays need the same length and order.
     */
    private lateinit var mappingArray: Array<String>

    private var adapter: CommonSelectionAdapter? = null

    private lateinit var type: EarningType

    /**
     * Stays empty until configureLayout reads the stored criteria; an empty value makes the first
     * label the selected one.
     */
    private var value: String = ""

    // endregion

    // region injected dependencies

    private val sharedPreferences: PreferenceHelper by inject()

    // endregion

    // region initialization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false)

        arguments?.let {
            // Only set when arguments exist; newInstance always supplies them, and without them
            // configureLayout throws on the uninitialized type.
            type = it.getSerializable(INSIGHTS_DETAIL_TYPE) as EarningType
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    // endregion

    companion object {

        // region private constants

        private const val INSIGHTS_DETAIL_TYPE = "INSIGHTS_DETAIL_TYPE"

        // endregion

        // region public methods

        fun newInstance(type: EarningType): SortByFragment {
            return SortByFragment().apply {
                arguments = Bundle().apply {
                    this.putSerializable(INSIGHTS_DETAIL_TYPE, type)
                }
            }
        }

        // endregion
    }

    // region override methods

    override fun bindLayout() {}

    override fun onDestroy() {
        // Posts the current value whether or not Done was tapped, so subscribers get the last
        // clicked mapping entry or the stored one.
        EventBus.getDefault().post(InsightsSortingEvent(value))
        super.onDestroy()
    }

    override fun configureLayout(view: View) {
        // Throws if the preference helper returns null for this type.
        value = sharedPreferences.getSortByCriteria(type)!!

        // FOLLOWERS uses its own mapping; every other type shares the post mapping.
        mappingArray = if(type == EarningType.FOLLOWERS) {
            resources.getStringArray(R.array.insight_sort_map_foll)
        } else {
            resources.getStringArray(R.array.insight_sort_map_post)
        }

        val stringArray = if(type == EarningType.FOLLOWERS) {
            resources.getStringArray(R.array.new_followers_sort_by)
        } else {
            resources.getStringArray(R.array.insights_sort_by)
        }

        val list = ArrayList<SelectableItem>()

        /** building the selectable items from the sort labels */

        stringArray.forEachIndexed { index, s ->
            /** matching stored value with label of field */
            val res = view.context.getString(InsightsSorting.toEnum(value).toLabel())

            // With nothing stored, index 0 is preselected; otherwise a label is selected when it
            // equals the localized label of the stored sort enum.
            list.add(
                SelectableItem(
                    label = s,
                    isSelected = if (value.isEmpty() && index == 0) true else s == res,
                    value = s
                )
            )
        }

        binding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.title).text = resources.getString(R.string.earnings_sort_by_label)
        binding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener{ requireActivity().onBackPressed() }

        adapter = CommonSelectionAdapter(requireContext(), list, object: CommonSelectionAdapter.ItemClickListener {
            override fun itemClick(position: Int) {
                // Stores the mapping entry, not the visible label, which InsightsSorting.toEnum
                // reads back on the next open.
                value = mappingArray[position]
            }
        })
        binding.list.adapter = adapter

        adapter!!.notifyDataSetChanged()

        /** callback to save sort value to SharedPreferences and leave the current fragment */

        binding.txtDone.setOnClickListener {
            // value is a non-null String, so this always saves, even the initially loaded value.
            value?.let { sharedPreferences.setSortCriteriaBy(type, it) }
            requireActivity().onBackPressed()
        }
    }

    // endregion
}
