/*
 * Adapts a plain function to PermissionHelper's callback, running it only when permission is
 * granted.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import rs.fensaria.app.tatatu.core.util.PermissionHelper

class PermissionGrantedCallback(private val ifOps : () -> Unit) : PermissionHelper.PermissionCallback {
    override fun onPermissionGranted() = ifOps()

    /**
     * Both denial paths are ignored, so the user just gets no action.
     */
    override fun onPermissionDenied() = Unit

    override fun onPermissionDeniedBySystem() = Unit
}
