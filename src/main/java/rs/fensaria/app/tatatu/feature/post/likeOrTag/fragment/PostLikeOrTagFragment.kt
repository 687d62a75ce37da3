/*
 * Shows the users who liked a post or were tagged in it, with the mode passed as an enum through
 * the fragment arguments. newInstance stores the mode. onCreateView reads it back and inflates the
 * binding, and configureLayout builds the adapter and the toolbar and asks the view model for
 * data. onActivityCreated then attaches observers that fill the adapter and stop the swipe-refresh
 * spinner. A tap on a row's action button goes to the view model. The view model answers through
 * actionRequestLiveData, and its cachedLikeUser holds the user being acted on, which the observers
 * and bottom sheets read.
 */
package rs.fensaria.app.tatatu.feature.post.likeOrTag.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.ImageSingleBottomSheetFragment
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.FragmentPostLikesBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment
import rs.fensaria.app.tatatu.feature.post.likeOrTag.adapter.PostLikeOrTagAdapter
import rs.fensaria.app.tatatu.feature.post.likeOrTag.viewmodel.PostLikeOrTagViewModel
import rs.fensaria.app.tatatu.model.User

/**
 * Holds the adapter and the binding for the lifetime of its view; both are lateinit and are set
 * before any observer can use them.
 */
class PostLikeOrTagFragment : BaseFragment() {

    companion object {
        val logTag: String = PostLikeOrTagFragment::class.java.simpleName
        const val BUNDLE_KEY_VIEW_TYPE = "view_type"

        /**
         * Stores the enum as a Serializable under BUNDLE_KEY_VIEW_TYPE; onCreateView casts it
         * back, so the fragment should be built through this method.
         */
        fun newInstance(type: InteractionViewType = InteractionViewType.LIKES) : PostLikeOrTagFragment {
            var bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY_VIEW_TYPE, type)

            val fragment = PostLikeOrTagFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Resolved lazily by Koin and scoped to this fragment, so it keeps its state while the
     * fragment instance lives.
     */
    private val postLikeOrTagViewModel by viewModel<PostLikeOrTagViewModel>()

    /**
     * View type indicating the source type of the view it should display
     */
    private var viewType = InteractionViewType.LIKES
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var postsLikeBinding: FragmentPostLikesBinding
    /**
     * Created in configureLayout, which runs in onCreateView before onActivityCreated attaches the
     * observers that call setItems and updateItem.
     */
    private lateinit var postLikeOrTagAdapter: PostLikeOrTagAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the arguments or the key are missing, the unsafe cast of null to the non-null enum
        // throws.
        viewType = arguments?.getSerializable(BUNDLE_KEY_VIEW_TYPE) as InteractionViewType
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // view itself.
        postsLikeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_likes, container, false)

        // view configuration
        configureLayout(postsLikeBinding.root)

