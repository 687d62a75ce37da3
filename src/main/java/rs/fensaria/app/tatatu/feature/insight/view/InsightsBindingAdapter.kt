/*
 * Data binding adapters for insight screens. They set a drawable or text only when the value is
 * non-null, tint legend dots with the same shades InsightChart uses for each arc position, and
 * size icons as squares.
 */
package rs.fensaria.app.tatatu.feature.insight.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.setTint

    
    @BindingAdapter("image")
    fun ImageView.setImageResource(res: Drawable?) {
        // A null drawable leaves the current image in place.
        res ?: return
        setImageDrawable(res)
    }

    @BindingAdapter("heading")
    fun TextView.setImageResource(res: String?) {
        res ?: return
        text = res
    }

    @BindingAdapter("alpha")
    fun ImageView.setDotAlpha(value: Int) {
        // Values outside 0..4 return without touching visibility. Values 0 to 4 show the dot and
        // tint it like the arc at that position.
        if (value in 0..4) visibility = View.VISIBLE else return
        when (value) {
            0 -> setTint(this, R.color.ttu_red)
            1 -> setTint(this, R.color.ttu_red_alpha_80)
            2 -> setTint(this, R.color.ttu_red_alpha_60)
            3 -> setTint(this, R.color.ttu_red_alpha_40)
            4 -> setTint(this, R.color.ttu_red_alpha_20)

        }
    }

    @BindingAdapter("iconSize")
    fun ImageView.setIconWidth(value:Float){
        LogUtils.d("iconWidth", value)

        // Zero or negative sizes leave the layout params unchanged. A size of 48.7 sets both width
        // and height to 48.
        if (value > 0) {
            val frame = layoutParams
            frame.width = value.toInt()
            frame.height = frame.width
        }
    }
