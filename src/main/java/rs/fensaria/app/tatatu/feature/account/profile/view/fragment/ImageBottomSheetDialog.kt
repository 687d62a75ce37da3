package rs.fensaria.app.tatatu.feature.account.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.model.event.ImageBottomEvent

/**
 * Where a picture comes from: the camera or the gallery. The choice goes out as an
 * ImageBottomEvent to the screen that showed the sheet.
 */
class ImageBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.image_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tvCamera).setOnClickListener {
            EventBus.getDefault().post(ImageBottomEvent(mImageClick = true))
            dismiss()
        }
        view.findViewById<View>(R.id.tvGallery).setOnClickListener {
            EventBus.getDefault().post(ImageBottomEvent(mGalleryClick = true))
            dismiss()
        }
    }
}
