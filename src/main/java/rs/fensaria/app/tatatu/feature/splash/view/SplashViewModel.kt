/*
 * Fetches the maintenance status for the splash screen and passes the outcome to observers through
 * two LiveData fields. getMaintenanceStatus launches a coroutine in viewModelScope, wraps the
 * MaintenanceApi call with handleApiResponse and collects the resulting flow, routing a success to
 * one field and an error to the other.
 */
package rs.fensaria.app.tatatu.feature.splash.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.http.Response
import rs.fensaria.app.tatatu.connection.http.handleApiResponse
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.mutableLiveData
import rs.fensaria.app.tatatu.feature.maintenance.api.MaintenanceApi
import rs.fensaria.app.tatatu.model.maintenance.MaintenanceStatusResponse

class SplashViewModel: BaseViewModel(), KoinComponent {

    override fun getAllObservedData(): Array<MutableLiveData<*>> = TODO("Not yet implemented")

    /**
     * Resolved lazily through Koin on first use, so MaintenanceApi must be registered in a Koin
     * module before a request runs.
     */
    private val service: MaintenanceApi by inject()

    val ldMaintenanceStatusSuccess = mutableLiveData<MaintenanceStatusResponse>()

    val ldMaintenanceStatusError = mutableLiveData<String>()

    fun getMaintenanceStatus() {
        viewModelScope.launch {
          // Response types other than Success and Error fall through this when, so nothing is
          // posted for them.
          handleApiResponse { service.getMaintenanceStatus() }.collect { response ->
                when(response) {
                    is Response.Success -> {
                        // Setting value directly works because viewModelScope runs on the main
                        // dispatcher by default.
                        ldMaintenanceStatusSuccess.value = response.data
                    }

                    is Response.Error -> {
                        ldMaintenanceStatusError.value = response.message
                    }
                }
            }
        }
    }


    // Not finished: the request is launched, but the result always comes back as false.
    fun shouldShowInterests(): Boolean {
        viewModelScope.launch {
            handleApiResponse { service.getMaintenanceStatus() }.collect { response ->
                when(response) {
                    is Response.Loading -> TODO()
                    is Response.Success -> TODO()
                    is Response.Error -> {}
                }
            }
        }
        return false
    }

}
