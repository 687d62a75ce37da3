/*
 * Lets the user pick gallery media for a new post. All state lives in CreatePostViewModel, which
 * is scoped to the activity so that the later steps read the same selection. The grid renders
 * galleryList, and taps go to toggleSelection. selectedMList refreshes the preview and the
 * selection markers. Next calls prepareSelectedMedia, whose mediaReady signal opens the filter
 * screen. bindLayout subscribes to everything before asking for the gallery permission, so media
 * loaded on grant reach the grid.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.util.PermissionHelper
import rs.fensaria.app.tatatu.core.util.clear
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.CreatePost
import rs.fensaria.app.tatatu.databinding.CreatePostImageViewModelBinding
import rs.fensaria.app.tatatu.databinding.CreatePostVideoDurationBinding
import rs.fensaria.app.tatatu.model.DataList
import rs.fensaria.app.tatatu.model.DataListVideo

/**
 * The post creation screen: the pictures and videos of the device's gallery in a grid, the
 * media picked shown above in the ratio chosen. Next crops the picked media and opens the filters.
 */
class CreatePostFragment : BaseFragment() {

    /**
     * The aspect ratios a post's media is shown in, as width to height. A media item stores the
     * ordinal.
     */
    enum class MediaAspectRatio(val ratio: Pair<Float, Float>) {
        /**
         * The spinner maps its position straight to values()[position], so the ratio labels must
         * stay in this order, and reordering the constants changes which ratio a stored ordinal
         * stands for.
         */
        SQUARE(1f to 1f),
        PORTRAIT(4f to 5f)
    }

    companion object {
        val logTag: String = CreatePostFragment::class.java.simpleName
        private const val GALLERY_COLUMNS = 4
        private const val GALLERY_PERMISSION_REQUEST = 10006

        fun newInstance(): CreatePostFragment = CreatePostFragment()
    }

    /**
     * Taken from the activity's store so that every creation step in the activity shares one
     * instance; lazy because the activity exists only once the fragment is attached.
     */
    private val createPostViewModel: CreatePostViewModel by lazy { getSharedViewModel<CreatePostViewModel>(from = { activity as ViewModelStoreOwner }) }

    private lateinit var binding: CreatePost
    /**
     * Created with the fragment, so it outlives view recreation; the galleryList observer gives it
     * the list again.
     */
    private val galleryAdapter = GalleryAdapter()

