/*
 * Holds shared string constants for day and night modes, a request label and build flavor names.
 */
package rs.fensaria.app.tatatu.feature.utils

class AppConstants {
    companion object {
        val DAY_MODE = "Day"
        val NIGHT_MODE = "Night"
        val MULTIPLE_POST_REQUEST = "Multiple test req"
        val FLAVOR_DEV = "dev"
        val FLAVOR_PROD = "prod"
    }

}
