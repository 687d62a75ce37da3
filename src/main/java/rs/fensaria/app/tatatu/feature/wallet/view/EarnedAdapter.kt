/*
 * Shows a list of EarnedInfo entries as earned_info_item rows in a RecyclerView. The constructor's
 * list is stored once in init and never replaced, so item count and positions come straight from
 * it. Each view holder looks up its four child views once, and onBindViewHolder then only copies
 * amount, icon, coin and description into them.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.model.EarnedInfo

class EarnedAdapter(context: Context, earningsList: List<EarnedInfo>) : RecyclerView.Adapter<EarnedAdapter.EarnedViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * The empty default is overwritten in init with the constructor argument.
     */
    private var earningsList: List<EarnedInfo> = emptyList()

    init {
        this.earningsList = earningsList
    }

    inner class EarnedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amount: TextView = view.findViewById(R.id.tvAmount)
        val coinIcon: ImageView = view.findViewById(R.id.ivCoinIcon)
        val coin: TextView = view.findViewById(R.id.tvCoin)
        val desc: TextView = view.findViewById(R.id.tvDesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnedViewHolder {
        val convertView = inflater.inflate(R.layout.earned_info_item, parent, false)
        return EarnedViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: EarnedViewHolder, position: Int) {
        // Positions index the list directly, and getItemCount returns its size, so each bound
        // position is a valid index.
        val current: EarnedInfo = earningsList[position]
        // The amount is shown through toString, with no number formatting.
        holder.amount.text = current.amount.toString()
        holder.coinIcon.setImageDrawable(current.icon)
        holder.coin.text = current.coin
        holder.desc.text = current.desc
    }

    override fun getItemCount(): Int {
        return earningsList.size
    }
}
