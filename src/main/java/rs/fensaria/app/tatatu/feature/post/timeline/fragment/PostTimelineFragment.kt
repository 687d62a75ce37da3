/*
 * Hosts a list of timeline posts. onCreateView builds the adapter, which needs the cached user id
 * plus homeViewModel's follow action and ldRemoveFollow. configureLayout then reads the arguments
 * into the view model and starts the first load, and subscribeToLiveData turns the view model's
 * output into list updates, refresh state and a share chooser. PostTimelineListener maps every tap
 * to the view model or to another screen, and sheetListener does the same for a post's bottom
 * sheets. Edits made elsewhere arrive as PostChangeEvent through EventBus while the fragment is
 * started, and videos stop when it pauses.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecyclerListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.databinding.FragmentPostsTimelineBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.commonView.MyUserChangeListener
import rs.fensaria.app.tatatu.feature.home.view.HomeViewModel
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.feature.post.common.MyPostBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.common.NewsPostDetailBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.common.PostShareBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.likeOrTag.fragment.PostLikeOrTagFragment
import rs.fensaria.app.tatatu.feature.post.report.PostReasonsBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.timeline.adapter.PostTimelineAdapter
import rs.fensaria.app.tatatu.feature.post.timeline.viewmodel.PostTimelineViewModel
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetListener
import rs.fensaria.app.tatatu.feature.post.util.PostClickListener
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostDiffCallback
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.event.PostChangeEvent

/**
 * A timeline of posts (a user's feed, or the posts of a hashtag or a location) with pull to
 * refresh and endless scrolling, from the arguments USER_ID, TIMELINE_TYPE, POST_ID (the post to
 * show first) and FILTER (the hashtag or the location). The home page shows its feed through it.
 * Taps on a post go to [PostTimelineListener].
 */
open class PostTimelineFragment : BaseFragment(), MyUserChangeListener {

    companion object {
        val logTag: String = PostTimelineFragment::class.java.simpleName
        const val BUNDLE_KEY_USER_ID = "USER_ID"
        const val BUNDLE_KEY_TIMELINE_TYPE = "TIMELINE_TYPE"
        const val BUNDLE_KEY_HIDE_ACTION_BAR = "HIDE_ACTION_BAR"
        const val BUNDLE_KEY_POST_ID = "POST_ID"
        const val BUNDLE_KEY_FILTER = "FILTER"

        /**
         * The type travels by name and is rebuilt with valueOf in configureLayout. A null postId
         * or filter is stored as a null extra and read back as null.
         */
        fun newInstance(userId: String, type: CommonApi.TimelineType, postId: String? = null, filter: String? = null) =
            PostTimelineFragment().apply {
                arguments = bundleOf(
                    BUNDLE_KEY_USER_ID to userId,
                    BUNDLE_KEY_TIMELINE_TYPE to type.name,
                    BUNDLE_KEY_POST_ID to postId,
                    BUNDLE_KEY_FILTER to filter
                )
            }
    }

