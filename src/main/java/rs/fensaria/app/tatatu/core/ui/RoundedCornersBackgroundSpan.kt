/*
 * Draws a rounded rectangle in a fixed color behind each text line, as wide as the measured text
 * plus padding, then restores the paint's color for the text.
 */
package rs.fensaria.app.tatatu.core.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineBackgroundSpan

class RoundedCornersBackgroundSpan(
    private val mBackgroundColor: Int,
    private val mPadding: Int,
    private val mRadius: Float
) : LineBackgroundSpan {
    private val mBgRect: RectF

    override fun drawBackground(
        c: Canvas,
        p: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        val textWidth = Math.round(p.measureText(text, start, end))
        val paintColor: Int = p.color
        // Integer math: with padding 9 the box starts 6px below the line top, ends 3px under the
        // descent, and reaches 9px past each side.
        mBgRect[left - mPadding.toFloat(), (top + mPadding * 2 / 3).toFloat(), left + textWidth + mPadding.toFloat()] =
            baseline + p.descent() + mPadding / 3
        p.color = mBackgroundColor
        c.drawRoundRect(mBgRect, mRadius, mRadius, p)
        p.color = paintColor
    }

    init {
        mBgRect = RectF()
    }
}
