/*
 * Lists the currency labels from a string array, with the stored currency marked, and reports a
 * pick through EventBus before leaving. configureLayout rebuilds the list from preferences each
 * time it runs. The click handler reads that same list by position, posts an EquivalentEvent with
 * the label, and pops this fragment.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.recyclerView.CommonSelectionAdapter
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.model.SelectableItem
import rs.fensaria.app.tatatu.model.event.EquivalentEvent

/**
 * The currencies as a screen of its own (the insights open it from their equivalent amount): the
 * one chosen is marked; a tap posts the new choice ([EquivalentEvent]) and goes back.
 */
class WalletCurrenciesFragment : BaseFragment() {

    private val sharedPreferences: PreferenceHelper by inject()
    /**
     * Backs the adapter; the click handler indexes it by position, so it must hold the rows in the
     * order shown.
     */
    private val items = ArrayList<SelectableItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_equivalent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        // A null stored currency becomes empty, and empty marks no row.
        val chosen = sharedPreferences.getCurrency().orEmpty()
        items.clear()
        resources.getStringArray(R.array.Equivalent).forEach { label ->
            items.add(SelectableItem(label, chosen.isNotEmpty() && label.startsWith(chosen, true)))
        }
        view.findViewById<RecyclerView>(R.id.rv_equivalent).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = CommonSelectionAdapter(requireContext(), items, object : CommonSelectionAdapter.ItemClickListener {
                override fun itemClick(position: Int) {
                    EventBus.getDefault().post(EquivalentEvent(items[position].label))
                    parentFragmentManager.popBackStack()
                }
            })
        }
    }

    override fun bindLayout() {
        // The back arrow only pops and posts nothing, so the chosen currency stays as it was.
        requireView().findViewById<AppCompatImageView>(R.id.img_back_arrow).setOnClickListener { parentFragmentManager.popBackStack() }
    }
}
