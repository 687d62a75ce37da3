package rs.fensaria.app.tatatu.core.util

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * Utility class used to handle all location related tasks.
 *
 * @property listener [LocationListener] - listener for callbacks to caller
 *
 * @constructor Creates a new instance
 */
class LocationHelper(
        val listener: LocationListener) {

    /**
     * The basic interface for handling all callbacks related to locations
     */
    interface LocationListener {
        fun onLocationAvailable(result: LocationResult)
        fun onLocationUnavailable()
    }

    companion object {

        /** Default location interval */
        const val LOCATION_DEFAULT_INTERVAL: Long = 5000

        /** The fastest location interval we support. */
        const val LOCATION_FASTEST_INTERVAL: Long = 1000
    }

    /**
     * Created once per helper. getLocationCallback always returns this same instance.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)

            listener.onLocationAvailable(result)
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)

            LogUtils.d("LOCATION", locationAvailability.isLocationAvailable)

            // Only loss of availability reaches the listener. Regaining it triggers no call here.
            if (!locationAvailability.isLocationAvailable) {
                listener.onLocationUnavailable()
            }
        }
    }

    /**
     * @return [LocationCallback] - called when handling all location related callbacks
     */
    fun getLocationCallback() = locationCallback

    /**
     * @param interval Default [LOCATION_DEFAULT_INTERVAL]
     * @param fastestInterval Default [LOCATION_FASTEST_INTERVAL]
     * @param priority Default [LocationRequest.PRIORITY_HIGH_ACCURACY]
     */
    fun getLocationRequest(
            interval: Long = LOCATION_DEFAULT_INTERVAL,
            fastestInterval: Long = LOCATION_FASTEST_INTERVAL,
            priority: Int = LocationRequest.PRIORITY_HIGH_ACCURACY
    ) = LocationRequest().apply {
        // Intervals are in milliseconds. The defaults ask for a fix every 5 s and accept one as
        // often as every 1 s.
        this.interval = interval
        this.fastestInterval = fastestInterval
        // High accuracy is the default priority unless a caller passes another.
        this.priority = priority
    }
}
