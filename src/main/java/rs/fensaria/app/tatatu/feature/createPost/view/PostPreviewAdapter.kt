/*
 * Shows create-post media previews in a RecyclerView, choosing an image, video or placeholder row
 * from each item's runtime type. getItemViewType picks the row type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills image and video rows. The bitmap filter for each
 * row comes from the filters map, keyed by adapter position. deSelected uses oldPosition to clear
 * the earlier selection.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BitmapTransformation
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.clear
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.CreatePostImagePreviewViewModelBinding
import rs.fensaria.app.tatatu.databinding.CreatePostVideoDurationPreviewBinding
import rs.fensaria.app.tatatu.databinding.PlaceholderPreviewViewModelBinding
import rs.fensaria.app.tatatu.model.DataList
import rs.fensaria.app.tatatu.model.DataListDisplay
import rs.fensaria.app.tatatu.model.DataListVideo

const val FILTERS = "filters"

class PostPreviewAdapter(
  private var mList: List<DataList>,
  var createPostFilterFragment: CreatePostFilterFragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var mCreatePostImageViewModelBinding: CreatePostImagePreviewViewModelBinding? = null
  private var mCreatePostVideoDurationBinding: CreatePostVideoDurationPreviewBinding? = null
  /**
   * Index of the previously selected item that deSelected clears; callers keep it updated.
   */
  var oldPosition = 0
  private lateinit var placeholderViewBinding: PlaceholderPreviewViewModelBinding
  /**
   * Filters keyed by adapter position; a position with no entry is drawn unfiltered because the
   * lookup yields null.
   */
  var filters = hashMapOf<Int, BitmapTransformation>()

  companion object {
    const val TYPE_IMAGE = 0
    const val TYPE_VIDEO = 1
    const val TYPE_DISPLAY = 2
  }

  // create new views
  override fun onCreateViewHolder(
          parent: ViewGroup,
          viewType: Int
  ): RecyclerView.ViewHolder {

    // create a new view
    val adapterViewHolder: RecyclerView.ViewHolder
    // Each branch overwrites the adapter-level binding field, so that field holds only the latest
    // inflated row; each holder keeps its own binding.
    when (viewType) {
      TYPE_IMAGE -> {
        mCreatePostImageViewModelBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_create_post_preview,
                parent,
                false
        )

        adapterViewHolder = DashboardAdapterViewHolder(mCreatePostImageViewModelBinding!!)
      }
      TYPE_VIDEO -> {
        mCreatePostVideoDurationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_create_video_post_preview,
                parent,
                false
        )

        adapterViewHolder = DashboardVideoAdapterViewHolder(mCreatePostVideoDurationBinding!!)
      }
      TYPE_DISPLAY -> {
        placeholderViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.placeholder_adapter_view,
                parent,
                false
        )

        adapterViewHolder = DashboardAdapterPlaceholderViewHolder(placeholderViewBinding)
      }
      else -> {
        placeholderViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.placeholder_adapter_view,
                parent,
                false
        )

        adapterViewHolder = DashboardAdapterPlaceholderViewHolder(placeholderViewBinding)
      }
    }

    return adapterViewHolder
  }

  override fun getItemViewType(position: Int): Int {
    // DataListDisplay is checked before DataListVideo, so an item matching both would show as a
    // placeholder; any other item is treated as an image.
    return when {
      mList[position] is DataListDisplay -> {
        TYPE_DISPLAY
      }
      mList[position] is DataListVideo -> {
        TYPE_VIDEO
      }
      else -> {
        TYPE_IMAGE
      }
    }
  }

  override fun getItemCount() = mList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder is marked non-recyclable before binding.
    holder.setIsRecyclable(false)

    // Placeholder rows have no case here, so nothing is bound to them.
    when (holder.itemViewType) {
      TYPE_IMAGE -> (holder as DashboardAdapterViewHolder).imageBind(mList[position], filters[position])
      TYPE_VIDEO -> (holder as DashboardVideoAdapterViewHolder).videoBind(mList[position], filters[position])
    }
  }

  fun deSelected() {
    // The bounds check skips the update on an empty list or a stale index, for example oldPosition
    // 3 after the list shrank to 2 items.
    if (mList.isNotEmpty() && oldPosition > -1 && oldPosition < mList.size) {
      mList[oldPosition].isSelected = false
      notifyItemChanged(oldPosition)
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    when (holder.itemViewType) {
      // Clears the image view so a reused row doesn't briefly show the previous item's picture.
      TYPE_IMAGE -> clear((holder as DashboardAdapterViewHolder).mCreatePostImageViewModelBinding.imgGallery)
      TYPE_VIDEO -> clear((holder as DashboardVideoAdapterViewHolder).mCreatePostVideoDurationBinding.imgGallery)
    }

    super.onViewRecycled(holder)
  }

  inner class DashboardAdapterPlaceholderViewHolder(var placeholderViewBinding: PlaceholderPreviewViewModelBinding) : RecyclerView.ViewHolder(placeholderViewBinding.root)

  inner class DashboardAdapterViewHolder(var mCreatePostImageViewModelBinding: CreatePostImagePreviewViewModelBinding) : RecyclerView.ViewHolder(mCreatePostImageViewModelBinding.root) {
    fun imageBind(list: DataList, filter: BitmapTransformation?): CreatePostImagePreviewViewModelBinding {
      with(mCreatePostImageViewModelBinding) {
        // A cropped bitmap takes priority over the original path and is loaded with disk and
        // memory caching turned off, so every bind draws the current crop.
        if (list.croppedBitmap != null) {
          Glide.with(itemView.context)
            .load(list.croppedBitmap)
            .apply(RequestOptions.noTransformation())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply {
              // A non-null filter is added to the same request; with null the crop is shown as is.
              filter ?.let { apply(RequestOptions.bitmapTransform(it)) }
            }
            .into(imgGallery)
        } else {
          // Without a crop, the image is loaded from imagePath through setPicture, with the same
          // filter.
          setPicture(
            view = imgGallery,
            src = list.imagePath.toUri(),
            filter = filter
          )
        }

        // Runs the pending binding now, so the row's views are filled before it is laid out.
        executePendingBindings()
        return mCreatePostImageViewModelBinding
      }
    }
  }

  inner class DashboardVideoAdapterViewHolder(var mCreatePostVideoDurationBinding: CreatePostVideoDurationPreviewBinding) : RecyclerView.ViewHolder(mCreatePostVideoDurationBinding.root) {
    fun videoBind(list: DataList, filter: BitmapTransformation?): CreatePostVideoDurationPreviewBinding {
      with(mCreatePostVideoDurationBinding) {
        // The cast relies on getItemViewType giving TYPE_VIDEO only to DataListVideo items; the
        // layout reads its content from this variable.
        data = list as DataListVideo

        executePendingBindings()
        return mCreatePostVideoDurationBinding
      }
    }
  }

  interface ItemClickListener {

    fun itemClick(position: Int)
  }

}
