package rs.fensaria.app.tatatu.feature.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import kotlin.math.floor
import kotlin.math.round
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment

/**
 * The minutes value arrives once, through the constructor, and is rendered by bindLayout. It is
 * kept in the arguments, so a fragment that the system recreates still has it.
 */
class MaintenanceFragment() : BaseFragment() {

    constructor(totalMinutes: Int) : this() {
        arguments = bundleOf(TOTAL_MINUTES to totalMinutes)
    }

    private val totalMinutes get() = requireArguments().getInt(TOTAL_MINUTES)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_maintenance, container, false)
    }

    override fun bindLayout() {
        getTimeText()
    }

    private fun getTimeText() {
        val time = convertTime(totalMinutes)
        // Replaces the "[time]" placeholder in the string resource; the !! throws if the view is
        // not yet created.
        view?.findViewById<TextView>(R.id.tvMaintenanceText)!!.text = this.getString(R.string.maintenance_dear_user).replace("[time]", time)
    }

    @OptIn(ExperimentalTime::class)
    fun convertTime(totalMinutes: Int): String {
        val stringBuilder = StringBuilder()
        // 60 minutes or more switches to hours, e.g. 90 gives "1 hour 30 minutes".
        if (totalMinutes > 59) {
            val totalHours = Duration.convert(totalMinutes.toDouble(), DurationUnit.MINUTES, DurationUnit.HOURS)
            // Anything above 23 hours takes this branch, even with days at 0: 1410 minutes gives
            // "23 hours 30 minutes".
            if (totalHours > 23) {
                val totalDays = Duration.convert(totalHours, DurationUnit.HOURS, DurationUnit.DAYS)
                val days = floor(totalDays)
                // Under one whole day the entire value is the day fraction
                val fraction = if (days > 0) totalDays.rem(days) else totalDays
                // Taken to the whole minute, so an hour that the division leaves a little short
                // still counts as one
                val dayHours = round(fraction * 24 * 60) / 60
                // Under one hour the hour fraction is kept whole, so nothing prints for hours and it
                // all becomes minutes.
                val hours = if (dayHours >= 1) floor(dayHours) else dayHours
                val leftHours = if (dayHours >= 1) dayHours.mod(hours) else hours
                val leftToConvert = Duration.convert(leftHours, DurationUnit.HOURS, DurationUnit.MINUTES)
                // For example, 2160 minutes is 1.5 days, which gives "1 day 12 hours" with 0
                // minutes.
                val minutes = round(leftToConvert)
                if (days > 0) stringBuilder.append(days.toInt()).append(if (days > 1) " days" else " day")
                if (hours.toInt() > 0) stringBuilder.append(" ").append(hours.toInt()).append(if (hours > 1) " hours" else " hour")
                if (minutes > 0) stringBuilder.append(" ").append(minutes.toInt()).append(if (minutes > 1) " minutes" else " minute")
            } else {
                val hours = floor(totalHours)
                // Hours is at least 1 here, so mod never divides by zero.
                val minutes = totalHours.mod(hours)
                val leftToConvert = Duration.convert(minutes, DurationUnit.HOURS, DurationUnit.MINUTES)
                val finalMinutes = round(leftToConvert)
                if (hours > 0) stringBuilder.append(" ").append(hours.toInt()).append(if (hours > 1) " hours" else " hour")
                if (minutes > 0) stringBuilder.append(" ").append(finalMinutes.toInt()).append(if (finalMinutes > 1) " minutes" else " minute")
            }
        } else {
            // 0 and 1 both take the singular "minute".
            stringBuilder.append(totalMinutes).append(if (totalMinutes > 1) " minutes" else " minute")
        }
        return stringBuilder.toString()
    }

    override fun configureLayout(view: View) {
    }

    companion object {
        private const val TOTAL_MINUTES = "totalMinutes"
    }
}
