/*
 * Shows the notifications list and acts on taps on its rows. The view model owns the list, the
 * paging scroll listener and the loading and failure flags. The fragment observes them with the
 * view's lifecycle and turns them into the adapter's items, the empty label, the progress bar, the
 * refresh spinner and an error message. The first bind and a pull to refresh ask for page 0, and
 * scrolling near the end asks for the next page through the listener the view model owns. The
 * fragment is also the adapter's click listener and maps each kind to a post, a profile or an
 * auction.
 */
package rs.fensaria.app.tatatu.feature.notification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.NotificationMainViewModelBinding
import rs.fensaria.app.tatatu.feature.notification.NotificationScreenHandler
import rs.fensaria.app.tatatu.feature.notification.action.NotificationClickListener
import rs.fensaria.app.tatatu.feature.notification.view.viewModel.NotificationViewModel
import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

/**
 * The notifications page of the main screen (MainScreen.NOTIFICATION): the signed-in user's
 * notifications, latest first, more as the list scrolls, pulled down to refresh; a tap opens the
 * post or the profile it refers to.
 */
class NotificationFragment : BaseFragment(), NotificationClickListener {

    companion object {
        val logTag: String = NotificationFragment::class.java.simpleName

        fun newInstance() = NotificationFragment()
    }

    private val viewModel: NotificationViewModel by viewModel()
    private lateinit var binding: NotificationMainViewModelBinding
    /**
     * Built with the fragment itself as the listener. It lives as long as the fragment, so a
     * recreated view is given the same adapter and its items.
     */
    private val adapter = NotificationAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        // Ties the layout's LiveData bindings to the view, so they stop when the view is
        // destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            adapter.setItems(notifications.toMutableList())
            // The no-results label shows only while the list is empty, including after a refresh
            // that returns nothing.
            binding.txtNoResultsFound.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.notificationProgressBar.show() else binding.notificationProgressBar.hide()
            // The swipe spinner is only turned off here, because the refresh layout turns it on
            // itself when pulled.
            if (!loading) binding.notificationSrl.isRefreshing = false
        }
        // Only a true value shows the message, and false never clears anything.
        viewModel.loadFailed.observe(viewLifecycleOwner) { failed ->
            if (failed) showMessage(R.string.error_generic)
        }
    }

    override fun bindLayout() {
        with(binding) {
            tbMotification.findViewById<EmojiAppCompatTextView>(R.id.title).setText(R.string.notifications_title)
            tbMotification.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
            rvNotification.layoutManager = LinearLayoutManager(requireContext())
            rvNotification.adapter = adapter
            // The listener belongs to the view model, so its canFetch state outlives the view.
            rvNotification.addOnScrollListener(viewModel.scrollListener)
            // A pull asks for page 0 again, which replaces the list rather than adding to it.
            notificationSrl.setOnRefreshListener { viewModel.fetchNotifications() }
        }
        // Asks for page 0 once the list is wired, so the observers set up in configureLayout
        // receive the first result.
        viewModel.fetchNotifications()
    }

    /**
     * The referenceId is a post id for the post kinds, a user id for the follow and friend kinds,
     * and an auction id for the auction kinds. The userId goes only to openPost. None and any
     * other kind leave the tap without effect.
     */
    override fun onNotificationClick(referenceId: String, userId: String, type: PushNotificationType) {
        when (type) {
            PushNotificationType.PostLiked, PushNotificationType.PostCommented, PushNotificationType.PostShared,
            PushNotificationType.MentionedInPost, PushNotificationType.TaggedInPost ->
                NotificationScreenHandler.openPost(requireContext(), referenceId, userId)
            PushNotificationType.FollowingYou, PushNotificationType.FriendRegistered ->
                NotificationScreenHandler.openProfile(requireContext(), referenceId)
            PushNotificationType.AuctionUserOutbid, PushNotificationType.AuctionWon, PushNotificationType.AuctionLost,
            PushNotificationType.AuctionWillEndSoon, PushNotificationType.AuctionWillStartSoon, PushNotificationType.AuctionStarted ->
                NotificationScreenHandler.openAuction(requireContext(), referenceId)
            else -> {}
        }
    }
}
