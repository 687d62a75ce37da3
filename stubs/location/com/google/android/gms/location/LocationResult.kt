/*
 * Stand-in (stubs/) for Google Play services' location result: the locations of one update,
 * oldest first (see LocationServices).
 */
package com.google.android.gms.location

import android.location.Location

class LocationResult private constructor(val locations: List<Location>) {
    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations)
    }

    val lastLocation: Location? get() = locations.lastOrNull()
}
