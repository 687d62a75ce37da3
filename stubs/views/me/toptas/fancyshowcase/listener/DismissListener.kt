/*
 * Part of the replacement (stubs/) for me.toptas.fancyshowcase (not served): told when a showcase
 * leaves the screen (see FancyShowCaseView.Builder.dismissListener). The library passes the
 * show-once id; this replacement keeps none, so id is null.
 */
package me.toptas.fancyshowcase.listener

interface DismissListener {
    fun onDismiss(id: String?)
}
