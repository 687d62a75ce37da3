/*
 * Shows a bottom sheet listing how many coins each user action earns. In onViewCreated it builds a
 * fixed list of EarnedInfo rows (amount text, coin icon, unit label, description) and gives it to
 * EarnedAdapter in a vertical RecyclerView. The country code comes in through the secondary
 * constructor, is stored in the fragment arguments and is read back only when the list is built,
 * to decide whether the watch-content row is included. getTheme supplies the dialog style.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.model.EarnedInfo

/**
 * countryCode is read only in onViewCreated, where it decides whether the watch-content row
 * appears. It is kept in the arguments, so a sheet that the system recreates still has it.
 */
class HowMuchCouldIEarnBottomSheetFragment() : BottomSheetDialogFragment() {

    /**
     * A null country code is stored as a null entry, and since null is not "IT" the watch-content
     * row is still shown.
     */
    constructor(countryCode: String?) : this() {
        arguments = bundleOf(COUNTRY_CODE to countryCode)
    }

    /**
     * Reads the arguments on every access, giving null when there are no arguments or no entry
     * under the key.
     */
    val countryCode: String? get() = arguments?.getString(COUNTRY_CODE)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is discarded; attachToRoot is false because the dialog attaches the
        // returned view itself.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.earned_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of the add calls below is the order in which the rows are displayed.
        var list = ArrayList<EarnedInfo>()
        // The unit label is set by hand to match the amount: "Coin" for "1" and "Coins" otherwise,
        // including "0.1".
        val firsTimeEarned = EarnedInfo("0.1", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coins", getString(R.string.earning_first_time))
        val likeEarned = EarnedInfo("1", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coin", getString(R.string.earning_for_like))

        val commentLikeEarned = EarnedInfo("1", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coin", getString(R.string.earning_for_comment_like))
        val shareEarned = EarnedInfo("1", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coin", getString(R.string.earning_for_share))

        val tagEarned = EarnedInfo("1", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coin", getString(R.string.earning_for_tag))
        val commentEarned = EarnedInfo("2", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coins", getString(R.string.earning_for_comment))
        val followerEarned = EarnedInfo("4", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coins", getString(R.string.earning_for_new_follower))

        val inviteFriendsEarned = EarnedInfo("4", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coins", getString(R.string.earning_invite_friends))
        val invitedByFriendEarned =  EarnedInfo("4", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coins", getString(R.string.earning_invited_by_friend))
        // This row is always built but is added to the list only when the country check passes.
        val watchContentEarned = EarnedInfo("12", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coins", getString(R.string.earning_watch_content))
        val registrationEarned = EarnedInfo("50", ContextCompat.getDrawable(requireContext(), R.drawable.ic_ttu_coin_light), "Coins", getString(R.string.earning_register))

        list.add(firsTimeEarned)
        list.add(likeEarned)

        list.add(commentLikeEarned)
        list.add(shareEarned)

        list.add(tagEarned)
        list.add(commentEarned)
        list.add(followerEarned)

        list.add(inviteFriendsEarned)
        list.add(invitedByFriendEarned)
        // Watching content is not rewarded in Italy
        if(countryCode != "IT") {
            list.add(watchContentEarned)
        }
        // Registration is added last whatever the country, so it is always the bottom row.
        list.add(registrationEarned)

        // The inflated layout must contain rvEarnings; the list is passed to the adapter together
        // with the context.
        view.findViewById<RecyclerView>(R.id.rvEarnings).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = EarnedAdapter(requireContext(), list)
        }
    }

    /**
     * The dialog is created with this style in place of the default bottom sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    companion object {
        /**
         * One key is shared by the constructor that writes the argument and the getter that reads
         * it.
         */
        private const val COUNTRY_CODE = "countryCode"
    }
}
