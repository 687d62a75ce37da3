/*
 * Serializable insights row pairing an EarningType with optional label, icon, count and earnings,
 * and an alpha defaulting to -1.
 */
package rs.fensaria.app.tatatu.feature.insight

import android.graphics.drawable.Drawable
import java.io.Serializable

data class InsightsAdapterItem(var type: EarningType, var label: String? = null, var icon: Drawable? = null, var count: String? = null, var earnings: Float? = null, var alpha: Int = -1) : Serializable {
}
