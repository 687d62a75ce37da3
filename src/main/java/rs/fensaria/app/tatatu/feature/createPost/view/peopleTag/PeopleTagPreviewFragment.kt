/*
 * Lets the user tag people on one media item of a post being created, chosen by the MEDIA_ITEM
 * index in the arguments. Images are tagged at tap positions on a PeopleTagView; videos keep their
 * tags as rows in a RecyclerView that always starts with an empty placeholder row. Choosing a user
 * happens in PeopleTagListFragment. The chosen user arrives back here as an AddTagEvent over
 * EventBus, which is only received while the fragment is started. On view destruction the tags are
 * written back into createPostViewModel.mTagList at that index, and onDestroy posts an AddTagEvent
 * carrying the saved list.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.peopleTag

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vincent.videocompressor.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseDividerDecoration
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListenerWithView
import rs.fensaria.app.tatatu.core.util.setLocalVideoThumb
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.createPost.repository.PeopleTagView
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.adapter.VideoPeopleTagAdapter
import rs.fensaria.app.tatatu.model.DataList
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.model.PostMediaItemTag
import rs.fensaria.app.tatatu.model.PostTagLocation
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.event.AddTagEvent

class PeopleTagPreviewFragment : BaseFragment(), PeopleTagView.PeopleTagViewInterface {

    /**
     * Created only in initRecyclerView, which runs for videos alone. Code that may run for images
     * must check isInitialized before using it.
     */
    private lateinit var mVideoPeopleTagAdapter: VideoPeopleTagAdapter
    /**
     * Both view models come from sharedViewModel, so other fragments of the same activity share
     * these instances. That is how the selected user, the tap percentages and sendValueBack reach
     * other screens.
     */
    private val mViewModel: PeopleTagListViewModel by sharedViewModel()
    private val createPostViewModel: CreatePostViewModel by sharedViewModel()

    //region LIFECYCLE
    companion object {
        // Argument key for the index into the selected media and the tag lists. Every read uses
        // requireArguments, so an instance created without a bundle throws once its view is
        // configured.
        const val MEDIA_ITEM = "media_item"
        private val logTag = PeopleTagPreviewFragment::class.java.simpleName
        fun getLogTag() = logTag

        fun newInstance(mBundle: Bundle? = null): PeopleTagPreviewFragment {
            val mFragment = PeopleTagPreviewFragment().apply {
                mBundle?.let {
                    arguments = it
                }
            }
            return mFragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_people_tag_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun onResume() {
        super.onResume()
        // Pauses the shared video player whenever this screen comes back to the front.
        createPostViewModel.mVideoPlayerHelper?.pause(null)
    }

    // True when the video tag list holds only the leading placeholder item
    private val videoHasOnlyFirstItem: Boolean
        get() {
            // For image posts the adapter never exists, so this property falls through to false.
            if (this::mVideoPeopleTagAdapter.isInitialized) {
                mVideoPeopleTagAdapter.apply {
                    if (itemCount == 1) {
                        // The placeholder is a default PostMediaItemTag() that isValid rejects.
                        // For example, [placeholder] gives true, while [placeholder, A] has two
                        // items and gives false.
                        val item = getItem(0) as PostMediaItemTag
                        if (!item.isValid()) {
                            return true
                        }
                    }
                }
            }
            return false
        }

    override fun configureLayout(view: View) {
        view.findViewById<AppCompatImageView>(R.id.img_back_arrow).setOnClickListener {
            // Going back without confirming sets sendValueBack to false on the shared model; Done
            // below sets it to true before popping.
            mViewModel.sendValueBack = false
            parentFragmentManager.popBackStack()
        }
        view.findViewById<AppCompatTextView>(R.id.txt_done).setOnClickListener {
            mViewModel.sendValueBack = true
            parentFragmentManager.popBackStack()
        }
        view.findViewById<View>(R.id.videoTapToTag).setOnClickListener {
            // Clears the previously chosen user so that a later AddTagEvent cannot add a stale
            // user again.
            mViewModel.mViewSelectUser = null
            addReplaceFragment(R.id.fl_container, PeopleTagListFragment(), true, true, NavigationAnimationHolder())
        }
        var isVideo = false
        var thumbImgStr = ""
        var thumbImgBitmap: Bitmap? = null

        // Freshly picked media supply a cropped bitmap. Otherwise the item comes from the existing
        // post, and its mediaEndpoint string is used as the picture source.
        if (createPostViewModel.selectedMList.value != null) {
            val data: DataList? = createPostViewModel.selectedMList.value?.get(requireArguments().getInt(MEDIA_ITEM))
            isVideo = data?.isVideo ?: false
            thumbImgBitmap = data?.croppedBitmap
        } else {
            val post: Post? = createPostViewModel.getPost()
            val mList: List<PostMediaItem>? = post?.mediaItems
            val entity: PostMediaItem? = if (post != null && mList != null) mList[requireArguments().getInt(MEDIA_ITEM)] else null
            isVideo = entity?.isVideo ?: false
            thumbImgStr = entity?.mediaEndpoint.toString()
        }
        if (!isVideo) {
            view.findViewById<ImageView>(R.id.img_new_post_image).setPicture(thumbImgBitmap ?: thumbImgStr)
            // Registers this fragment as the gesture callback, so taps reach onPeopleTagViewClick
            // and the bubble callbacks.
            view.findViewById<PeopleTagView>(R.id.people_tag_view).initGesture(this)
            // Restores the bubbles of tags already saved for this media index.
            if (createPostViewModel.mTagList.isNotEmpty()) {
                val tags = createPostViewModel.getTagList(requireArguments().getInt(MEDIA_ITEM))
                if (tags != null && tags.isNotEmpty()) {
                    tags.forEach { list ->
                        view.findViewById<PeopleTagView>(R.id.people_tag_view).createTagForCreatePost(list)

                    }
                }
            }
        } else {
            // The video thumbnail is loaded from selectedPath, not from the media item resolved
            // above.
            view.findViewById<AppCompatImageView>(R.id.img_new_post_image).setLocalVideoThumb(createPostViewModel.selectedPath.value)
            view.findViewById<AppCompatImageView>(R.id.img_new_post_image).setOnClickListener {
                mViewModel.mViewSelectUser = null
                addReplaceFragment(R.id.fl_container, PeopleTagListFragment(), true, true, NavigationAnimationHolder())
            }
            initRecyclerView()
        }

    }


    private fun initRecyclerView() {
        // A click on the close icon removes the row; any other click opens the tagged profile, or
        // opens user selection from the placeholder row.
        mVideoPeopleTagAdapter = VideoPeopleTagAdapter(object : OnItemClickListenerWithView<PostMediaItemTag> {
            override fun onItemClick(view: View, item: PostMediaItemTag) {
                if (view.id == getView()?.findViewById<AppCompatImageView>(R.id.img_video_tag_close)!!.id) {
                    mVideoPeopleTagAdapter.remove(item)
                    handleVideoUI()
                } else {
                    if (item.isValid()) {
                        AccountActivity.openProfileFragment(view.context, item.id)
                    } else {
                        mViewModel.mViewSelectUser = null
                        addReplaceFragment(R.id.fl_container, PeopleTagListFragment(), true, true, NavigationAnimationHolder())
                    }
                }
            }

        }).apply {
            // Builds the rows as the placeholder at index 0 followed by the saved tags, so saved
            // [A, B] becomes [placeholder, A, B].
            clear()
            addAll(createPostViewModel.getTagList(requireArguments().getInt(MEDIA_ITEM)))
            add(PostMediaItemTag(), 0)
        }
        val mRecyclerView = view?.findViewById<RecyclerView>(R.id.rv_add_tag)
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView?.adapter = mVideoPeopleTagAdapter

        mRecyclerView?.addItemDecoration(BaseDividerDecoration(view?.findViewById<RecyclerView>(R.id.rv_add_tag)!!.context, null, R.dimen.padding_margin_default))
        mRecyclerView?.removeItemDecorationAt(0)

        // Seeds alreadyTagged with the users behind the saved tags, through toUserObj.
        val selectedList = ArrayList<User>()
        createPostViewModel.getTagList(requireArguments().getInt(MEDIA_ITEM))?.forEach {
            selectedList.add(it.toUserObj())
        }
        mViewModel.alreadyTagged.addAll(selectedList)
    }

    override fun bindLayout() {
        view?.findViewById<AppCompatTextView>(R.id.txt_title)?.text = resources.getString(R.string.tag_add_tag_your_friends)

        view?.findViewById<AppCompatTextView>(R.id.txt_done)?.visibility = View.VISIBLE
        // For video, the image tag view and hint are hidden and handleVideoUI picks between the
        // list and the video group. For images, the list is hidden and the hint changes once tags
        // exist.
        if (createPostViewModel.isSelectedVideo().value != null && createPostViewModel.isSelectedVideo().value!!) {
            view?.findViewById<PeopleTagView>(R.id.people_tag_view)?.visibility = View.GONE
            view?.findViewById<AppCompatTextView>(R.id.txt_tag_your_friends_message)?.visibility = View.GONE
            handleVideoUI()
        } else {
            view?.findViewById<AppCompatTextView>(R.id.txt_tag_your_friends_message)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.rv_add_tag)?.visibility = View.GONE
            val tagList = createPostViewModel.getTagList(requireArguments().getInt(MEDIA_ITEM))
            if (tagList != null && tagList.isNotEmpty()) view?.findViewById<AppCompatTextView>(R.id.txt_tag_your_friends_message)
                ?.setText(resources.getString(R.string.tap_on_the_photo_tap_again))

        }
    }

    private fun handleVideoUI() {
        // The two views are exclusive: with real tags the list shows and groupVideo hides, and
        // with only the placeholder it is the reverse.
        view?.findViewById<RecyclerView>(R.id.rv_add_tag)?.visibility = if (!videoHasOnlyFirstItem) View.VISIBLE else View.GONE
        view?.findViewById<Group>(R.id.groupVideo)?.visibility = if (!videoHasOnlyFirstItem) View.GONE else View.VISIBLE

    }

    override fun onStart() {
        LogUtils.e("Tag", "CN->PeopleTagPreviewFragment FN--> onStart() --> ")
        super.onStart()
        // Because of this pairing with onStop, events posted while the fragment is stopped are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddTagEvent(event: AddTagEvent) {
        // Acts only on enabled events that have a selected user. For video, the user is appended
        // unless the adapter items already contain an equal tag. For images, the last tap
        // percentages become its location.
        if (event.isEnable) {
            mViewModel.mViewSelectUser?.apply {
                if (createPostViewModel.isSelectedVideo().value == true) {
                    this.let {
                        if (!mVideoPeopleTagAdapter.items.contains(it)) {
                            mVideoPeopleTagAdapter.add(it)
                        }
                    }
                    handleVideoUI()
                } else {
                    val data = PostTagLocation(mViewModel.mViewPercentageX, mViewModel.mViewPercentageY)
                    this.location = data
                    // Removing before creating means that tagging the same user again moves the
                    // bubble instead of adding a second one.
                    view?.findViewById<PeopleTagView>(R.id.people_tag_view)?.removePeopleTagView(this)
                    view?.findViewById<PeopleTagView>(R.id.people_tag_view)?.createTagForCreatePost(this)
                }

                view?.findViewById<AppCompatTextView>(R.id.txt_tag_your_friends_message)?.setText(resources.getString(R.string.tap_on_the_photo_tap_again))
            }
        }
    }

    override fun onBubbleClick(tag: PostMediaItemTag?) {
    }


    override fun onDestroyView() {
        // The saved list for this index is cleared in place and then replaced. For video, the rows
        // minus the placeholder at index 0 are saved; for images, the values of the
        // PeopleTagView's tag map are saved.
        if (createPostViewModel.isSelectedVideo().value != null && createPostViewModel.isSelectedVideo().value!!) {
            val tagList = createPostViewModel.getTagList(requireArguments().getInt(MEDIA_ITEM))
            tagList?.clear()
            val list: MutableList<PostMediaItemTag> = mVideoPeopleTagAdapter.items.toMutableList()
            // Drop the leading placeholder item
            list.removeAt(0)
            createPostViewModel.mTagList[requireArguments().getInt(MEDIA_ITEM)] = ArrayList(list)
        } else {
            val tagList = createPostViewModel.getTagList(requireArguments().getInt(MEDIA_ITEM))
            tagList?.clear()
            createPostViewModel.mTagList[requireArguments().getInt(MEDIA_ITEM)] = ArrayList(view?.findViewById<PeopleTagView>(R.id.people_tag_view)?.mTagList?.values!!)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Publishes the saved tags and their media position. This fragment unregistered in onStop,
        // so it does not receive its own event.
        EventBus.getDefault().post(AddTagEvent(isEnable = true, mList = createPostViewModel.getTagList(requireArguments().getInt(MEDIA_ITEM)), position = requireArguments().getInt(MEDIA_ITEM)))
        super.onDestroy()
    }

    /**
     * Stores the tap position as percentages; onAddTagEvent later turns them into the
     * PostTagLocation of the chosen user.
     */
    override fun onPeopleTagViewClick(percentageX: Float, percentageY: Float) {
        mViewModel.mViewPercentageX = percentageX
        mViewModel.mViewPercentageY = percentageY
        mViewModel.mViewSelectUser = null

        addReplaceFragment(R.id.fl_container, PeopleTagListFragment(), true, true, null)
    }

    override fun onBubbleCloseClick(tag: PostMediaItemTag?) {
        // Removes the tag's user from the shared selection. When no bubbles are left, the hint
        // goes back to the first-tap message.
        mViewModel.mSelectedUserArrayList.value?.remove(tag!!.toUserObj())
        val taggedList = view?.findViewById<PeopleTagView>(R.id.people_tag_view)?.mTagList?.values
        if (taggedList == null || taggedList.isEmpty()) {
            view?.findViewById<AppCompatTextView>(R.id.txt_tag_your_friends_message)?.setText(resources.getString(R.string.tap_on_the_photo))
        }
    }

    //endregion

}
