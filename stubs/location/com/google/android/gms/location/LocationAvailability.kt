/*
 * Stand-in (stubs/) for Google Play services' location availability (see LocationServices).
 */
package com.google.android.gms.location

class LocationAvailability(val isLocationAvailable: Boolean)
