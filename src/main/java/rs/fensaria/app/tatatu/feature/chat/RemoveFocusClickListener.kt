/*
 * The class is open, so a subclass can override onClick and call super first to drop the focus
 * before running its own action.
 */
package rs.fensaria.app.tatatu.feature.chat

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import rs.fensaria.app.tatatu.core.ui.hideKeyboard

/**
 * A click on one of the chat's attachment buttons: the message box gives up its focus and the
 * keyboard goes away before the button's own action.
 */
open class RemoveFocusClickListener(private val text: TextInputEditText) : View.OnClickListener {
    /**
     * The clicked view v is ignored. Only the message box is acted on.
     */
    override fun onClick(v: View?) {
        text.clearFocus()
        hideKeyboard(text)
    }
}
