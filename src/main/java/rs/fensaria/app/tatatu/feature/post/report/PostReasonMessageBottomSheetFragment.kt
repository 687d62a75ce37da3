/*
 * Shows the text of a chosen report reason and lets the user either go back to the reason list or
 * submit the report. The message and reason code come from the argument bundle set by newInstance
 * and are read once when the view is created. Submitting passes the code to
 * PostDetailViewModel.reportPost, then hides this sheet and opens a PostReportThankYou in this
 * fragment's child fragment manager. That sheet's Done button dismisses this fragment, which
 * closes the thank-you sheet too. Going back opens a new PostReasonsBottomSheetFragment in the
 * same way.
 */
package rs.fensaria.app.tatatu.feature.post.report

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.PostBottomSheetMessageBinding
import rs.fensaria.app.tatatu.feature.post.detail.viewModel.PostDetailViewModel

class PostReasonMessageBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: PostBottomSheetMessageBinding

    private val postDetailsViewModel by lazy {
        getViewModel<PostDetailViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.post_bottom_sheet_message, container, false)
        // DataBindingUtil.bind returns null when the view has no binding layout, so the !! makes
        // such a view fail at once rather than on a later binding access.
        binding = DataBindingUtil.bind(view)!!

        val message: String? = arguments?.getString(MESSAGE)
        // Bundle.getInt gives 0 when the key is missing, so reasonCode is null only when the
        // fragment has no arguments at all.
        val reasonCode: Int? = arguments?.getInt(REASON_CODE)
        binding.tvMessage.text = message

        binding.ivBack.setOnClickListener {
            // The sheet is hidden, not dismissed, because the next sheet lives in this fragment's
            // childFragmentManager, so this fragment must stay added for it to show.
            dialog?.hide()
            val nextDialog = showReasonsBottomSheet()
            nextDialog.setExitTransition(R.anim.slide_out_to_left)
            nextDialog.setReenterTransition(R.anim.slide_in_from_right)
            nextDialog.show(childFragmentManager, "reasonsList")
        }

        binding.btnSubmit.setOnClickListener {
            postDetailsViewModel.reportPost(reasonCode)
            Log.d("messageCheck", "${message} / ${reasonCode}")
            dialog?.hide()
            val nextDialog = showThankYouBottomSheet()
            nextDialog.setExitTransition(R.anim.slide_out_to_left)
            nextDialog.setReenterTransition(R.anim.slide_in_from_right)
            nextDialog.show(childFragmentManager, PostReportThankYou.TAG)
        }

        return view
    }

    private val thankYouListener = object : PostReportThankYou.ThankYouListener {
        override fun onBottomSheetReady(bs: PostReportThankYou) {
            bs.binding.btnDone.setOnClickListener {
                // Dismissing this outer sheet also removes the thank-you sheet held in its child
                // fragment manager. The state-loss variant lets this run even after the host has
                // saved its state.
                this@PostReasonMessageBottomSheetFragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun showReasonsBottomSheet() = PostReasonsBottomSheetFragment.newInstance()

    private fun showThankYouBottomSheet() = PostReportThankYou.newInstance(thankYouListener)

    companion object {
        val TAG = PostReasonMessageBottomSheetFragment::class.java.simpleName
        const val MESSAGE = "message"
        const val REASON_CODE = "reason_code"
        fun newInstance(message:String, reasonCode:Int): PostReasonMessageBottomSheetFragment {
            val fragment = PostReasonMessageBottomSheetFragment()
            val args = Bundle()
            args.putString(MESSAGE, message)
            args.putInt(REASON_CODE, reasonCode)
            fragment.arguments = args
            return fragment
        }
    }
}