    /**
     * What a post of the timeline was tapped for. By default: a tap opens the post, a double tap
     * likes it, the heart likes or takes the like back, the counts open who liked or who is tagged,
     * and the author, the place and a hashtag open their screens.
     */
    open inner class PostTimelineListener : BaseRecyclerListener, PostClickListener {

        open fun onSingleTap(post: Post) {
            // The post screen is opened with the author's id and the whole post.
            PostActivity.openPostDetailFragmentWithPost(requireContext(), post.user.id, post)
        }

        open fun onDoubleTap(post: Post) {
            // A double tap only ever likes: on a post already liked it does nothing, while the
            // heart (onLikeClick) toggles.
            if (!post.interactions.liked) postTimelineViewModel.likeUnlikePost(post)
        }

        override fun onLikeClick(post: Post) {
            postTimelineViewModel.likeUnlikePost(post)
        }

        override fun onLikesCountClick(post: Post) {
            // The post is stored as the repository's current post before the screen opens, since
            // the screen is given only the view type.
            postTimelineViewModel.setCurrentPost(post)
            PostActivity.openPostLikeOrTagFragment(requireContext(), PostLikeOrTagFragment.InteractionViewType.LIKES)
        }

        override fun onTagsClick(post: Post) {
            postTimelineViewModel.setCurrentPost(post)
            PostActivity.openPostLikeOrTagFragment(requireContext(), PostLikeOrTagFragment.InteractionViewType.TAGS)
        }

        override fun onShareClick(post: Post) {
            PostShareBottomSheetFragment.newInstance(post, sheetListener(post)).show(childFragmentManager, "share")
        }

        override fun onOptionsClick(post: Post) {
            // When the author id equals the cached user id, the post is the user's own and gets
            // the owner's sheet. Any other post gets the reader's sheet.
            val sheet = if (post.user.id == postTimelineViewModel.getCachedUserID())
                MyPostBottomSheetFragment.newInstance(post, sheetListener(post))
            else NewsPostDetailBottomSheetFragment.newInstance(post, sheetListener(post))
            sheet.show(childFragmentManager, "options")
        }

        override fun onUserClick(post: Post) {
            AccountActivity.openProfileFragment(requireContext(), post.user.uid)
        }

        override fun onLocationClick(post: Post) {
            // A post without a location, or a location without a title, opens nothing.
            post.location?.title?.let { PostActivity.openLocationFragment(requireContext(), it) }
        }

        override fun onHashtagClick(hashtag: String) {
            // A leading '#' is stripped, so '#sea' opens the hashtag screen for 'sea'.
            PostActivity.openHashtagFragment(requireContext(), hashtag.removePrefix("#"))
        }
    }

    val homeViewModel: HomeViewModel by viewModel()
    val postTimelineViewModel: PostTimelineViewModel by viewModel()
    protected val sharedPreferences: PreferenceHelper by inject()

    /**
     * Set in onCreateView before configureLayout and subscribeToLiveData use it. onPause also
     * reads it, so it must exist by then.
     */
    lateinit var postTimelineAdapter: PostTimelineAdapter<BaseViewHolder<Post, PostTimelineListener>>

    /** The hashtag or the location the timeline shows the posts of. */
    protected var collectionType: String? = null

    private var binding: FragmentPostsTimelineBinding? = null

    /** The post to bring into view once the timeline has come. */
    private var scrollToPostId: String? = null

