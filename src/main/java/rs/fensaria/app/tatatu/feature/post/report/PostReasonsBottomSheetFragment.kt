/*
 * Lists the reasons a post can be reported and opens the message sheet for the one the user taps.
 * When the view is created, it asks PostDetailViewModel to load all reasons and observes the
 * reason list for the view's lifetime. It fills the RecyclerView with a ReasonsAdapter that calls
 * back into onReasonClick. That callback hides this sheet and shows
 * PostReasonMessageBottomSheetFragment in this fragment's child fragment manager, so every later
 * sheet in the flow stays tied to this one, which dismisses itself on pause.
 */
package rs.fensaria.app.tatatu.feature.post.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.PostBottomSheetReasonsBinding
import rs.fensaria.app.tatatu.feature.post.common.ReasonsAdapter
import rs.fensaria.app.tatatu.feature.post.detail.viewModel.PostDetailViewModel
import rs.fensaria.app.tatatu.model.post.report.Reason

class PostReasonsBottomSheetFragment : BottomSheetDialogFragment(),
        ReasonsAdapter.ReasonClickListener
{

    lateinit var binding: PostBottomSheetReasonsBinding

    private val postDetailViewModel by lazy {
        getViewModel<PostDetailViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.post_bottom_sheet_reasons, container, false)
        binding = DataBindingUtil.bind(view)!!
        postDetailViewModel.getAllReasons()
        // An empty list leaves the RecyclerView without an adapter, so the sheet stays blank until
        // a non-empty list arrives. Each non-empty update builds a new adapter and layout manager.
        postDetailViewModel.getReportPostReasons().observe(viewLifecycleOwner) { reasons ->
            if (reasons.isNotEmpty()) {
                binding.rvReasons.apply {
                    layoutManager =
                            LinearLayoutManager(requireContext())
                    adapter =
                            ReasonsAdapter(
                                requireContext(),
                                reasons,
                                this@PostReasonsBottomSheetFragment
                            )
                }
            }
        }

        return view
    }

    private fun showMessageReportBottomSheet(message: String, reasonCode: Int) =
            PostReasonMessageBottomSheetFragment.newInstance(message, reasonCode)

    companion object {
        val TAG: String = PostReasonsBottomSheetFragment::class.java.simpleName
        fun newInstance(): PostReasonsBottomSheetFragment {
            val fragment = PostReasonsBottomSheetFragment()
            return fragment
        }
    }

    override fun onReasonClick(reason: Reason) {
        // The sheet is hidden, not dismissed, because the next sheet is a child of this fragment
        // and would go away with it.
        dialog?.hide()
        val nextDialog =
                showMessageReportBottomSheet(
                    reason.message,
                    reason.reasonCode
                )
        nextDialog.show(childFragmentManager, PostReasonMessageBottomSheetFragment.TAG)
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as the app going to the background, closes this sheet and with it every
        // sheet opened from it.
        dismiss()
    }

}
