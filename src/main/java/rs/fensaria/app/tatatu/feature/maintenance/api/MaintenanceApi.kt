/*
 * Fetches the current maintenance status: each call builds a Retrofit client over the shared
 * default HTTP client and custom converter, creates a MaintenanceService proxy and awaits its
 * suspend GET.
 */
package rs.fensaria.app.tatatu.feature.maintenance.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.model.maintenance.MaintenanceStatusResponse

class MaintenanceApi : BaseApi() {

    /**
     * Returns current maintenance status
     */
    suspend fun getMaintenanceStatus(): Resource<MaintenanceStatusResponse> {
        // Nothing is cached, so the builder and the service proxy are made again on every request.
        return Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl("https://services.app.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(MaintenanceService::class.java).getMaintenanceStatus()
    }
}
