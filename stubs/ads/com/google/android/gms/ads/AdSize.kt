/*
 * Stand-in (stubs/) for Google Mobile Ads: the size of a banner, in dp (-3 x -4 for FLUID, which
 * takes the width of its parent and the height of its ad).
 */
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        @JvmField val FLUID = AdSize(-3, -4)
    }

    val isFluid: Boolean get() = width == -3 && height == -4

    override fun toString() = if (isFluid) "fluid" else "${width}x${height}_as"
}
