/*
 * Handles the camera button by running the base focus handling for the text field, then opening
 * the image-or-video choice sheet.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.view.View

import com.google.android.material.textfield.TextInputEditText

import rs.fensaria.app.tatatu.feature.chat.RemoveFocusClickListener

class CameraClickListener(private val fragment: ChatMessagesFragment, text: TextInputEditText) : RemoveFocusClickListener(text) {
    override fun onClick(v: View?) {
        super.onClick(v)

        // The child fragment manager ties the sheet to this fragment's lifecycle.
        ImageOrVideoBottomSheetDialog().show(fragment.childFragmentManager, "javaClass")
    }
}
