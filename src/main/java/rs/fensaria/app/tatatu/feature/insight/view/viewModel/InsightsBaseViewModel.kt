package rs.fensaria.app.tatatu.feature.insight.view.viewModel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_CURRENCY_RATE_CONVERSION_RATE
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.convertStringToMap
import rs.fensaria.app.tatatu.feature.commonRepository.mutableLiveData
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository

/**
 * Both dependencies default to null; without them currency, sort and rate calls do nothing or
 * return null.
 */
abstract class InsightsBaseViewModel(val walletRepository: WalletRepository? = null,
                            val sharedPreferences: PreferenceHelper? = null) : BaseViewModel() {

    companion object {
        val logTag = InsightsBaseViewModel::class.java.simpleName
    }

    abstract val balance: Double?

    /** holds the current local currency symbol for use in UI display */
    var currency: String? = sharedPreferences?.getCurrency()
        set(value) {
            field = value
            // Null or empty values update the field but are never persisted, so the stored
            // currency is kept.
            if (!value.isNullOrEmpty()) sharedPreferences?.setCurrency(value)
        }

    /** Until one is chosen, the equivalent is shown in the first of the [currencies]. */
    fun useFirstCurrencyUntilChosen(currencies: Array<String>) {
        if (currency.isNullOrEmpty()) currency = currencies.first()
    }

    /** the message (string resource) of a request that failed */
    val errorOnRx = MutableLiveData<Int>()

    /** holds the currency rate data for all available local currencies */
    var currencyData = mutableLiveData<Map<String, String>>(mutableMapOf())

    /** list of observed data to be implemented optionally */
    override fun getAllObservedData(): Array<MutableLiveData<*>> = TODO("not implemented")

    /**
     * handle callback from api calls
     *
     * 4001 (SERVER_OP_GET_CURRENCY_RATE_CONVERSION_RATE) get the currencies to be used in local UI display
     */
    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        super.handleSuccessResponse(idOp, callCode, response)

        when (callCode) {
            // 4001 is the currency rate conversion operation named in the doc above.
            SERVER_OP_GET_CURRENCY_RATE_CONVERSION_RATE -> {

                LogUtils.d("Tag", "SERVER_OP_GET_CURRENCY_RATE_CONVERSION_RATE Success Response--> " + Gson().toJson(response))

                // Only the first object of the response is used; a null response throws here.
                val jsonObject = response!!.getJSONObject(0)
                // postValue because this callback may arrive off the main thread.
                currencyData.postValue(jsonObject.convertStringToMap())
            }
            else -> {} // ignore when implementing generic behaviour
        }
    }

    /**
     * get the stored sort criteria for the given earning type
     */
    fun getSortByValue(type: EarningType): String? {
        return sharedPreferences?.getSortByCriteria(type)
    }

    /** call to get the rate for all local currencies */

    fun getCurrencyConversionRate() {
        walletRepository?.let {
            // SENT only means the request went out; the rates themselves arrive later through
            // handleSuccessResponse with code 4001.
            addDisposable(it.getCurrencyConversionRate(this, Bundle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe( {   response ->
                        if(response == RequestStatus.SENT) {
                            LogUtils.d(logTag, "SERVER_OP_GET_CURRENCY_RATE_CONVERSION_RATE call: SUCCESS")
                        } else {
                            LogUtils.e(logTag, "SERVER_OP_GET_CURRENCY_RATE_CONVERSION_RATE call: FAILED with $response")
                        }
                    } , {
                        it.printStackTrace()
                        // Runs on an io thread, so the error is posted rather than set.
                        errorOnRx.postValue(R.string.error_generic)
                    }))
        }
    }
}
