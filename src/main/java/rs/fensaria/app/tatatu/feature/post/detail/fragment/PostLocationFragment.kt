/*
 * Shows the posts tagged with one location string. The string arrives through the fragment
 * arguments, fills the title and a static map image, and is passed to
 * CreatePostViewModel.getPostsForLocation together with a skip offset. Results come back through
 * postLocationLiveData, which is observed from onActivityCreated, after onViewCreated has built
 * the adapter and sent the first request. Each non-empty page is appended to the grid and kept in
 * postsList, which the endless-scroll listeners check before asking for the next page of 20.
 * Tapping a post caches the loaded items in the shared ProfileViewModel and opens the location
 * timeline.
 */
package rs.fensaria.app.tatatu.feature.post.detail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityManager
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.databinding.PostLocationFragmentBinding
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.feature.post.detail.adapter.PostsGridAdapterNewApi
import rs.fensaria.app.tatatu.feature.post.model.ProfilePostSuccessfullyResponse
import rs.fensaria.app.tatatu.feature.post.model.toPostsList
import rs.fensaria.app.tatatu.feature.post.util.getFormattedPostNumber

/**
 * Displays the list of Posts added for a certain location item.
 */
class PostLocationFragment : BaseFragment() {

    companion object {

        val logTag = PostLocationFragment::class.java.simpleName

        const val BUNDLE_KEY_LOCATION = "location"

        fun newInstance(location: String): PostLocationFragment {

            val args = Bundle()
            // Stored as a Serializable but read back with getString in onCreateView, which works
            // because the value is a String.
            args.putSerializable(BUNDLE_KEY_LOCATION, location)

            val fragment = PostLocationFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Koin's viewModel() gives a fragment-scoped instance, while sharedViewModel() below returns
     * the activity-scoped one, so the cached post list outlives this fragment.
     */
    private val createPostViewModel: CreatePostViewModel by viewModel()
    private val viewModel: ProfileViewModel by sharedViewModel()

    private lateinit var postLocationFragmentBinding: PostLocationFragmentBinding
    private lateinit var postsGridAdapterNewApi: PostsGridAdapterNewApi
    private var postsList: List<ProfilePostSuccessfullyResponse.Result>? = null
    /**
     * Paging offset sent with every request: 0 for the first page, then 20, 40 and so on as each
     * load-more fires.
     */
    private var skipCount = 0

    private var location: String = ""

    override fun bindLayout() {
        // NOT USED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A missing argument falls back to "", and an empty location skips the title, the map and
        // the initial request.
        location = arguments?.getString(BUNDLE_KEY_LOCATION, "").toString()

        // bind view
        postLocationFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.post_location_fragment, container, false
        )

        if (!TextUtils.isEmpty(location)) {
            postLocationFragmentBinding.title.text = location

            // The map URL is the map_static_image_url resource with its location_placeholder text
            // replaced by the location.
            Glide.with(this)
                .load(
                    resources.getString(R.string.map_static_image_url)
                        .replace(
                            getString(R.string.location_placeholder),
                            location
                        )
                )
                .into(postLocationFragmentBinding.mapContainer)
        }

        postLocationFragmentBinding.backArrow.setOnClickListener {
            mBaseActivity?.onBackPressed()
        }

        configureLayout(postLocationFragmentBinding.root)

        return postLocationFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        postsGridAdapterNewApi = PostsGridAdapterNewApi(object : OnItemClickListener<ProfilePostSuccessfullyResponse.Result> {
            override fun onItemClick(item: ProfilePostSuccessfullyResponse.Result) {
                // Caches every item loaded so far, not just the tapped one, before the timeline
                // opens.
                viewModel.cachePostList(postsGridAdapterNewApi.items.toMutableList().toPostsList())
                PostActivity.openLocationPostTimelineFragment(
                    requireContext(),
                    item.user.id,
                    item.id,
                    location,
                    CommonApi.TimelineType.LOCATIONS
                )
            }
        }, NestedItemVisibilityManager(createPostViewModel.setNewPostsScrollListener(object : EndlessScrollListener() {
            override fun onLoadMore() {
                // postsList holds only the latest non-empty page, so paging continues while that
                // page had at least 20 entries; a page of 20 moves skipCount from 0 to 20, while a
                // page of 7 stops further requests.
                if (postsList!!.size >= 20) {
                    skipCount = 20 + skipCount
                    createPostViewModel.getPostsForLocation(location, skipCount)
                }
            }
        })),
            false
        )

        postLocationFragmentBinding.postsRV.adapter = postsGridAdapterNewApi

        // Applies the same 20-item paging rule as the listener passed to the adapter, here
        // attached to the RecyclerView's own scrolling.
        postLocationFragmentBinding.postsRV.addOnScrollListener(object :
            EndlessScrollListener() {
            override fun onLoadMore() {
                if (postsList!!.size >= 20) {
                    skipCount = 20 + skipCount
                    createPostViewModel.getPostsForLocation(location, skipCount)
                }
            }
        })

        if (!TextUtils.isEmpty(location)) {
            // Requests the first page with skipCount still 0.
            createPostViewModel.getPostsForLocation(location, skipCount)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        subscribeToLiveData()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun configureLayout(view: View) {
        // NOT USED
    }

    fun subscribeToLiveData () {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; empty results
        // are ignored and leave the counter and the list unchanged.
        createPostViewModel.postLocationLiveData.observe(viewLifecycleOwner) { postsForLocation ->
            if (postsForLocation.result.isNotEmpty()) {
                // Shows the server's total count from pagination, not the number of posts loaded
                // so far.
                postLocationFragmentBinding.postCounter.text = getFormattedPostNumber(postsForLocation.pagination.totalCount, requireActivity())
                postsList = postsForLocation.result
                postsGridAdapterNewApi.addAll(postsForLocation.result.toMutableList())
            }
        }
    }
}
