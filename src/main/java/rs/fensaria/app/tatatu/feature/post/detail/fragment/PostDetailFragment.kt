/*
 * Shows one post and routes its actions. The fragment reads the post id and the optional post from
 * its arguments and hands them to the view model. It redraws the header, date and media whenever
 * postLiveData changes. Clicks go through the clicks listener, and the options and share sheets
 * report back through sheetListener; both call the view model or open other screens. The first
 * load, a refresh and an edit event from the event bus all end in getPost with the same id. The
 * media pager takes its height from the aspect ratio the media adapter reports through
 * updateMediaFrame.
 */
package rs.fensaria.app.tatatu.feature.post.detail.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.formatLongDate
import rs.fensaria.app.tatatu.databinding.FragmentPostDetailBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.feature.post.common.MyPostBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.common.NewsPostDetailBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.common.PostShareBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.detail.viewModel.PostDetailViewModel
import rs.fensaria.app.tatatu.feature.post.likeOrTag.fragment.PostLikeOrTagFragment
import rs.fensaria.app.tatatu.feature.post.report.PostReasonsBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.timeline.adapter.MediaFrameHolder
import rs.fensaria.app.tatatu.feature.post.timeline.adapter.PostMediaAdapter
import rs.fensaria.app.tatatu.feature.post.timeline.adapter.PostMediaListener
import rs.fensaria.app.tatatu.feature.post.timeline.adapter.PostMediaViewHolder
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetListener
import rs.fensaria.app.tatatu.feature.post.util.PostClickListener
import rs.fensaria.app.tatatu.feature.post.util.showPost
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostMediaDiffCallback
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.model.event.PostChangeEvent

/**
 * One post: its author, media, caption, likes and shares, with its actions (like, double-tap like,
 * share, the options sheet: edit or delete the own post, unfollow or report another's). Opened
 * with the post at hand or with its id; pull to refresh asks for it again.
 */
class PostDetailFragment : BaseFragment(), MediaFrameHolder {

    companion object {
        val logTag: String = PostDetailFragment::class.java.simpleName
        private const val BUNDLE_KEY_POST_ID = "POST_ID"
        private const val BUNDLE_KEY_POST = "POST"

        /**
         * Without a post the screen fetches it by id. With one, it shows the post at once and
         * still fetches it.
         */
        fun newInstance(postId: String, post: Post? = null) = PostDetailFragment().apply {
            arguments = bundleOf(BUNDLE_KEY_POST_ID to postId, BUNDLE_KEY_POST to post)
        }
    }

    private val postDetailViewModel: PostDetailViewModel by viewModel()
    private lateinit var binding: FragmentPostDetailBinding
    private lateinit var mediaAdapter: PostMediaAdapter<PostMediaViewHolder>
    /**
     * Set from the arguments in configureLayout, and both the refresh and the edit events use it.
     */
    private var postId = ""

    private val clicks = object : PostClickListener {
        override fun onUserClick(post: Post) = AccountActivity.openProfileFragment(requireContext(), post.user.uid)

        override fun onLocationClick(post: Post) {
            post.location?.title?.let { PostActivity.openLocationFragment(requireContext(), it) }
        }

        // The owner's sheet offers edit and delete, and anyone else's offers unfollow and report.
        // Both sheets report back through sheetListener.
        override fun onOptionsClick(post: Post) {
            val sheet = if (postDetailViewModel.isMyPost()) MyPostBottomSheetFragment.newInstance(post, sheetListener)
            else NewsPostDetailBottomSheetFragment.newInstance(post, sheetListener)
            sheet.show(childFragmentManager, "options")
        }

        override fun onLikeClick(post: Post) = postDetailViewModel.likeUnlikePost()

        // Only the view type travels in the intent; the post id is not in it.
        override fun onLikesCountClick(post: Post) =
            PostActivity.openPostLikeOrTagFragment(requireContext(), PostLikeOrTagFragment.InteractionViewType.LIKES)

        override fun onTagsClick(post: Post) =
            PostActivity.openPostLikeOrTagFragment(requireContext(), PostLikeOrTagFragment.InteractionViewType.TAGS)

        override fun onShareClick(post: Post) =
            PostShareBottomSheetFragment.newInstance(post, sheetListener).show(childFragmentManager, "share")

        // "#sunset" opens the posts of "sunset", and a tag without the sign is passed as it is.
        override fun onHashtagClick(hashtag: String) = PostActivity.openHashtagFragment(requireContext(), hashtag.removePrefix("#"))
    }

