/*
 * Declares the maintenance-status GET, which Retrofit runs as a suspend call.
 */
package rs.fensaria.app.tatatu.feature.maintenance.api

import retrofit2.http.GET
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.model.maintenance.MaintenanceStatusResponse

interface MaintenanceService {

    /**
     * The leading slash resolves from the host root, ignoring any path in the base URL.
     */
    @GET("/mtncsvc/api/v1.0/Maintenance/maintenance-status")
    suspend fun getMaintenanceStatus(): Resource<MaintenanceStatusResponse>

}