        return postsLikeBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Subscribing here, after the view exists, lets the observers use viewLifecycleOwner, so
        // they are removed when the view is destroyed.
        subscribeToLiveData()
    }

    /**
     * Subscribe to [PostLikeOrTagViewModel]'s response live data
     */
    fun subscribeToLiveData() {
        // error response
        postLikeOrTagViewModel.errorResponseLiveData.observe(viewLifecycleOwner, {
            // An error only stops the refresh spinner and leaves the current list on screen.
            postsLikeBinding.srl.isRefreshing = false
        })

        // success response
        postLikeOrTagViewModel.listLiveData.observe(viewLifecycleOwner, {
            postsLikeBinding.srl.isRefreshing = false
            // Hands the adapter a mutable copy of the emitted list and replaces its items.
            postLikeOrTagAdapter.setItems(it.toMutableList())
        })

        postLikeOrTagViewModel.listLiveData.observe(viewLifecycleOwner, {
            postsLikeBinding.srl.isRefreshing = false
            postLikeOrTagAdapter.setItems(it.toMutableList())
        })

        // relationship change
        postLikeOrTagViewModel.relationshipChangeLiveData.observe(viewLifecycleOwner, {
            // the user whose relationship has changed is cached in the viewmodel
            postLikeOrTagViewModel.cachedLikeUser?.let { changedUser ->
                postLikeOrTagAdapter.updateItem(changedUser)
            }
        })


        // toggle relationship with the user that comes from a like
        postLikeOrTagViewModel.actionRequestLiveData.observe(viewLifecycleOwner, {
            // Only these four actions do anything; any other action is ignored.
            when (it) {
                // Following needs no confirmation, so the view model applies the change at once.
                RelationshipAction.FOLLOW_ACTION -> postLikeOrTagViewModel.handleFollowerRelationChange()

                RelationshipAction.REQUEST_CANCEL_ACTION -> {
                    // A pending request is cancelled only after the user confirms in a bottom
                    // sheet. The sheet's content and click action are set only if cachedLikeUser
                    // is non-null when the sheet is ready; otherwise the sheet stays in its
                    // default state.
                    ImageSingleBottomSheetFragment.newInstance(object : ImageSingleBottomSheetFragment.BottomSheetListener {
                        override fun onBottomSheetReady(bottomSheet: ImageSingleBottomSheetFragment) {

                            if (null != postLikeOrTagViewModel.cachedLikeUser) {
                                val cachedUser = postLikeOrTagViewModel.cachedLikeUser!!

                                // customize the layout with the user content
                                bottomSheet.binding.bottomSheetAction.setText(R.string.bottom_sheet_cancel_request)
                                bottomSheet.binding.bottomSheetHint.setText(R.string.bottom_sheet_tap_cancel_request_hint)
                                bottomSheet.binding.bottomImageView.setProfilePicture(cachedUser.picture)

                                // configure the execution of the on cancel request click action
                                bottomSheet.binding.bottomSheetAction.setOnClickListener { _ ->
                                    val resultMsg = getString(R.string.result_action_cancel_request, postLikeOrTagViewModel.cachedLikeUser!!.username)
                                    this@PostLikeOrTagFragment.showMessage(resultMsg)

                                    // The result message is shown before the change is sent, so it
                                    // appears whatever the outcome of the request.
                                    postLikeOrTagViewModel.handleFollowerRelationChange()

                                    // close the bottomsheet
                                    bottomSheet.dismiss()
                                }
                            }
                        }
                    }).show(childFragmentManager, "bottomSheet")
                }

                // Following back, like following, goes through without confirmation.
                RelationshipAction.FOLLOW_BACK_ACTION -> {
                    postLikeOrTagViewModel.handleFollowerRelationChange()
                }

                // Unfollowing follows the same confirm-then-apply pattern as cancelling a request,
                // with the unfollow texts.
                RelationshipAction.FOLLOWING_FRIENDS_ACTION -> {
                    ImageSingleBottomSheetFragment.newInstance(object : ImageSingleBottomSheetFragment.BottomSheetListener {
                        override fun onBottomSheetReady(bottomSheet: ImageSingleBottomSheetFragment) {

                            if (null != postLikeOrTagViewModel.cachedLikeUser) {
                                val cachedUser = postLikeOrTagViewModel.cachedLikeUser!!

                                // customize the layout with the user content
                                bottomSheet.binding.bottomSheetAction.setText(R.string.bottom_sheet_unfollow)
                                bottomSheet.binding.bottomSheetHint.setText(R.string.bottom_sheet_tap_unfollow_hint)
                                bottomSheet.binding.bottomImageView.setProfilePicture(cachedUser.picture)

                                // configure the execution of the on unfollow click action
                                bottomSheet.binding.bottomSheetAction.setOnClickListener { _ ->
                                    val resultMsg = getString(R.string.result_action_unfollow, postLikeOrTagViewModel.cachedLikeUser!!.username)
                                    this@PostLikeOrTagFragment.showMessage(resultMsg)

                                    postLikeOrTagViewModel.handleFollowerRelationChange()

                                    // close the bottomsheet
                                    bottomSheet.dismiss()
                                }
                            }
                        }
                    }).show(childFragmentManager, "bottomSheet")
                }

                else -> {}
            }
        })
    }

    /**
     * Builds the row click listener from the current user and sets up the toolbar. It also starts
     * the first data request, so loading begins as soon as the view is created.
     */
    override fun configureLayout(view: View) {
        val user = getUser()
        // create the adapter
        val clickListener = object : BaseFollowFragment.FollowClickListener(this@PostLikeOrTagFragment, user) {
            override fun onItemClick(user: User) {
                // Opens the tapped user's profile by uid; context!! requires the fragment to be
                // attached.
                AccountActivity.openProfileFragment(context!!, user.uid)
            }

            override fun onActionClick(user: User) {
                // Hands the tapped user to the view model, which is expected to answer on
                // actionRequestLiveData with the action handled above.
                postLikeOrTagViewModel.onRelationshipActionClick(user)
            }
        }

        // The adapter receives both row callbacks through this listener.
        postLikeOrTagAdapter = PostLikeOrTagAdapter(clickListener, context!!)

        // toolbar configuration
        postsLikeBinding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.title).setText(
            if (viewType == InteractionViewType.LIKES) R.string.tb_likes else R.string.tb_tags)

        // set the back navigation action
        postsLikeBinding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener { _ ->
            activity!!.onBackPressed()
        }

        // request the view's new data
        postLikeOrTagViewModel.getPostData(viewType)

        // request new data on swipe refresh
        postsLikeBinding.srl.setOnRefreshListener {
            // Refresh repeats the same request for the current mode; the observers reset
            // isRefreshing when a result or an error arrives.
            postLikeOrTagViewModel.getPostData(viewType)
        }
    }

    /**
     * Needs likesList to already have a LinearLayoutManager, because the divider decoration casts
     * it to read its orientation; any other manager makes the cast throw.
     */
    override fun bindLayout() {
        // setting the recyclerview
        postsLikeBinding.likesList.apply {
            // Attaches the adapter created in configureLayout, so that method must have run first.
            adapter = postLikeOrTagAdapter

            // item decoration
            addItemDecoration(DividerItemDecoration(postsLikeBinding.likesList.context, (postsLikeBinding.likesList.layoutManager as LinearLayoutManager).orientation))
        }
    }

    /**
     * Enum used to differentiate between the types of views that can be shown
     */
    enum class InteractionViewType {
        /**
         * LIKES selects the likes title, and any other value selects the tags title; the same
         * value is passed to getPostData.
         */
        LIKES, TAGS
    }
}
