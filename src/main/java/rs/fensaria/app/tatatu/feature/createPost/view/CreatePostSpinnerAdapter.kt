/*
 * Spinner adapter that inflates each entry from item_spinner and, in the drop-down list, paints
 * every entry in the theme's primary text colour except the one at the fragment's oldPosition,
 * which gets the accent colour.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.resolveColorAttribute

class CreatePostSpinnerAdapter(private val fragment: CreatePostFragment, context: Context, list: ArrayList<String>) : ArrayAdapter<String>(context, R.layout.item_spinner, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
        // The colour is reset first because a recycled convertView may still carry the accent
        // colour from an earlier position.
        view.setTextColor(context.resolveColorAttribute(R.attr.textColorPrimary))
        if (position == fragment.oldPosition) {

            view.setTextColor(context.resolveColorAttribute(R.attr.colorAccent))
        }
        return view
    }
}
