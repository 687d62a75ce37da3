/*
 * Fills the follow-list rows and guards relationship changes. A row first gets the user's names,
 * picture, celebrity frame and verified mark. Its relationship buttons are then all hidden, and at
 * most one is shown, chosen from user.detailsInfo.relationship; its tap goes to the fragment's
 * FollowClickListener. Changes such as unfollowing go through a bottom sheet in the fragment's
 * childFragmentManager, which runs the given callback only when its action is tapped.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.util

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.ImageSingleBottomSheetFragment
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding
import rs.fensaria.app.tatatu.databinding.ProfileActionBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment
import rs.fensaria.app.tatatu.model.User

/** Shows [user] in a list row: picture (framed for a celebrity), user name, name and the verified mark. */
fun setupListUser(binding: CommonRoundAvatarWithUsernameBinding, user: User) {
    binding.username = user.username
    binding.name = user.name
    // picture is used first and pictureUrl only when picture is null; both null reach
    // setProfilePicture as null.
    binding.roundAvatarImageView.findViewById<ImageView>(R.id.picture).setProfilePicture(user.picture ?: user.pictureUrl)
    // 0 removes any frame a recycled row kept from a celebrity.
    binding.roundAvatarImageView.setBackgroundResource(if (user.isCelebrity) R.drawable.profile_celeb_frame else 0)
    binding.ivSuggestedVerified.visibility = if (user.shouldShowCheckmark()) View.VISIBLE else View.GONE
}

/**
 * Shows the relationship button that fits [user]: follow (or follow back), following, or requested
 * while a follow request waits; none on the signed-in user's own row. A tap goes to the listener.
 */
fun setupFollowButtons(user: User, buttons: ProfileActionBinding, root: View, listener: BaseFollowFragment.FollowClickListener) {
    val relationship = user.detailsInfo?.relationship
    // A user with an empty uid never counts as the signed-in user, even when the ids match.
    val mine = user.uid.isNotEmpty() && (user.uid == listener.user?.uid || user.id == listener.user?.id)
    // All three are hidden first so a reused row keeps no button from its last user.
    buttons.followButton.visibility = View.GONE
    buttons.followingButton.visibility = View.GONE
    buttons.requestedButton.visibility = View.GONE
    // No button on the signed-in user's own row or when details are missing.
    if (mine || relationship == null) return
    // Example: RELATIONSHIP_FOLLOWER gives the follow button with the follow-back text. Any value
    // not matched above gets the same button with the plain follow text, set each time because
    // rows are reused.
    val button = when (relationship) {
        RelationshipManager.RELATIONSHIP_FOLLOWING, RelationshipManager.RELATIONSHIP_FRIENDS -> buttons.followingButton
        RelationshipManager.RELATIONSHIP_REQUEST_SENT -> buttons.requestedButton
        else -> buttons.followButton.apply {
            setText(if (relationship == RelationshipManager.RELATIONSHIP_FOLLOWER) R.string.profile_follow_back else R.string.profile_follow)
        }
    }
    button.visibility = View.VISIBLE
    // Naming the user gives each row's button its own description for accessibility services.
    button.contentDescription = root.context.getString(R.string.profile_relationship_of, user.username.orEmpty())
    button.setOnClickListener { listener.onActionClick(user) }
}

/** Asks in a sheet whether to [action] [user] (unfollow, cancel the request); [onConfirm] runs on the tap. */
fun Fragment.confirmRelationChange(user: User, action: Int, hint: Int, onConfirm: () -> Unit) {
    // Shown in childFragmentManager, so the sheet belongs to this fragment.
    ImageSingleBottomSheetFragment.newInstance(object : ImageSingleBottomSheetFragment.BottomSheetListener {
        override fun onBottomSheetReady(bottomSheet: ImageSingleBottomSheetFragment) {
            with(bottomSheet.binding) {
                bottomSheetAction.setText(action)
                bottomSheetHint.text = getString(hint, user.username.orEmpty())
                setProfilePicture(bottomImageView, user.picture)
                // onConfirm runs before the sheet is dismissed.
                bottomSheetAction.setOnClickListener {
                    onConfirm()
                    bottomSheet.dismiss()
                }
            }
        }
    }).show(childFragmentManager, "bottomSheet")
}
