/*
 * Stand-in (stubs/) for Twilio Video's video view (com.twilio:video-android): calls are not
 * rebuilt, so no video track is ever rendered; the view is an empty black surface of the size the
 * layout gives it.
 */
package com.twilio.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Unlike Twilio's VideoView, it has no setMirror or scale type.
 */
class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.BLACK)
    }
}
