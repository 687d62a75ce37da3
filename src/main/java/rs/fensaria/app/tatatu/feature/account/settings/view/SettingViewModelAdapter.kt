/*
 * Binds SettingsList rows to item_settings, reporting a tap by the row's current position.
 * Visibility is applied on every bind, so a change to mVisible shows only once the adapter is
 * notified.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.SettingsViewModelBinding
import rs.fensaria.app.tatatu.model.SettingsList

/** The rows of a settings list (icon, name, description); a row whose mVisible is false is not shown. */
class SettingViewModelAdapter(
    private val context: Context,
    private val list: ArrayList<SettingsList>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<SettingViewModelAdapter.SettingViewHolder>() {

    interface ItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        fun itemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_settings, parent, false)
    )

    /**
     * Hidden rows still count here, so positions stay equal to indexes in the list.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val row = list[position]
        holder.binding.data = row
        // GONE alone is not enough, so the height is also set to 0 to make sure a hidden row takes
        // no space. Both values are set on every bind because holders are recycled; a visible row
        // gets WRAP_CONTENT back.
        holder.binding.root.visibility = if (row.mVisible) View.VISIBLE else View.GONE
        holder.binding.root.layoutParams = holder.binding.root.layoutParams?.apply {
            height = if (row.mVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        // The position is read when the row is tapped, not when it is bound, so it follows later
        // shifts in the list.
        holder.binding.root.setOnClickListener { listener.itemClick(holder.bindingAdapterPosition) }
        // Applies the binding at once, so a recycled row does not show the previous row's data for
        // a frame.
        holder.binding.executePendingBindings()
    }

    class SettingViewHolder(val binding: SettingsViewModelBinding) : RecyclerView.ViewHolder(binding.root)
}
