/*
 * Stand-in (stubs/) for ExoPlayer UI's PlayerView (exoplayer-ui): players are not rebuilt; the view
 * is an empty black frame of the size the layout gives it.
 */
package com.google.android.exoplayer2.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Lacks ExoPlayer's setPlayer, video surface and controls.
 */
open class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(Color.BLACK)
    }
}
