/*
 * RecyclerView adapter that shows a list of PostMediaItem entries as image or video rows.
 * getItemViewType maps each item's MediaType to TYPE_VIDEO or TYPE_IMAGE, and onCreateViewHolder
 * inflates the matching data-binding layout and wraps it in one of the two inner holders.
 * onBindViewHolder casts by that same view type and pushes the item into the binding.
 * onViewRecycled clears the gallery image of a row before reuse, so a recycled view does not keep
 * the old picture. mList is set only in the constructor.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.wasabeef.glide.transformations.BitmapTransformation

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.clear
import rs.fensaria.app.tatatu.databinding.EditPostImageViewModelBinding
import rs.fensaria.app.tatatu.databinding.EditPostVideoViewModelBinding
import rs.fensaria.app.tatatu.model.MediaType
import rs.fensaria.app.tatatu.model.PostMediaItem

class EditPostAdapter(private var mList: List<PostMediaItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each onCreateViewHolder of the matching type overwrites this field, so it points only at the
     * latest inflated binding; holders keep their own reference and never read these fields.
     */
    private var mEditPostImageViewModelBinding: EditPostImageViewModelBinding? = null
    private var mEditPostVideoDurationBinding: EditPostVideoViewModelBinding? = null

    var filters = HashMap<Int, BitmapTransformation>()

    companion object {
        // View-type codes returned by getItemViewType and switched on in onCreateViewHolder,
        // onBindViewHolder and onViewRecycled; they must stay distinct.
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> {
                mEditPostImageViewModelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_post,
                    parent,
                    false
                )
                DashboardAdapterViewHolder(
                    mEditPostImageViewModelBinding!!
                )
            }

            TYPE_VIDEO -> {
                mEditPostVideoDurationBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_video_post,
                    parent,
                    false
                )
                DashboardVideoAdapterViewHolder(
                    mEditPostVideoDurationBinding!!
                )
            }

            else -> {
                // This branch is reached only for a view type other than the two constants, and it
                // throws a NullPointerException; getItemViewType never yields such a type.
                null!!
            }
        }


    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only VIDEO gets the video layout; every other MediaType falls back to the image row.
            mList[position].type == MediaType.VIDEO -> TYPE_VIDEO
            else -> TYPE_IMAGE
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // holder.itemViewType is the value getItemViewType gave when this holder was created, so
        // each cast matches the holder class built for that type.
        when (holder.itemViewType) {
            TYPE_IMAGE -> {
                val mDashAdapterModel = holder as DashboardAdapterViewHolder
                mDashAdapterModel.imageBind(mList[position])
                val img = mDashAdapterModel.mCreatePostImageViewModelBinding.imgSelector
                val imgCounter = mDashAdapterModel.mCreatePostImageViewModelBinding.imgCounter
                setSelectionUI(img, position, imgCounter)
                holder.itemView.setOnClickListener {
                }


            }

            TYPE_VIDEO -> {
                val mDashAdapterModel = holder as DashboardVideoAdapterViewHolder
                mDashAdapterModel.videoBind(mList[position])
                val img = mDashAdapterModel.mEditPostVideoDurationBinding.imgSelector
                val imgCounter = mDashAdapterModel.mEditPostVideoDurationBinding.imgCounter
                setSelectionUI(img, position, imgCounter)
                holder.itemView.setOnClickListener {
                }
            }
        }


    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder.itemViewType) {
            TYPE_IMAGE -> {
                val mDashAdapterModel = holder as DashboardAdapterViewHolder
                clear(mDashAdapterModel.mCreatePostImageViewModelBinding.imgGallery)
            }
            TYPE_VIDEO -> {
                val mDashAdapterModel = holder as DashboardVideoAdapterViewHolder
                clear(mDashAdapterModel.mEditPostVideoDurationBinding.imgGallery)
            }
        }
        super.onViewRecycled(holder)
    }

    private fun setSelectionUI(img: AppCompatImageView, position: Int, imgCounter: TextView) {
    }

    /**
     * Wraps an item_edit_post binding and keeps it as a property, so onBindViewHolder and
     * onViewRecycled can reach imgSelector, imgCounter and imgGallery.
     */
    inner class DashboardAdapterViewHolder(mCreatePostImageViewModelBinding: EditPostImageViewModelBinding) :
        RecyclerView.ViewHolder(mCreatePostImageViewModelBinding.root) {
        var mCreatePostImageViewModelBinding: EditPostImageViewModelBinding

        init {
            this.mCreatePostImageViewModelBinding = mCreatePostImageViewModelBinding
        }

        /**
         * Sets the item as the binding's data variable and runs the pending bindings at once, so
         * the row is filled during the bind rather than on a later frame; returns the same
         * binding.
         */
        fun imageBind(list: PostMediaItem): EditPostImageViewModelBinding {
            this.mCreatePostImageViewModelBinding.data = list
            this.mCreatePostImageViewModelBinding.executePendingBindings()
            return this.mCreatePostImageViewModelBinding
        }
    }

    /**
     * Same pattern as the image holder, applied to the item_edit_video_post layout.
     */
    inner class DashboardVideoAdapterViewHolder(mEditPostVideoDurationBinding: EditPostVideoViewModelBinding) :
        RecyclerView.ViewHolder(mEditPostVideoDurationBinding.root) {
        var mEditPostVideoDurationBinding: EditPostVideoViewModelBinding

        init {
            this.mEditPostVideoDurationBinding = mEditPostVideoDurationBinding
        }

        fun videoBind(list: PostMediaItem): EditPostVideoViewModelBinding {
            this.mEditPostVideoDurationBinding.data = list
            this.mEditPostVideoDurationBinding.executePendingBindings()
            return this.mEditPostVideoDurationBinding
        }


    }

    interface ItemClickListener {
        fun itemClick(position: Int)
    }
}
