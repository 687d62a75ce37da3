/*
 * Mutable settings-row model; every field has a default, so it can be built without arguments.
 */
package rs.fensaria.app.tatatu.model

import android.graphics.drawable.Drawable

data class SettingsList(
    var mImage: Drawable? = null,
    var mSettingName: String = "",
    var mDescription: String = "",
    var mVisible: Boolean = true,
)
