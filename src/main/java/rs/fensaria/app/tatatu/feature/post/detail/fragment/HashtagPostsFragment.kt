/*
 * Shows a grid of posts for the hashtag passed in the arguments and pages through them. onStart
 * asks CreatePostViewModel to reload the hashtag's posts. selectedHashtagPosts delivers each page
 * to the observer, which replaces the grid on page 1 and appends to it otherwise. The endless
 * scroll listener asks for more posts only once postsList holds at least 20 items. Tapping a post
 * caches the adapter's items in the shared ProfileViewModel, then opens the timeline in
 * PostActivity.
 */
package rs.fensaria.app.tatatu.feature.post.detail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityManager
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.databinding.FragmentHashtagPostsBinding
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.feature.post.detail.adapter.PostsGridAdapterNewApi
import rs.fensaria.app.tatatu.feature.post.model.ProfilePostSuccessfullyResponse
import rs.fensaria.app.tatatu.feature.post.model.toPostsList

class HashtagPostsFragment : BaseFragment() {

    private lateinit var hashtagBinding: FragmentHashtagPostsBinding
    private var hashtag = ""

    private val createPostViewModel: CreatePostViewModel by viewModel()
    private val viewModel: ProfileViewModel by sharedViewModel()

    private lateinit var postsGridAdapterNewApi: PostsGridAdapterNewApi
    /**
     * Mirrors the adapter's items so onLoadMore can count how many posts are loaded; it is
     * nullable but is only ever assigned a list.
     */
    private var postsList: ArrayList<ProfilePostSuccessfullyResponse.Result>? = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //handle arguments
        hashtag = arguments?.getString(BUNDLE_KEY_HASHTAG, "").toString()

        hashtagBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hashtag_posts, container, false)

        // An empty hashtag leaves the layout's title unchanged, and onStart then skips loading as
        // well.
        if (!TextUtils.isEmpty(hashtag)){
            hashtagBinding.title.text = "#$hashtag"
        }

        hashtagBinding.backArrow.setOnClickListener { v: View? -> mBaseActivity?.onBackPressed() }

        return hashtagBinding.root.apply { configureLayout(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        postsGridAdapterNewApi = PostsGridAdapterNewApi(object : OnItemClickListener<ProfilePostSuccessfullyResponse.Result>{
            override fun onItemClick(item: ProfilePostSuccessfullyResponse.Result) {
                // Hands every post loaded so far to the shared ProfileViewModel before opening the
                // timeline at the tapped post's user and post ids.
                viewModel.cachePostList(postsGridAdapterNewApi.items.toMutableList().toPostsList())

                PostActivity.openHashtagPostTimelineFragment(requireContext(),
                    item.user.id, item.id,
                    hashtag, CommonApi.TimelineType.HASHTAGS)
            }

        }, NestedItemVisibilityManager(createPostViewModel.setNewPostsScrollListener(object : EndlessScrollListener(){
            override fun onLoadMore() {
                // only ask for the next page once a full first page has been loaded
                if (postsList?.size!! >= 20){
                    // With 12 posts loaded, reaching the end requests nothing; with 20 or more,
                    // each load-more call requests posts for the same hashtag.
                    createPostViewModel.getPostsAndTagsAfterHashtagClick(hashtag)
                }
            }
        })), false)

        hashtagBinding.postsRV.adapter = postsGridAdapterNewApi
        hashtagBinding.postsRV.addOnScrollListener(postsGridAdapterNewApi.getScrollListener())

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the adapter and viewLifecycleOwner
        // already exist when observing starts.
        subscribeToLiveData()
    }

    override fun onStart() {
        super.onStart()

        if (!TextUtils.isEmpty(hashtag)){
            // Runs on every onStart, so returning to this screen asks for the hashtag's posts
            // again.
            createPostViewModel.reloadHashAndTags(hashtag)
        }
    }

    override fun configureLayout(view: View) {

    }

    override fun bindLayout() {

    }

    fun subscribeToLiveData(){

        createPostViewModel.selectedHashtagPosts.observe(viewLifecycleOwner) {response ->
            if (response.result.isNotEmpty()){
                hashtagBinding.postCounter.text = response.pagination.totalCount.toString() + " " + getString(R.string.posts_txt)
                // Page 1 replaces both postsList and the grid, so a reload does not duplicate
                // posts. Later pages append to both, which keeps their sizes in step.
                if (response.pagination.currentPage == 1){
                    postsList?.clear()
                    postsList?.addAll(response.result)
                    postsGridAdapterNewApi.setItems(response.result.toMutableList())
                } else {
                    postsList?.addAll(response.result)
                    postsGridAdapterNewApi.addAll(response.result.toMutableList())
                }
            }
        }

    }

    companion object {
        const val BUNDLE_KEY_HASHTAG = "hashtag"

        val logTag = HashtagPostsFragment::class.java.simpleName

        /**
         * Puts the hashtag in the arguments under BUNDLE_KEY_HASHTAG, where onCreateView reads it.
         */
        fun newInstance(hashtag: String) : HashtagPostsFragment {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY_HASHTAG, hashtag)
            val instance = HashtagPostsFragment()
            instance.arguments = bundle
            return instance
        }
    }
}
