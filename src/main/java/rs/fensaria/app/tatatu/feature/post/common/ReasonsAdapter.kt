/*
 * Lists report reasons in a RecyclerView, one row per Reason, each row showing that Reason's
 * reportReason text. Rows are inflated from post_bottom_sheet_reasons_item. Tapping a row's text
 * passes that row's Reason to the ReasonClickListener given at construction. No method replaces
 * the list after the constructor runs.
 */
package rs.fensaria.app.tatatu.feature.post.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.model.post.report.Reason

class ReasonsAdapter(context: Context, reasons: List<Reason>, private val reasonClickListener: ReasonClickListener) : RecyclerView.Adapter<ReasonsAdapter.ReasonsViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Overwritten in init with the constructor's list; an empty list shows no rows.
     */
    private var reasons = listOf<Reason>()

    init {
        this.reasons = reasons
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsViewHolder {
        val view = inflater.inflate(R.layout.post_bottom_sheet_reasons_item, parent, false)
        return ReasonsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonsViewHolder, position: Int) {

        // get current reason from list position
        val reason = reasons[position]

        // set UI values
        holder.reasonName.text = reason.reportReason

        // on click listener
        holder.reasonName.setOnClickListener { reasonClickListener.onReasonClick(reason) }
    }

    override fun getItemCount(): Int {
        return reasons.size
    }


    /**
     * Looks up the TextView once per holder, so each rebind reuses it instead of searching again.
     */
    inner class ReasonsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reasonName: TextView

        init {
            reasonName = view.findViewById(R.id.tv_reason_item)
        }

    }

    interface ReasonClickListener {
        fun onReasonClick(reason: Reason)
    }

}
