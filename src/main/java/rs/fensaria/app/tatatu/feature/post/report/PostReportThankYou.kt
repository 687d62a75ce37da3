/*
 * Shows the closing thank-you sheet of the report flow and hands itself to a ThankYouListener once
 * its binding exists, so the caller can wire up the Done button. The listener is held only in
 * memory and is set by newInstance before the sheet is shown.
 */
package rs.fensaria.app.tatatu.feature.post.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.PostBottomSheetThankYouBinding

class PostReportThankYou : BottomSheetDialogFragment() {

    lateinit var binding: PostBottomSheetThankYouBinding

    /**
     * Must be set before the view is created, which newInstance does. A sheet that the system
     * recreates has none and closes.
     */
    lateinit var listener: ThankYouListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.post_bottom_sheet_thank_you, container, false)
        binding = DataBindingUtil.bind(view)!!
        // The callback runs only after binding is assigned, because listeners such as the one in
        // PostReasonMessageBottomSheetFragment reach into binding.btnDone.
        if (::listener.isInitialized) listener.onBottomSheetReady(this) else dismiss()
        return view
    }

    interface ThankYouListener {
        fun onBottomSheetReady(bs: PostReportThankYou)
    }

    companion object {
        val TAG = PostReportThankYou::class.java.simpleName
        fun newInstance(listener: ThankYouListener): PostReportThankYou {
            val fragment = PostReportThankYou()
            fragment.listener = listener
            return fragment
        }
    }
}
