/*
 * Shows a bottom sheet built only from the about_wallet_bottom_sheet_fragment layout; it takes no
 * arguments and holds no state beyond the view binding.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.AboutWalletBottomSheetFragmentBinding

class AboutWalletBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        val TAG = AboutWalletBottomSheetFragment::class.java.simpleName

        //****************************************************
        // MARK: -Public methods
        //****************************************************

        fun newInstance(): AboutWalletBottomSheetFragment {
            return AboutWalletBottomSheetFragment()
        }
    }

    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AboutWalletBottomSheetFragmentBinding

    //****************************************************
    // MARK: -Lifecycle methods
    //****************************************************

    /**
     * Inflate view and get binding instance for given view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view that super returns is discarded; the sheet's content is the layout inflated
        // below.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.about_wallet_bottom_sheet_fragment, container, false)
        // bind works on the already inflated view and returns null when the layout is not a data
        // binding layout, which the non-null assertion turns into a crash.
        binding = DataBindingUtil.bind(view!!)!!

        return view
    }
}
