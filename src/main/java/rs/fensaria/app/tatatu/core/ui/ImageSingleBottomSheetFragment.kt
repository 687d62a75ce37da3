/*
 * Shows a bottom sheet dialog that inflates a data-bound layout and, once its views exist, passes
 * itself to the listener so the caller can fill or wire the sheet through binding. The factory
 * sets the listener before the fragment is shown. onCreateView runs before onViewCreated, so
 * binding is already set when the listener reads it.
 */
package rs.fensaria.app.tatatu.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.ImageSingleActionBottomSheetBinding

/**
 * Must be created through newInstance: listener is lateinit and is read in onViewCreated. A sheet
 * that the system recreates (rotation, process restore) has none and closes.
 */
class ImageSingleBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var listener: BottomSheetListener
    lateinit var binding: ImageSingleActionBottomSheetBinding

    interface BottomSheetListener {
        fun onBottomSheetReady(bottomSheet: ImageSingleBottomSheetFragment)
    }

    companion object {
        fun newInstance(listener: BottomSheetListener): ImageSingleBottomSheetFragment {
            return ImageSingleBottomSheetFragment().apply {
                this.listener = listener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.image_single_action_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::listener.isInitialized) listener.onBottomSheetReady(this) else dismiss()
    }
}
