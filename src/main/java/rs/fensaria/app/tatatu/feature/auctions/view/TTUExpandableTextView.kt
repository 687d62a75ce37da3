/*
 * A text view that switches between expanded and collapsed on each click. It sets its right-hand
 * drawable from isExpanded, read just after toggle(): arrow_up when false, arrow_down when true.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.content.Context
import android.util.AttributeSet
import at.blogc.android.views.ExpandableTextView
import rs.fensaria.app.tatatu.R

class TTUExpandableTextView(context: Context?, attrs: AttributeSet?):
        ExpandableTextView(context, attrs)
{

    init {
        setOnClickListener {
            with (it as ExpandableTextView) {
                toggle()
                setCompoundDrawablesWithIntrinsicBounds(0, 0, if (!isExpanded)
                    R.drawable.arrow_up else R.drawable.arrow_down, 0)
            }
        }
    }
}
