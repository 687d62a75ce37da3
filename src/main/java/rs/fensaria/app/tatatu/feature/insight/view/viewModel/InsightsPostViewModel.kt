/*
 * Holds a post's total earnings and exposes them as the balance of the shared insights base model.
 */
package rs.fensaria.app.tatatu.feature.insight.view.viewModel

import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository

class InsightsPostViewModel(walletRepository: WalletRepository,
                            sharedPreferences: PreferenceHelper): InsightsBaseViewModel(walletRepository, sharedPreferences) {

    var earningTotal: Float = 0f

    /**
     * Widens the Float total to Double.
     */
    override val balance: Double? get() {
        return earningTotal.toDouble()
    }

}
