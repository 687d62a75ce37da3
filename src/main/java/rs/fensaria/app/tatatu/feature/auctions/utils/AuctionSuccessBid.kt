/*
 * Shows a bottom sheet whose content is the data-bound auction success bid layout, themed with the
 * auction bottom sheet style.
 */
package rs.fensaria.app.tatatu.feature.auctions.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.AuctionSuccessBidFragmentBinding

class AuctionSuccessBid: BottomSheetDialogFragment() {

    private lateinit var binder : AuctionSuccessBidFragmentBinding

    /**
     * setStyle must run before super.onCreateDialog, because the dialog is created with whatever
     * theme is set at that moment.
     */
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // * Set style and get a properly themed dialog instance
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AuctionBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root view itself; binder
        // stays unset until this runs.
        binder = DataBindingUtil.inflate(inflater, R.layout.auction_success_bid_fragment, container, false)
        return binder.root
    }

    companion object {
        val TAG: String = AuctionSuccessBid::class.java.simpleName
    }
}
