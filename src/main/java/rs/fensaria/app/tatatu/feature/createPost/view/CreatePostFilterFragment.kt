/*
 * Shows the chosen media of a post in a horizontal pager that snaps one item at a time, with a dot
 * indicator, and a row of six filter thumbnails for the item currently snapped. Tapping a
 * thumbnail stores a Glide transformation in the preview adapter's filters map under that item's
 * position, and Next hands the map to CreatePostPreviewFragment. When the arguments carry a Post
 * under "EDIT_POST", the post goes into the shared CreatePostViewModel and EditPostAdapter shows
 * its media, with caption and location filled in. LiveData observers on the same view model show
 * the loader, finish the activity on success and show errors. initRecyclerView must run before
 * initFilters, because it assigns the lateinit mediaSnapHelper.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation
import jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation
import jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation
import kotlinx.android.synthetic.main.fragment_create_multy_post_filter.*
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.VideoPlayerHelper
import rs.fensaria.app.tatatu.databinding.ItemFilterPostBinding
import rs.fensaria.app.tatatu.feature.chat.ActionType
import rs.fensaria.app.tatatu.model.DataList
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.createPost.CreatePostRequest
import rs.fensaria.app.tatatu.model.event.PostChangeEvent

class CreatePostFilterFragment : BaseFragment() {
    /**
     * Scoped to the activity's ViewModelStore, so every fragment in the activity that asks this
     * way shares selected media, caption, aspect ratio and upload state; resolved on first access.
     */
    internal val createPostViewModel: CreatePostViewModel by lazy { getSharedViewModel<CreatePostViewModel>(from = { activity as ViewModelStoreOwner }) }

    private val sharedPreferences: PreferenceHelper by inject()
    private var mVideoPlayerHelper: VideoPlayerHelper? = null
    /**
     * Restored from saved state in onActivityCreated; in the edit flow initData then replaces it
     * with the view model's selection.
     */
    private var isVideo: Boolean = false
    /**
     * Sent as both request.type and mediaItems.mediaType; it keeps "Photo" unless initData runs,
     * which sets lowercase "video" or "photo".
     */
    private var mMediaType: String = "Photo"

    /**
     * Read in onDestroyView to decide whether a PostChangeEvent is broadcast.
     */
    private var btnClick = false

    private var mAdapter: PostPreviewAdapter? = null
    private var editPostAdapter: EditPostAdapter? = null
    private var tbTitle: String = ""
    /**
     * Stays -1 unless the edit branch reads "POSITION"; onDestroyView leaves the position out of
     * the event when it is -1.
     */
    private var position: Int = -1
    private var mCaption : String = ""

    private var isEditPost = false

    companion object {
        const val KEY_SELECTED_VIDEO = "key_is_video"

        /**
         * A null bundle becomes an empty Bundle, so arguments is never null and init chooses the
         * flow only by whether "EDIT_POST" is present.
         */
        fun newInstance(mBundle: Bundle?): CreatePostFilterFragment {
            val fragment = CreatePostFilterFragment()
            if (mBundle == null) {
                fragment.arguments = Bundle()
            } else {
                fragment.arguments = mBundle
            }
            return fragment
        }

        val logTag: String = CreatePostFilterFragment::class.java.simpleName
    }

    override fun bindLayout() {
        // Empty
    }

    override fun configureLayout(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        tbTitle = resources.getString(R.string.bottom_sheet_edit)
        return inflater.inflate(R.layout.fragment_create_multy_post_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // False on first creation, since there is no saved state then.
        isVideo = savedInstanceState?.getBoolean(KEY_SELECTED_VIDEO) ?: false
        init()
    }

    private fun init() {
        //check for EDIT POST FLOW
        if (arguments != null && (requireArguments().getParcelable<Parcelable>("EDIT_POST") == null)) {
            // Create flow: the previews come from the view model's selected list, and the recycler
            // is set up first so that initFilters can use mediaSnapHelper.
            initRecyclerView(false)
            initFilters()
        } else {
            arguments?.let {
                isEditPost = it.getBoolean("IS_EDIT_POST")
                position = it.getInt("POSITION")
                // If the parcel is missing or is not a Post, the cast gives null and neither
                // adapter is set up.
                val post = it.getParcelable<Parcelable>("EDIT_POST") as? Post
                //Edit post set to the view
                post?.let { post ->
                    createPostViewModel.setPost(post)
                    // Builds the recycler and the filter row in edit mode before initData reads
                    // the media type.
                    setEditPostUI(post)
                    initData()
                }
            }
        }
        // Registered in both flows, after the branch has set up the views.
        initObserver()
        //BACK CLICK
        backArrowMP.setOnClickListener {
            // The create flow pops this fragment off the parent back stack, the edit flow hands
            // back to the activity, and the view model's extra post data is cleared after either.
            if (!isEditPost) {
                parentFragmentManager.popBackStack()
            } else {
                mBaseActivity?.onBackPressed()
            }
            createPostViewModel.clearPostAdditionalData()
        }
        //NEXT ICON
        txt_tb_next.setOnClickListener {
            //navigate
            val frag = CreatePostPreviewFragment.newInstance(bundleOf("filters" to mAdapter?.filters))
            // In the edit flow mAdapter is null, so "filters" goes into the bundle as null.
            addReplaceFragment(
                containerId = R.id.fl_container,
                fragment = frag,
                addToBackStack = true,
                popBackStack = true,
                animation = NavigationAnimationHolder()
            )
        }
    }

    private fun setEditPostUI(post: Post?) {
        isEditPost = true
        if (post != null) {
            initRecyclerView(true, post)
            initFilters()
            // Writes the caption LiveData directly, which is allowed only on the main thread.
            createPostViewModel.getCaption().value = post.caption
            if(post.location !=null){
                createPostViewModel.setLocationTag(checkNotNull(post.location))
            }
        }
        tbTitle = resources.getString(R.string.tb_update_post)
    }

    private fun initData() {
        isVideo = createPostViewModel.isSelectedVideo().value ?: false
        mMediaType = if (isVideo) "video" else "photo"
        setUI()
    }

    private fun initObserver() {
        createPostViewModel.getMUploadImageResponse().observe(viewLifecycleOwner, Observer {
            // Builds the request only when the response is non-null and its status equals "Ok",
            // ignoring case.
            if (it != null && it?.responseStatus.equals("Ok", true)) {
                //set create post data
                val request = CreatePostRequest()
                request.caption = createPostViewModel.getCaption().value
                request.type = mMediaType
                //set preview
                request.preview = it.mData?.preview
                request.mediaItems.mediaType = mMediaType
                request.mediaItems.mediaEndpoint = it.mData?.original
                request.mediaItems.scale = "3"
            }
        })

        createPostViewModel.getMProgressShow().observe(viewLifecycleOwner, Observer {
            it?.let { triple ->
                if (triple.first && triple.second != null) {
                    // The triple is (show, action, progress value): the loader shows only when
                    // show is true and an action is given. COMPRESS and UPLOAD format the third
                    // value into their text, e.g. (true, UPLOAD, 40) gives progress_media_upload
                    // with 40, and any action not listed uses the edit text.
                    showLoader(
                        when (triple.second) {
                            ActionType.COMPRESS -> getString(R.string.progress_video_compress, triple.third)
                            ActionType.UPLOAD -> getString(R.string.progress_media_upload, triple.third)
                            ActionType.CREATE -> getString(R.string.progress_post_create)
                            else -> getString(R.string.progress_post_edit)
                        }
                    )
                } else {
                    hideLoader()
                }
            }
        })
        //success
        createPostViewModel.getActionSuccess().observe(viewLifecycleOwner, Observer {
            //if edit or create action is a success, close the activity
            if (it.first && (it.second == ActionType.EDIT || it.second == ActionType.CREATE)) {
                // Only a successful EDIT or CREATE closes the activity, using a slide-out-to-right
                // exit animation.
                mBaseActivity?.let { activity ->
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right)
                }
            }
        })
        //error
        createPostViewModel.getActionError().observe(viewLifecycleOwner, Observer { pair ->
            if (pair.first) {
                // Only the flag is checked; the second value of the pair is ignored and a generic
                // message is shown.
                showError(getString(R.string.error_generic))
            }
        })

        createPostViewModel.observeOnCaption(viewLifecycleOwner)

        createPostViewModel.getErrorOnRx().observe(viewLifecycleOwner, Observer {
            // The loader is hidden on every emission; a non-null value is a string resource id
            // that gets shown.
            hideLoader()
            it?.let { error -> showError(getString(error)) }
        })
    }


    override fun onDestroyView() {
        // The event is posted before super so that it still reads the post from the view model;
        // the position goes in only when one was supplied.
        if (btnClick) {
            if(position != -1) {
                EventBus.getDefault().post(PostChangeEvent(postData = createPostViewModel.getPost(), position = position))
            } else{
                EventBus.getDefault().post(PostChangeEvent(postData = createPostViewModel.getPost()))
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Skipped when no player helper exists.
        mVideoPlayerHelper?.stop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Assigned in initRecyclerView; initFilters and applyFilter throw
     * UninitializedPropertyAccessException if called before it.
     */
    lateinit var mediaSnapHelper: SnapHelper

    private fun initRecyclerView(isEditPostMode: Boolean, post: Post? = null) {
        if (!isEditPostMode) {
            // Gets this fragment as well as the selected list.
            mAdapter = PostPreviewAdapter(createPostViewModel.getSelectedMList_2(), this)
            rvPostPreview.also {
                it.adapter = mAdapter
            }
        } else {
            checkNotNull(post)
            // Throws IllegalStateException when the post has no media items.
            editPostAdapter = EditPostAdapter(checkNotNull(post.mediaItems))
            rvPostPreview.adapter = editPostAdapter
        }
        dotsIndicator.attachToRecyclerView(rvPostPreview)
        val params = rvPostPreview.layoutParams as ConstraintLayout.LayoutParams
        // "H,w:h" makes the height follow the width; a ratio of (4.0, 5.0) gives "H,4:5", and
        // toInt truncates, so 1.5 becomes 1.
        params.dimensionRatio = "H," + createPostViewModel.getAspectRatio().ratio.first.toInt()
            .toString() + ":" + createPostViewModel.getAspectRatio().ratio.second.toInt()
        rvPostPreview.layoutParams = params
        mediaSnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws if a fling listener is already set, so it is skipped when
        // the recycler already has one.
        if (rvPostPreview.onFlingListener == null) mediaSnapHelper.attachToRecyclerView(rvPostPreview)
    }

    fun showFilter(show: Boolean) {
        if (show)
            rvPostFilters.visibility = View.VISIBLE
        else
            rvPostFilters.visibility = View.GONE
    }

    private fun initFilters() {
        // Caches five of the six thumbnail views.
        rvPostFilters.setItemViewCacheSize(5)
        rvPostFilters.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Before layout no view is snapped, so index 0 is used.
        var mediaItemView = mediaSnapHelper.findSnapView(rvPostPreview.layoutManager)
        var itemPosition: Int? = null
        if (mediaItemView != null) {
            itemPosition = rvPostPreview.layoutManager?.getPosition(mediaItemView!!)
        }
        rvPostFilters.adapter = FiltersAdapter(
            this,
            createPostViewModel.getSelectedMList_2()[itemPosition ?: 0]
        )
        // The filter row is hidden while a video item is snapped.
        showFilter(!createPostViewModel.getSelectedMList_2()[itemPosition ?: 0].isVideo)


        // Clears the listeners so that repeated calls do not stack duplicate listeners.
        rvPostPreview.clearOnScrollListeners()
        // Refresh the filter previews when the snapped media item changes
        rvPostPreview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var oldPos = -1
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // State 0 is SCROLL_STATE_IDLE. With oldPos -1, settling on item 0 refreshes, a
                // swipe to item 2 refreshes again, and settling back on 2 does nothing.
                if (newState == 0) {
                    mediaItemView = mediaSnapHelper.findSnapView(rvPostPreview.layoutManager)
                    itemPosition = if (mediaItemView != null) {
                        rvPostPreview.layoutManager?.getPosition(mediaItemView!!)
                    } else null
                    if (oldPos != itemPosition ?: 0) {
                        (rvPostFilters.adapter as FiltersAdapter).setImageForPreview(
                            createPostViewModel.getSelectedMList_2()[itemPosition ?: 0]
                        )
                        showFilter(!createPostViewModel.getSelectedMList_2()[(itemPosition ?: 0)].isVideo)
                        oldPos = itemPosition ?: 0
                    }
                }
            }
        })
    }

    private fun applyFilter(filter: BitmapTransformation?) {
        // Needs a snapped view: the !! throws NullPointerException when none is found.
        val mediaItemView = mediaSnapHelper.findSnapView(rvPostPreview.layoutManager)

        val itemPosition = rvPostPreview.layoutManager?.let {
            it.getPosition(mediaItemView!!)
        }
        // A null filter, which is thumbnail 0, removes the entry so the item shows without a
        // filter. Tapping sepia on item 2 stores filters[2] and redraws item 2. In the edit flow
        // mAdapter is null, so nothing is stored.
        if (filter != null) {
            mAdapter?.filters?.put(itemPosition!!, filter)
        } else {
            mAdapter?.filters?.remove(itemPosition)
        }
        mAdapter?.notifyItemChanged(itemPosition!!)
    }

    class FiltersAdapter(
        fragment: CreatePostFilterFragment,
        data: DataList
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<FiltersAdapter.FilterVH>() {
        /**
         * Replaced through setImageForPreview when the snapped media item changes.
         */
        var fragment: CreatePostFilterFragment = fragment
        var data: DataList = data

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
            return FilterVH(
                itemViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_filter_post,
                    parent,
                    false
                ) as ItemFilterPostBinding)
        }

        /**
         * Fixed at six to match the cases 0 to 5 in onBindViewHolder.
         */
        override fun getItemCount(): Int = 6

        override fun onBindViewHolder(holder: FilterVH, position: Int) {
            // Holders are not reused for other positions, so each one keeps the filter and image
            // load from its own bind.
            holder.setIsRecyclable(false)
            when (position) {
                0 -> createFilter2(holder, data.croppedBitmap, null)
                // Brightness and contrast both use a fixed 0.5 parameter.
                1 -> createFilter2(holder, data.croppedBitmap, BrightnessFilterTransformation(.5F))
                2 -> createFilter2(holder, data.croppedBitmap, ContrastFilterTransformation(.5F))
                3 -> createFilter2(holder, data.croppedBitmap, SepiaFilterTransformation())
                4 -> createFilter2(holder, data.croppedBitmap, InvertFilterTransformation())
                5 -> createFilter2(holder, data.croppedBitmap, SketchFilterTransformation())
            }
            holder.itemView.setOnClickListener {
                // Sends the filter that was stored on the holder during this bind.
                fragment.applyFilter(holder.filter)
            }
        }

        private fun createFilter2(holder: FilterVH, bitmap: Bitmap?, filter: BitmapTransformation?) {
            // Stored before loading so that a click sends the same transformation the thumbnail
            // shows.
            holder.filter = filter
            // The load is tied to the fragment's lifecycle; the transformation is added only when
            // a filter is given.
            val glideBuilder = Glide.with(fragment).load(bitmap)
            if (filter != null)
                glideBuilder.apply(RequestOptions.bitmapTransform(filter))
            glideBuilder.into(holder.itemViewBinding.filterImage)
        }

        fun setImageForPreview(data: DataList) {
            this.data = data
            // Rebinds all six thumbnails with the new item's cropped bitmap.
            notifyDataSetChanged()
        }

        class FilterVH(
            var itemViewBinding: ItemFilterPostBinding
        ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemViewBinding.root) {
            var filter: BitmapTransformation? = null
        }
    }

    /**
     * Called at the end of initData.
     */
    private fun setUI() {

    }
}
