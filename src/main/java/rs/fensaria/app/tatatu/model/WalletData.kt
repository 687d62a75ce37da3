package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose

/**
 * The share of earnings the user gives back, and whether the user gives back at all.
 */
data class WalletData(
    @Expose
    val donationPercentage: Int,
    @Expose
    val isDonator: Boolean
)