    /**
     * The adapter has to exist before configureLayout, which attaches it to the list and its
     * scroll listeners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentPostsTimelineBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_posts_timeline, container, false)
        this.binding = binding
        binding.lifecycleOwner = this
        postTimelineAdapter = PostTimelineAdapter(
            PostDiffCallback(), PostTimelineListener(), postTimelineViewModel.getCachedUserID(), requireActivity(),
            { post -> homeViewModel.followSuggested(post.user.uid) }, homeViewModel.ldRemoveFollow
        )
        configureLayout(binding.root)
        subscribeToLiveData(binding.postsList, binding.srl)
        return binding.root
    }

    override fun configureLayout(view: View) {
        // The binding is stored in onCreateView before this runs. When it is null, nothing is set
        // up.
        val binding = binding ?: return
        arguments?.let {
            it.getString(BUNDLE_KEY_USER_ID)?.let { userID -> postTimelineViewModel.setUserID(userID) }
            it.getString(BUNDLE_KEY_TIMELINE_TYPE)?.let { typeName ->
                postTimelineViewModel.setTimelineType(CommonApi.TimelineType.valueOf(typeName))
            }
            collectionType = it.getString(BUNDLE_KEY_FILTER)
            scrollToPostId = it.getString(BUNDLE_KEY_POST_ID)
            if (it.getBoolean(BUNDLE_KEY_HIDE_ACTION_BAR)) binding.toolbar.visibility = View.GONE
        }
        // A hashtag filter gets a '#' in front ('sea' shows as '#sea'), a location shows as it is,
        // and with no filter the title is the generic posts title.
        binding.toolbar.findViewById<TextView>(R.id.title)?.text = collectionType?.let {
            if (postTimelineViewModel.timelineType == CommonApi.TimelineType.HASHTAGS) "#$it" else it
        } ?: getString(R.string.tb_posts)
        binding.toolbar.findViewById<View>(R.id.backArrow)?.setOnClickListener { mBaseActivity?.onBackPressed() }

        binding.postsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = postTimelineAdapter
            // The view model's endless listener asks for more pages, and the adapter's listener
            // tracks what is visible for its videos.
            addOnScrollListener(postTimelineViewModel.scrollListener)
            addOnScrollListener(postTimelineAdapter.visibilityScrollListener)
        }
        // The spinner is turned on here for the first load. The observers in subscribeToLiveData
        // turn it off on data or on error.
        binding.srl.isRefreshing = true
        // Loads the first page (loadMore false) with the filter just read from the arguments.
        postTimelineViewModel.getTimeline(false, collectionType)
    }

    override fun bindLayout() {
        binding?.srl?.setOnRefreshListener { postTimelineViewModel.refreshTimeline() }
    }

    /** Shows the timeline's posts in [rv] and ends [srl]'s refresh once they come. */
    fun subscribeToLiveData(rv: RecyclerView, srl: BaseSwipeRefreshLayout) {
        postTimelineViewModel.postTimelineLiveData.observe(viewLifecycleOwner) { (posts, startedOver) ->
            srl.isRefreshing = false
            // The scroll runs in the commit callback, after the diff is applied, so the position
            // is looked up in the new list.
            postTimelineAdapter.submitList(posts.toList()) {
                if (startedOver) {
                    // The requested post is scrolled to once, on the first started-over list, then
                    // cleared so later refreshes go to the top. A negative position is clamped to
                    // 0.
                    val position = scrollToPostId?.let { id -> postTimelineAdapter.findItemPositionById(id) } ?: 0
                    scrollToPostId = null
                    rv.scrollToPosition(position.coerceAtLeast(0))
                }
            }
        }
        postTimelineViewModel.errorLiveData.observe(viewLifecycleOwner) { srl.isRefreshing = false }
        // LiveData hands its last value to a new observer, for example after the view is
        // recreated. The value present before observing is kept, so that replay is recognised by
        // identity and does not open the chooser again. Only the first delivery is checked,
        // because staleUrl is cleared afterwards.
        var staleUrl = postTimelineViewModel.sharedPostUrlLiveData.value
        postTimelineViewModel.sharedPostUrlLiveData.observe(viewLifecycleOwner) { url ->
            val redelivered = staleUrl != null && url === staleUrl
            staleUrl = null
            if (redelivered) return@observe
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url), getString(R.string.share_post)))
        }
    }

    override fun observeOnMyUserAction(user: User) {
        // The given user's id is applied only when no user id is cached yet.
        if (postTimelineViewModel.getCachedUserID().isEmpty()) postTimelineViewModel.setUserID(user.id)
    }

    override fun onStart() {
        super.onStart()
        // Registers only when not yet registered, since EventBus throws on a second register of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onPause() {
        // Videos stop without release whenever the fragment pauses.
        postTimelineAdapter.stopVideos(false)
        super.onPause()
    }

    /** A post edited elsewhere shows its new state here. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostChangeEvent(event: PostChangeEvent) {
        // Events without post data are ignored.
        event.postData?.let { postTimelineViewModel.updatePost(it) }
    }

    /** The actions of a post's sheets, on [post]. */
    private fun sheetListener(post: Post) = object : BasePostSheetListener {
        override fun unfollow() = postTimelineViewModel.unfollow(post)

        override fun deletePost() = postTimelineViewModel.deletePost(post)

        override fun openEditPost() {
            // The edit screen also gets the post's current position in the list.
            PostActivity.openEditPostFragment(requireContext(), post, postTimelineAdapter.findItemPositionById(post.id))
        }

        override fun share() = postTimelineViewModel.sharePost(post)

        override fun reportPost(reasonCode: Int?) {
            // The reasons sheet takes no arguments, so the post is stored as the current post
            // first. reasonCode is not used here.
            postTimelineViewModel.setCurrentPost(post)
            PostReasonsBottomSheetFragment.newInstance().show(childFragmentManager, PostReasonsBottomSheetFragment.TAG)
        }
    }
}
