/*
 * Stand-in (stubs/) for Google Play services' location callback: told of location updates and of
 * changes in whether a location can be had (see LocationServices).
 */
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}

    open fun onLocationAvailability(locationAvailability: LocationAvailability) {}
}
