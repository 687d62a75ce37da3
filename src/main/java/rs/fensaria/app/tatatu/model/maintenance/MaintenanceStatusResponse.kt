package rs.fensaria.app.tatatu.model.maintenance

/**
 * Response that gives maintenance status for application.
 *
 * @param maintenanceInProgress is maintenance being conducted or not.
 * @param estimatedDowntimeInMinutes estimated downtime for maintenance activity.
 */

data class MaintenanceStatusResponse(

        val maintenanceInProgress: Boolean,
        val estimatedDowntimeInMinutes: Int
)
