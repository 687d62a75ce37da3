/*
 * Part of the replacement (stubs/) for me.toptas.fancyshowcase (not served): the shape of the hole
 * a showcase cuts around the view it focuses on.
 */
package me.toptas.fancyshowcase

enum class FocusShape { CIRCLE, ROUNDED_RECTANGLE }
