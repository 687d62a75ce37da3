/*
 * Stand-in (stubs/) for Google Play services' fused location (play-services-location): the
 * device's location service is not rebuilt. The location comes from the setting ttu.location
 * (system property, else the environment variable TTU_LOCATION), "lat,lng", e.g. "45.46,9.19";
 * without it there is no last location (null), as on a device that has none yet.
 */
package com.google.android.gms.location

import android.app.Activity
import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