    private val sheetListener = object : BasePostSheetListener {
        override fun unfollow() = postDetailViewModel.unfollow()

        override fun deletePost() = postDetailViewModel.deletePost()

        // Here -1 means the edit was opened from the detail, not from a position in a list.
        override fun openEditPost() {
            postDetailViewModel.postLiveData.value?.let { PostActivity.openEditPostFragment(requireContext(), it, -1) }
        }

        override fun share() = postDetailViewModel.sharePost()

        // The reason is chosen in the reasons sheet, so nothing about it is passed on from here.
        override fun reportPost(reasonCode: Int?) =
            PostReasonsBottomSheetFragment.newInstance().show(childFragmentManager, PostReasonsBottomSheetFragment.TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_detail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        configureLayout(binding.root)
        return binding.root
    }

    override fun configureLayout(view: View) {
        postId = arguments?.getString(BUNDLE_KEY_POST_ID).orEmpty()
        binding.toolbar.findViewById<TextView>(R.id.title)?.setText(R.string.tb_post)
        binding.toolbar.findViewById<View>(R.id.backArrow)?.setOnClickListener { mBaseActivity?.onBackPressed() }
        // comments and translations are not offered
        listOf(binding.postTranslateTextView, binding.postViewCommentsTextView, binding.commentList, binding.newComment.root)
            .forEach { it.visibility = View.GONE }

        mediaAdapter = PostMediaAdapter(PostMediaDiffCallback(), object : PostMediaListener() {
            override fun onDoubleTap(postMediaItem: PostMediaItem) {
                // A double tap only ever likes. When the post is already liked or its interactions
                // are missing, nothing happens, so a double tap never takes a like back.
                if (postDetailViewModel.postLiveData.value?.interactions?.liked == false) postDetailViewModel.likeUnlikePost()
            }
        }, requireActivity(), this)
        // A horizontal pager: PagerSnapHelper stops on one media item per swipe, and the dots
        // follow the same list.
        binding.postDetail.rvPostPreview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mediaAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            binding.postDetail.dotsIndicator.attachToRecyclerView(this)
        }

        val post = arguments?.getParcelable<Post>(BUNDLE_KEY_POST)
        // The spinner runs until the first post or the first error reaches the observers in
        // bindLayout.
        binding.srl.isRefreshing = true
        if (post != null) postDetailViewModel.setPost(post) else postDetailViewModel.getPost(postId)
    }

    override fun bindLayout() {
        binding.srl.setOnRefreshListener { postDetailViewModel.getPost(postId) }
        // Each post update redraws the whole post. toList hands the media adapter a new list, so
        // its diff runs even when the post kept the same list object.
        postDetailViewModel.postLiveData.observe(viewLifecycleOwner) { post ->
            binding.srl.isRefreshing = false
            binding.postDetail.showPost(post, postDetailViewModel.myUserId(), clicks, null)
            binding.postAgeTextView.text = post.date.formatLongDate()
            mediaAdapter.submitList(post.mediaItems.toList())
        }
        postDetailViewModel.errorLiveData.observe(viewLifecycleOwner) { binding.srl.isRefreshing = false }
        // Leaves the screen once the deletion is confirmed.
        postDetailViewModel.postDeletedLiveData.observe(viewLifecycleOwner) { deleted -> if (deleted) mBaseActivity?.onBackPressed() }
        // LiveData hands its last value to a new observer. A URL already held when this view was
        // created belongs to an earlier share, so its first delivery is skipped when it is the
        // same instance. After that, staleUrl is null and every new share opens the chooser. For
        // example, if the user shares and the view is then recreated, the old URL is delivered
        // again and ignored.
        var staleUrl = postDetailViewModel.sharedPostUrlLiveData.value
        postDetailViewModel.sharedPostUrlLiveData.observe(viewLifecycleOwner) { url ->
            val redelivered = staleUrl != null && url === staleUrl
            staleUrl = null
            if (redelivered) return@observe
            // A plain-text send through the system chooser, titled with share_post.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url), getString(R.string.share_post)))
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded because EventBus throws when the same object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Edit events sent while the page is stopped are not received.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** The post edited: shown as it now stands. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostChangeEvent(event: PostChangeEvent) {
        // Changes to other posts are ignored, and a matching post is fetched again rather than
        // taken from the event.
        event.postData?.takeIf { it.id == postId }?.let { postDetailViewModel.getPost(it.id) }
    }

    override fun updateMediaFrame(aspectRatio: Pair<Int?, Int?>) {
        val (width, height) = aspectRatio
        // Skips an unknown ratio and a zero or negative width, which would otherwise be divided
        // by.
        if (width == null || height == null || width <= 0) return
        val media = binding.postDetail.rvPostPreview
        // Before layout the width is 0, so no height is set.
        val frameWidth = media.width.takeIf { it > 0 } ?: return
        // The height follows the ratio in integer math: a 1080-wide frame at 4:5 gets 1080 * 5 / 4
        // = 1350.
        media.layoutParams = media.layoutParams.apply { this.height = frameWidth * height / width }
    }
}
