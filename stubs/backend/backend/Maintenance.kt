/*
 * The backend replacement (stubs/): the maintenance service. Its state is "maintenance" in the
 * seed: whether maintenance is in progress and the estimated downtime in minutes.
 */
package backend

class Maintenance(backend: Backend) {
    init {
        backend.route("GET", "/mtncsvc/api/v1.0/Maintenance/maintenance-status") {
            val maintenance = backend.state.getAsJsonObject("maintenance")
            Backend.ok(
                mapOf(
                    "maintenanceInProgress" to maintenance["inProgress"].asBoolean,
                    "estimatedDowntimeInMinutes" to maintenance["estimatedDowntimeInMinutes"].asInt
                )
            )
        }
    }
}
