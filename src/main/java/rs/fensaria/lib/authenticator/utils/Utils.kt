/*
 * Small helpers: a context validity check that rejects finishing or destroyed activities,
 * SDK-level checks comparing the device's API level with a version code, and the default locale's
 * language code.
 */
package rs.fensaria.lib.authenticator.utils

import android.app.Activity
import android.content.Context
import android.os.Build

import java.util.Locale

/**
 * Helper functions
 */

fun Context.isValid(): Boolean {
    val isValid = if (this is Activity) {
        !this.isFinishing && !this.isDestroyed
    } else {
        true
    }

    return isValid
}

fun hasAPIVersion(version: Int): Boolean {
    // True when the device runs the given level or newer, so a device on 29 passes hasP (28) but
    // fails hasR (30).
    return Build.VERSION.SDK_INT >= version
}

fun hasLollipop(): Boolean { // API 21
    return hasAPIVersion(Build.VERSION_CODES.LOLLIPOP)
}

fun hasMarshmallow(): Boolean { // API 23
    return hasAPIVersion(Build.VERSION_CODES.M)
}

fun hasNougat(): Boolean { // API 24
    return hasAPIVersion(Build.VERSION_CODES.N)
}

fun hasOreo(): Boolean { // API 26
    return hasAPIVersion(Build.VERSION_CODES.O)
}

fun hasP(): Boolean { // API 28
    return hasAPIVersion(Build.VERSION_CODES.P)
}

fun hasQ(): Boolean { // API 29
    return hasAPIVersion(Build.VERSION_CODES.Q)
}

fun hasR(): Boolean { // API 30
    return hasAPIVersion(Build.VERSION_CODES.R)
}

fun getLanguage(): String {
    val locale = Locale.getDefault()
    val language = locale.language
    return language ?: "en"
}
