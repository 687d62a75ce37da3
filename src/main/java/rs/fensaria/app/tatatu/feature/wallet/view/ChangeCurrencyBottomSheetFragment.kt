/*
 * Lets the user pick a currency from the Equivalent string array in a bottom sheet. When the view
 * is created, it reads the stored currency, attaches a CommonSelectionAdapter backed by
 * mArrayList, then fills that same list and marks the entries that match the stored currency. A
 * tap posts the picked label as an EquivalentEvent on the default EventBus and dismisses the
 * sheet; the fragment itself writes nothing to preferences.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoin
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.CommonSelectionAdapter
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.model.SelectableItem
import rs.fensaria.app.tatatu.model.event.EquivalentEvent

class ChangeCurrencyBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        val TAG = ChangeCurrencyBottomSheetFragment::class.java.simpleName

        //****************************************************
        // MARK: -Public methods
        //****************************************************

        fun newInstance(): ChangeCurrencyBottomSheetFragment {
            return ChangeCurrencyBottomSheetFragment()
        }
    }

    private var mAdapter: CommonSelectionAdapter? = null
    /**
     * The stored currency, matched case-insensitively as a prefix of each entry to decide which
     * rows start selected.
     */
    private var mEquivalent: String? = null
    private var mArrayList = ArrayList<SelectableItem>()
    private var selectCurrency = ""

    private val sharedPreferences: PreferenceHelper by lazy {
        getKoin().get()
    }

    /**
     * Init views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_equivalent, container, false)
    }

    /**
     * Setup fragment after its view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // getCurrency must not return null here, or the assertion throws before the list is built.
        mEquivalent = sharedPreferences.getCurrency()!!
        view!!.findViewById<AppCompatImageView>(R.id.img_back_arrow).visibility = View.GONE

        // The adapter must exist before initData runs, because initData records the selected row
        // in mAdapter.oldPosition and refreshes only through mAdapter.
        initRecyclerView()
        initData()
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(R.id.rv_equivalent).layoutManager = mLayoutManager
        // The adapter receives mArrayList itself, so the rows that initData adds later show up
        // once notifyDataSetChanged is called.
        mAdapter = CommonSelectionAdapter(requireContext(), mArrayList, object : CommonSelectionAdapter.ItemClickListener {
            override fun itemClick(position: Int) {
                selectCurrency = mArrayList[position].label
                EventBus.getDefault().post(EquivalentEvent(selectCurrency))
                dismiss()
            }
        })
        view!!.findViewById<RecyclerView>(R.id.rv_equivalent).adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
    }

    private fun initData() {
        mArrayList.clear()
        val mEquivalentList = resources.getStringArray(R.array.Equivalent)
        for (position in mEquivalentList.indices) {
            if (mEquivalent == null || mEquivalent!!.isEmpty() || !mEquivalentList[position].startsWith(mEquivalent!!, true)) {
                mArrayList.add(SelectableItem(mEquivalentList[position]))
            } else if (mArrayList.add(SelectableItem(mEquivalentList[position], true))) {
                mAdapter?.oldPosition = position
            }
        }
        mAdapter?.notifyDataSetChanged()
    }
}
