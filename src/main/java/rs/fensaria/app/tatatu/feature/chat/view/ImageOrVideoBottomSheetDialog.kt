package rs.fensaria.app.tatatu.feature.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rs.fensaria.app.tatatu.R

/**
 * What the camera takes for the conversation it is shown from (a ChatMessagesFragment, its
 * parent): a photo or a video.
 */
class ImageOrVideoBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.image_or_video_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tvTakePhoto).setOnClickListener { take(false) }
        view.findViewById<View>(R.id.tvRecordVideo).setOnClickListener { take(true) }
    }

    private fun take(video: Boolean) {
        (parentFragment as? ChatMessagesFragment)?.cameraIntent(video)
        dismiss()
    }
}
