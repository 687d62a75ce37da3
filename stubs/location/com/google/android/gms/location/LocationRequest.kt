/*
 * Stand-in (stubs/) for Google Play services' location request: how often and how precisely
 * updates are wanted (see LocationServices).
 */
package com.google.android.gms.location

/**
 * No create(); setters don't chain, unlike Play services'.
 */
class LocationRequest {
    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        const val PRIORITY_LOW_POWER = 104
        const val PRIORITY_NO_POWER = 105
    }

    var interval: Long = 3_600_000
    var fastestInterval: Long = 600_000
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
}
