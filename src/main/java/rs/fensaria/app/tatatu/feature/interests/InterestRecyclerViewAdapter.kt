/*
 * Binds interest Results to tappable chips and tracks which ones are selected. Selection state
 * lives in selectedInterestList and the count currentProgress, and ids passed in `selected` are
 * marked selected whenever their rows bind. Every change to the count is pushed through
 * onProgressChanged. At three or more selections the done button passed in is restyled red, and
 * below three it goes back to gray. The activity reads selectedInterestList when it posts.
 */
package rs.fensaria.app.tatatu.feature.interests

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.authentication.model.Result

class InterestRecyclerViewAdapter(
    context: Context,
    doneButton: TextView,
    data: List<Result>,
    val selected: ArrayList<String>? = ArrayList(),
    val onProgressChanged: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<InterestRecyclerViewAdapter.ViewHolder>() {

    /**
     * Number of selected interests; it rises only when an id is newly added to
     * selectedInterestList, keeping the two in step.
     */
    var currentProgress = 0
        private set

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mData: List<Result> = data
    private val mContext: Context = context
    /**
     * Holds at most one Result per id, because every add is guarded by an id check.
     */
    val selectedInterestList = ArrayList<Result>()
    private val mDoneButton = doneButton

    /**
     * Both theme colours fall back to black if the attribute is not defined.
     */
    private val blackWhiteColor = MaterialColors.getColor(context, R.attr.black_white_color, Color.BLACK)
    private val whiteBlackColor = MaterialColors.getColor(context, R.attr.white_black_color, Color.BLACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.interest_rv_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val interest = mData[position]
        holder.interestTV.text = interest.name
        holder.interestTV.tag = interest.id
        holder.interestTV.setOnClickListener {
            selectInterest(holder, interest)
        }

        // Views are recycled, so each bind restyles the row: selected if its id is in `selected`
        // or already in selectedInterestList, otherwise reset to the default look.
        var selectedOnIndex = false
        selected?.let { selectedIds ->
            selectedIds.forEach {selectedId ->
                if (selectedId.toInt() == interest.id) {
                    selectedOnIndex = true
                    select(holder, interest)
                }
            }
        }

        if (!selectedOnIndex) {
            if (selectedInterestList.any { it.id == interest.id }) {
                select(holder, interest)
            } else {
                selectDefault(holder)
            }
        }
    }

    private fun selectDefault(holder: ViewHolder) {
        holder.interestTV.setTextColor(blackWhiteColor)
        holder.interestTV.setBackgroundResource(R.drawable.rounded_black_button)
    }

    private fun select(holder: ViewHolder, interest: Result) {
        holder.interestTV.setTextColor(whiteBlackColor)
        holder.interestTV.setBackgroundResource(R.drawable.rounded_red_interests)

        // A row can be bound again after scrolling back, so the count rises only for an id not yet
        // in the list.
        if (selectedInterestList.none { it.id == interest.id }) {
            currentProgress++
            setInterestProgress()
        }

        if (currentProgress >= 3) {
            mDoneButton.setTextColor(whiteBlackColor)
            mDoneButton.setBackgroundResource(R.drawable.rounded_red_circle_interests)
        }
        // Adding to List if not existing
        if (selectedInterestList.firstOrNull { it.id == interest.id } == null) {
            selectedInterestList.add(interest)
        }
    }

    /**
     * Toggles a chip on tap, updating the count, the callback and the done button styling
     * together.
     */
    private fun selectInterest(holder: ViewHolder, interest: Result) {
        //Enable deselect
        if (currentProgress >= mData.size) {
            // The count has reached the catalogue size, so a tap can only deselect; an id not in
            // the list is ignored rather than pushing the count past the total.
            if (selectedInterestList.none { it.id == interest.id }) {
                return
            }
            currentProgress--
            setInterestProgress(true)
            selectedInterestList.remove(interest)
            holder.interestTV.setTextColor(blackWhiteColor)
            holder.interestTV.setBackgroundResource(R.drawable.rounded_black_button)
            // Dropping below three restores the gray done button.
            if (currentProgress < 3) {
                mDoneButton.setTextColor(mContext.resources.getColor(R.color.gray_light))
                mDoneButton.setBackgroundResource(R.drawable.rounded_gray_stroke)
            }
            return
        }

        //Deselect interest
        for (result in selectedInterestList) {
            // Returns right after the removal, so iteration does not continue over the changed
            // list.
            if (result.id == interest.id) {
                currentProgress--
                setInterestProgress(true)
                selectedInterestList.remove(interest)
                holder.interestTV.setTextColor(blackWhiteColor)
                holder.interestTV.setBackgroundResource(R.drawable.rounded_black_button)
                if (currentProgress < 3) {
                    mDoneButton.setTextColor(mContext.resources.getColor(R.color.gray_light))
                    mDoneButton.setBackgroundResource(R.drawable.rounded_gray_stroke)
                }
                return
            }
        }

        //Select interest
        holder.interestTV.setTextColor(whiteBlackColor)
        holder.interestTV.setBackgroundResource(R.drawable.rounded_red_interests)
        // Reached only when the id was absent. For example, the third selection moves the count
        // from 2 to 3, the button turns red and the activity shows its done image.
        currentProgress++
        setInterestProgress()

        if (currentProgress >= 3) {
            mDoneButton.setTextColor(whiteBlackColor)
            mDoneButton.setBackgroundResource(R.drawable.rounded_red_circle_interests)
        }
        selectedInterestList.add(interest)
    }

    private fun setInterestProgress(lower: Boolean = false) {
        // The callback receives the new absolute count, not a delta, in both branches.
        onProgressChanged?.let{
            if (lower) {
                it.invoke(currentProgress)
            } else {
                it.invoke(currentProgress)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each row is a single TextView that acts as the chip and carries the interest id in its
         * tag.
         */
        val interestTV: TextView = itemView.findViewById(R.id.interestTxt)
    }
}
