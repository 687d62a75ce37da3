/*
 * Part of the replacement (stubs/) for me.toptas.fancyshowcase (not served): told when a
 * showcase's custom view has been inflated, so the caller can fill it and wire its buttons.
 */
package me.toptas.fancyshowcase.listener

import android.view.View

interface OnViewInflateListener {
    fun onViewInflated(view: View)
}
