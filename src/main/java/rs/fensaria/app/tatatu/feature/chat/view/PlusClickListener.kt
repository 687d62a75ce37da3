/*
 * Handles the plus button by running base focus handling for the text field, then opening the
 * gallery.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.view.View

import com.google.android.material.textfield.TextInputEditText

import rs.fensaria.app.tatatu.feature.chat.RemoveFocusClickListener

class PlusClickListener(private val fragment: ChatMessagesFragment, text: TextInputEditText) : RemoveFocusClickListener(text) {
    override fun onClick(v: View?) {
        super.onClick(v)

        // From API 23 (M), permissions are requested at runtime, so the fragment must request
        // gallery access before opening it. Older versions open the gallery directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            fragment.initPermissionGallery()
        else {
            //No need of permission.
            fragment.galleryIntent()

        }
    }
}