    /** The position of the ratio chosen in the ratio drop-down. */
    var oldPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_post, container, false)
        // Needed so that LiveData expressions in the layout update.
        binding.lifecycleOwner = this
        binding.viewModel = createPostViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        binding.rvDashboard.layoutManager = GridLayoutManager(requireContext(), GALLERY_COLUMNS)
        binding.rvDashboard.adapter = galleryAdapter

        val ratios = arrayListOf(getString(R.string.create_post_ratio_square), getString(R.string.create_post_ratio_portrait))
        view.findViewById<Spinner>(R.id.spinner_ratio).apply {
            adapter = CreatePostSpinnerAdapter(this@CreatePostFragment, requireContext(), ratios)
            // The stored ratio is selected before the listener exists, so the restore is not taken
            // as a user pick; any later report of the same position writes back the ratio that is
            // already stored.
            oldPosition = createPostViewModel.getAspectRatio().ordinal
            setSelection(oldPosition)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                    oldPosition = position
                    // For example, position 1 gives PORTRAIT, a 4 to 5 ratio.
                    createPostViewModel.setAspectRatio(MediaAspectRatio.values()[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
        view.findViewById<View>(R.id.backArrow).setOnClickListener { activity?.onBackPressed() }
        // This only starts the preparation; the move to the filter screen waits for mediaReady.
        view.findViewById<View>(R.id.txt_tb_next).setOnClickListener { createPostViewModel.prepareSelectedMedia() }
    }

    override fun bindLayout() {
        // A null or empty list shows the no-media label over an empty grid.
        createPostViewModel.galleryList.observe(viewLifecycleOwner, Observer { media ->
            galleryAdapter.items = media.orEmpty()
            view?.findViewById<TextView>(R.id.txt_no_media)?.visibility = if (media.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        createPostViewModel.selectedMList.observe(viewLifecycleOwner, Observer { selected ->
            val preview = view?.findViewById<ImageView>(R.id.img_preview) ?: return@Observer
            // The most recently appended pick is previewed; when nothing is picked, the preview is
            // cleared.
            val shown = selected?.lastOrNull()
            if (shown == null) clear(preview) else preview.setPicture(shown.imagePath)
            // Selection numbers are read from the view model at bind time, so the whole grid is
            // rebound to show them.
            galleryAdapter.notifyDataSetChanged()
        })
        createPostViewModel.mediaReady.observe(viewLifecycleOwner, Observer { ready ->
            if (ready == true) {
                // Reset before navigating, so that a value redelivered to a recreated view does
                // not open the filter screen a second time.
                createPostViewModel.mediaReady.value = null
                addReplaceFragment(R.id.fl_container, CreatePostFilterFragment.newInstance(null), false, true, NavigationAnimationHolder())
            }
        })
        createPostViewModel.getErrorOnRx().observe(viewLifecycleOwner, Observer { error ->
            error?.let {
                // Cleared first so that each error is shown once, not again for the next observer.
                createPostViewModel.getErrorOnRx().value = null
                showError(getString(it))
            }
        })
        // Called last, once every observer is in place.
        askForGallery()
    }

    /** Reads the gallery once the app may read the device's pictures and videos. */
    private fun askForGallery() {
        // From Android 13 (TIRAMISU) on, reading media needs the separate image and video
        // permissions; older versions use the single storage permission.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionHelper(this, permissions, GALLERY_PERMISSION_REQUEST).requestWithMessage(object : PermissionHelper.PermissionCallback {
            // Only a grant loads the gallery; both kinds of denial leave the grid empty and show a
            // message.
            override fun onPermissionGranted() = createPostViewModel.loadGallery()
            override fun onPermissionDenied() = showMessage(R.string.create_post_gallery_permission)
            override fun onPermissionDeniedBySystem() = showMessage(R.string.create_post_gallery_permission)
        }, getString(R.string.create_post_gallery_permission_title), getString(R.string.create_post_gallery_permission))
    }

    /** The gallery grid: a tap picks the media or drops it; a picked one shows its number. */
    private inner class GalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Setting the list rebinds the whole grid.
         */
        var items: List<DataList> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        /**
         * Type 1 is a video cell with its duration and 0 is a picture cell; onCreateViewHolder
         * chooses the layout by this value.
         */
        override fun getItemViewType(position: Int): Int = if (items[position] is DataListVideo) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 1) {
                VideoVH(DataBindingUtil.inflate(inflater, R.layout.item_create_video_post, parent, false))
            } else {
                PictureVH(DataBindingUtil.inflate(inflater, R.layout.item_create_post, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // A positive number is shown on the cell, and zero hides the marker.
            val number = createPostViewModel.selectionNumber(item)
            when (holder) {
                is PictureVH -> holder.binding.apply {
                    data = item
                    showSelection(imgSelector, imgCounter, number)
                    executePendingBindings()
                }
                is VideoVH -> holder.binding.apply {
                    // This cast holds because getItemViewType gives a video holder only to
                    // DataListVideo items.
                    data = item as DataListVideo
                    showSelection(imgSelector, imgCounter, number)
                    executePendingBindings()
                }
            }
            // The click changes the grid only through selectedMList, which rebinds it; a false
            // result shows the too-many-media message with MAX_SELECTED_MEDIA.
            holder.itemView.setOnClickListener {
                if (!createPostViewModel.toggleSelection(item)) {
                    showMessage(getString(R.string.create_post_too_many_media, CreatePostViewModel.MAX_SELECTED_MEDIA))
                }
            }
        }

        private fun showSelection(selector: View, counter: TextView, number: Int) {
            selector.visibility = if (number > 0) View.VISIBLE else View.GONE
            counter.visibility = if (number > 0) View.VISIBLE else View.GONE
            // The text is cleared when hidden, so a recycled cell carries no old number.
            counter.text = if (number > 0) number.toString() else ""
        }
    }

    private class PictureVH(val binding: CreatePostImageViewModelBinding) : RecyclerView.ViewHolder(binding.root)

    private class VideoVH(val binding: CreatePostVideoDurationBinding) : RecyclerView.ViewHolder(binding.root)
}
