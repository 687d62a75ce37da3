/*
 * Lets the user choose, from a bottom sheet, whether the camera takes a photo or a video: each
 * button calls the parent fragment's cameraIntent with the choice, then closes the sheet.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rs.fensaria.app.tatatu.databinding.BottomSheetPictureOrVideoBinding

/**
 * What the camera takes for the conversation it is shown from (a ChatMessagesFragment, its
 * parent): a photo or a video.
 */
class ImageOrVideoBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPictureOrVideoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPictureOrVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bottomSheetTakePicture.setOnClickListener { take(false) }
        binding.bottomSheetTakeVideo.setOnClickListener { take(true) }
    }

    /**
     * [video] is true for the video button. When the sheet's parent is not a ChatMessagesFragment,
     * nothing is taken, yet the sheet still closes.
     */
    private fun take(video: Boolean) {
        (parentFragment as? ChatMessagesFragment)?.cameraIntent(video)
        dismiss()
    }
}
