/*
 * Inflates a three-row sheet. The camera and gallery rows each post an ImageBottomEvent on the
 * default EventBus, with exactly one flag set, and then close the sheet; cancel only closes it.
 * The sheet holds no reference to its opener, so only subscribers registered when the event is
 * posted receive the choice.
 */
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
 * Asks where a picture comes from: the camera or the gallery. The choice is posted as an
 * [ImageBottomEvent] to whoever listens (the screen that opened the sheet).
 */
class ImageBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.image_bottom_sheet_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ProfileEditFragment reads mImageClick to choose the camera; any event without it opens
        // the gallery picker.
        view.findViewById<View>(R.id.txtTakePhoto).setOnClickListener { choose(ImageBottomEvent(mImageClick = true)) }
        view.findViewById<View>(R.id.txtChooseFromGallery).setOnClickListener { choose(ImageBottomEvent(mGalleryClick = true)) }
        view.findViewById<View>(R.id.txtCancelImage).setOnClickListener { dismiss() }
    }

    private fun choose(event: ImageBottomEvent) {
        // Posted before dismiss(); delivery depends only on who is registered with the bus at this
        // moment.
        EventBus.getDefault().post(event)
        dismiss()
    }
}
