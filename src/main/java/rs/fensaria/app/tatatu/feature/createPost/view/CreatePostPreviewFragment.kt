/*
 * The final step of creating or editing a post, reading and writing the same activity-scoped
 * CreatePostViewModel as the earlier steps. configureLayout fills the thumbnail, the caption and
 * the buttons from the model. Whether the model holds a post being edited decides the labels, and
 * whether Share calls editPost or createPost with the filters from the arguments. bindLayout then
 * observes the caption, mention suggestions, location, progress and results; a success posts a
 * PostChangeEvent and closes the activity. The location screen answers through EventBus, which is
 * why registration spans onCreate to onDestroy.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.glide.transformations.BitmapTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.feature.chat.ActionType
import rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagFragment
import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagPreviewFragment
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.event.LocationTagEvent
import rs.fensaria.app.tatatu.model.event.PostChangeEvent

/**
 * The last step of a post: the caption (a name typed after "@" lists the matching users, a tap
 * mentions one), the people tagged on the first media item, the location, and Share, which
 * publishes the post (or saves the post being edited) with the filters picked before.
 */
class CreatePostPreviewFragment : BaseFragment() {

    companion object {
        val logTag: String = CreatePostPreviewFragment::class.java.simpleName

        /**
         * A null bundle becomes an empty one, so this fragment's own argument reads never meet
         * null arguments.
         */
        fun newInstance(mBundle: Bundle?): CreatePostPreviewFragment =
            CreatePostPreviewFragment().apply { arguments = mBundle ?: Bundle() }
    }

    /**
     * Scoped to the activity, so it holds what the picker and filter steps stored.
     */
    private val createPostViewModel: CreatePostViewModel by lazy { getSharedViewModel<CreatePostViewModel>(from = { activity as ViewModelStoreOwner }) }

