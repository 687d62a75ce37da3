/*
 * Part of the replacement (stubs/) for com.ablanco.zoomy (not served): told of each tap on a
 * registered view (see Zoomy).
 */
package com.ablanco.zoomy

import android.view.View

fun interface TapListener {
    fun onTap(v: View)
}
