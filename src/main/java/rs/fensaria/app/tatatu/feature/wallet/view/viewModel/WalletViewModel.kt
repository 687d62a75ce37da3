/*
 * Holds the wallet screen's data on top of InsightsBaseViewModel, which supplies the rates, the
 * currency and errorOnRx. The balance comes through a UsersRepository callback and is also stored
 * in preferences. Donation data is read and written through WalletRepository in coroutines on
 * viewModelScope, so they are cancelled with the view model. A failed read shows as errorOnRx; a
 * failed write shows as a false postDonationData.
 */
package rs.fensaria.app.tatatu.feature.wallet.view.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsBaseViewModel
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository
import rs.fensaria.app.tatatu.model.WalletData

/**
 * The wallet: the signed-in user's token balance, its equivalent in the chosen local currency (the
 * rates and the currency as [InsightsBaseViewModel] keeps them) and the donation, the share of the
 * earnings the user gives back.
 */
class WalletViewModel(
    walletRepository: WalletRepository,
    sharedPreferences: PreferenceHelper,
    private val usersRepository: UsersRepository
) : InsightsBaseViewModel(walletRepository, sharedPreferences) {

    companion object {
        val logTag: String = WalletViewModel::class.java.simpleName
    }

    /** The signed-in user's token balance, once fetched. */
    val balanceLiveData = MutableLiveData<Double>()

    /** The donation as the wallet service holds it. */
    val walletData = MutableLiveData<WalletData>()

    /** Whether the last donation change was stored. */
    val postDonationData = MutableLiveData<Boolean>()

    /** Whether a donation change is on its way. */
    val donationProgressBar = MutableLiveData<Boolean>()

    /**
     * Gives the base class the last fetched balance, null until fetchBalance answers.
     */
    override val balance: Double?
        get() = balanceLiveData.value

    /** Fetches the signed-in user's balance (the one kept for the home's wallet label too). */
    fun fetchBalance() {
        usersRepository.fetchMyUser(true) { user ->
            val balance = user.balanceInfo?.balance ?: 0.0
            sharedPreferences?.setUserTTU(balance)
            balanceLiveData.value = balance
        }
    }

    /** Fetches the signed-in user's donation. */
    fun getWalletData(authManager: AuthManager) {
        viewModelScope.launch {
            try {
                // A null repository or result leaves walletData unchanged and reports no error.
                walletRepository?.getWalletData(authManager)?.result?.let { walletData.value = it }
            } catch (e: Exception) {
                LogUtils.e(logTag, "wallet data: ${e.message}")
                // errorOnRx takes a string resource id, which the screen shows as a message.
                errorOnRx.value = R.string.error_generic
            }
        }
    }

    /**
     * Stores [data] as the signed-in user's donation ([WalletData.isDonator] false: no donation);
     * [postDonationData] tells whether it was stored, [walletData] then holds it.
     */
    fun postWalletDonation(authManager: AuthManager, data: WalletData) {
        // Set before the launch so the progress shows at once.
        donationProgressBar.value = true
        viewModelScope.launch {
            // Any failure is logged and treated as not stored.
            val stored = try {
                walletRepository?.postWalletDonation(authManager, data)?.result
            } catch (e: Exception) {
                LogUtils.e(logTag, "donation: ${e.message}")
                null
            }
            // walletData is set first, then the progress turns off, then the result flag, so an
            // observer of postDonationData already sees the stored data.
            stored?.let { walletData.value = it }
            donationProgressBar.value = false
            // A null result reads as false, whether it came from an error or from a null
            // repository.
            postDonationData.value = stored != null
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(balanceLiveData, walletData, postDonationData, donationProgressBar, currencyData, errorOnRx)
}