    private val mentionsAdapter = MentionsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life: the location screen posts its pick while
        // this one comes back from the back stack.
        EventBus.getDefault().register(this)
    }

    /**
     * Pairs with the registration in onCreate; EventBus keeps a reference to every registered
     * subscriber until it is unregistered.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_create_post_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    /**
     * Filters are keyed by media index; when the argument is absent or of another type, createPost
     * receives null.
     */
    @Suppress("UNCHECKED_CAST")
    private val filters: Map<Int, BitmapTransformation>?
        get() = arguments?.getSerializable(FILTERS) as? Map<Int, BitmapTransformation>

    override fun configureLayout(view: View) {
        val caption = view.findViewById<EditText>(R.id.edt_caption)
        // The thumbnail is the first picked media, cropped bitmap first and otherwise its path;
        // with nothing picked it is the first media item of the post being edited; with neither,
        // the view keeps its layout image.
        createPostViewModel.getSelectedMList_2().firstOrNull()?.let { first ->
            view.findViewById<ImageView>(R.id.img_post_thumb).setPicture(first.croppedBitmap ?: first.imagePath)
        } ?: createPostViewModel.getPost()?.mediaItems?.firstOrNull()?.let {
            view.findViewById<ImageView>(R.id.img_post_thumb).setPicture(it.mediaEndpoint)
        }
        // A non-null post means editing: the labels switch to update and save, and Share saves
        // instead of publishing.
        if (createPostViewModel.getPost() != null) {
            view.findViewById<TextView>(R.id.txt_title).setText(R.string.tb_update_post)
            view.findViewById<TextView>(R.id.txt_share).setText(R.string.create_post_save)
        }
        // Filled before the watcher is added, so this initial text is not echoed back to the
        // model.
        caption.setText(createPostViewModel.getCaption().value.orEmpty())
        caption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // Writes only on a change; the caption observer also compares, so a setText driven
                // by the model does not loop back through here.
                if (createPostViewModel.getCaption().value != text) createPostViewModel.getCaption().value = text
            }
        })
        view.findViewById<RecyclerView>(R.id.rv_mentions).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mentionsAdapter
        }
        view.findViewById<View>(R.id.backArrow).setOnClickListener { parentFragmentManager.popBackStack() }
        view.findViewById<View>(R.id.txt_tag_people).setOnClickListener {
            // Index 0: from here, tags go only on the first media item.
            addReplaceFragment(R.id.fl_container, PeopleTagPreviewFragment.newInstance(bundleOf(PeopleTagPreviewFragment.MEDIA_ITEM to 0)), false, true, NavigationAnimationHolder())
        }
        view.findViewById<View>(R.id.ll_location).setOnClickListener {
            addReplaceFragment(R.id.fl_container, LocationTagFragment(), false, true, NavigationAnimationHolder())
        }
        // Setting null makes the location observer show the placeholder label and hide this
        // button.
        view.findViewById<View>(R.id.img_location_clear).setOnClickListener { createPostViewModel.setLocationTag(null) }
        view.findViewById<View>(R.id.txt_share).setOnClickListener {
            // The same check as above, so the choice between save and publish always matches the
            // labels shown.
            if (createPostViewModel.getPost() != null) {
                createPostViewModel.editPost()
            } else {
                createPostViewModel.createPost(filters)
            }
        }
    }

    override fun bindLayout() {
        val caption = requireView().findViewById<EditText>(R.id.edt_caption)
        createPostViewModel.observeOnCaption(viewLifecycleOwner)
        createPostViewModel.getCaption().observe(viewLifecycleOwner, Observer { text ->
            // a mention picked rewrites the caption: the field follows, the cursor at its end
            if (text != null && caption.text.toString() != text) {
                caption.setText(text)
                caption.setSelection(text.length)
            }
        })
        createPostViewModel.mentionSuggestions.observe(viewLifecycleOwner, Observer { users ->
            mentionsAdapter.users = users.orEmpty()
            // A null or empty list hides the suggestion list.
            requireView().findViewById<View>(R.id.rv_mentions).visibility = if (users.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        createPostViewModel.locationTag.observe(viewLifecycleOwner, Observer { location ->
            requireView().findViewById<TextView>(R.id.txt_location).text =
                location?.title ?: location?.address ?: getString(R.string.toolbar_name_location)
            requireView().findViewById<View>(R.id.img_location_clear).visibility = if (location == null) View.GONE else View.VISIBLE
        })
        createPostViewModel.getMProgressShow().observe(viewLifecycleOwner, Observer { progress ->
            if (progress?.first == true) {
                showLoader(when (progress.second) {
                    ActionType.COMPRESS -> getString(R.string.progress_video_compress, progress.third ?: 0)
                    ActionType.UPLOAD -> getString(R.string.progress_media_upload, progress.third ?: 0)
                    ActionType.CREATE -> getString(R.string.progress_post_create)
                    else -> getString(R.string.progress_post_edit)
                })
            } else {
                hideLoader()
            }
        })
        createPostViewModel.getActionSuccess().observe(viewLifecycleOwner, Observer { success ->
            if (success?.first == true) {
                // Rewritten with first set to false rather than cleared, so a value redelivered to
                // a new view does not repeat the message and the finish.
                createPostViewModel.getActionSuccess().value = success.copy(first = false)
                // Screens listening for PostChangeEvent receive the post that the model holds.
                EventBus.getDefault().post(PostChangeEvent(postData = createPostViewModel.getPost()))
                showMessage(if (success.second == ActionType.EDIT) R.string.create_post_saved else R.string.create_post_published)
                // Finishing the activity closes every creation step at once, with the slide-out
                // played instead of the default transition.
                mBaseActivity?.let { activity ->
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right)
                }
            }
        })
        createPostViewModel.getActionError().observe(viewLifecycleOwner, Observer { error ->
            if (error?.first == true) {
                // The same guard as for success: the error shows once per failure.
                createPostViewModel.getActionError().value = error.copy(first = false)
                showError(getString(R.string.error_generic))
            }
        })
    }

    /**
     * ThreadMode.MAIN delivers on the main thread even when the location screen posts from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationTagEvent(event: LocationTagEvent) {
        // Events whose isEnable is false are ignored, leaving the current tag in place.
        if (event.isEnable) createPostViewModel.setLocationTag(event.location)
    }

    /** The users matching the name being typed; a tap mentions the user. */
    private inner class MentionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replaced as a whole, and the whole list is rebound.
         */
        var users: List<User> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mention_suggestion, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val user = users[position]
            (holder.itemView as TextView).text = getString(R.string.create_post_mention_row, user.username.orEmpty(), user.name.orEmpty())
            // The tap goes only to the model; the field is never edited here directly.
            holder.itemView.setOnClickListener { createPostViewModel.addMention(user) }
        }
    }
}
