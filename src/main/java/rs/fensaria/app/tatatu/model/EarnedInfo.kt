package rs.fensaria.app.tatatu.model

import android.graphics.drawable.Drawable

/**
 * One row of the "how much could I earn" list: the [amount] earned, in [coin] units, for [desc].
 */
data class EarnedInfo(
    val amount: String,
    val icon: Drawable?,
    val coin: String,
    val desc: String
)
