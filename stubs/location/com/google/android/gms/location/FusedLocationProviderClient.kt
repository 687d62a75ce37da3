/*
 * Stand-in (stubs/) for Google Play services' fused location client: the last location is the
 * one the setting ttu.location names (see LocationServices). As on a device, it takes the
 * location permission: without ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION granted the task
 * fails with a SecurityException.
 */
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Unlike Play services' client, there is no requestLocationUpdates, so no LocationCallback is ever
 * called.
 */
class FusedLocationProviderClient internal constructor(private val context: Context) {

    val lastLocation: Task<Location?>
        get() {
            val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            if (!granted) return Tasks.forException(SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission"))
            return Tasks.forResult(settingLocation())
        }

    private fun settingLocation(): Location? {
        val setting = System.getProperty("ttu.location") ?: System.getenv("TTU_LOCATION") ?: return null
        val parts = setting.split(",").map { it.trim().toDoubleOrNull() }
        if (parts.size != 2 || parts.any { it == null }) return null
        return Location("fused").apply {
            latitude = parts[0]!!
            longitude = parts[1]!!
            accuracy = 10f
            // Stamped now on every call, unlike a real cached fix.
            time = System.currentTimeMillis()
        }
    }
}
