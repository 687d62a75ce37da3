/*
 * Turns on uniform autosizing in pixels, from 8sp up to the view's starting text size, in steps of
 * 1 pixel.
 */
package rs.fensaria.app.tatatu.feature.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * A text view whose text shrinks to fit its bounds: from the text size it is given down to
 * [MIN_TEXT_SIZE_SP], never larger than given.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val MIN_TEXT_SIZE_SP = 8f
    }

    init {
        val min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, resources.displayMetrics)
        val max = textSize
        // With a scaledDensity of 2 the minimum is 16 px, so a given size of 28 px autosizes
        // between 16 and 28. A given size at or below 16 px leaves autosizing off and keeps the
        // size fixed.
        if (max > min) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, min.toInt(), max.toInt(), 1, TypedValue.COMPLEX_UNIT_PX
            )
        }
    }
}
