/*
 * Lists the tags of a media item as rows of two kinds, person rows and header rows, chosen per
 * item by PostMediaItemTag.isValid(). Holders are built per view type, and only person rows get a
 * data binding and a close icon. Row taps and close-icon taps go to the same listener together
 * with the tapped view, so the listener tells them apart by that view. Each holder keeps its last
 * bound tag in currentTag, which onBind must set before any click is handled.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListenerWithView
import rs.fensaria.app.tatatu.databinding.PeopleTagChildBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupListUser
import rs.fensaria.app.tatatu.model.PostMediaItemTag

class VideoPeopleTagAdapter(
    private var mItemClickListener: OnItemClickListenerWithView<PostMediaItemTag>
) : BaseRecViewAdapter<PostMediaItemTag, OnItemClickListenerWithView<PostMediaItemTag>, VideoPeopleTagAdapter.VideoTagAdapterVH>(mItemClickListener) {


    companion object {
        const val TYPE_CHILD = 0
        const val TYPE_HEADER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoTagAdapterVH {
        val inflatedView: View =
            LayoutInflater.from(parent.context).inflate(
                if (viewType == TYPE_CHILD) R.layout.item_add_video_tag else R.layout.item_add_video_tag_header,
                parent,
                false
            )
        return VideoTagAdapterVH(inflatedView, viewType)
    }


    override fun getItemViewType(position: Int): Int {
        // A valid tag gives TYPE_CHILD (0) and the item_add_video_tag layout, and an invalid one
        // gives TYPE_HEADER (1) and the header layout.
        return if (getItem(position).isValid()) TYPE_CHILD else TYPE_HEADER
    }

    override fun onBindViewHolder(holder: VideoTagAdapterVH, position: Int) {
        // Passes the listener field directly; onBind does not read its listener argument.
        holder.onBind(getItem(position), mItemClickListener)
    }

    inner class VideoTagAdapterVH(itemView: View, type: Int) :
        BaseViewHolder<PostMediaItemTag, OnItemClickListenerWithView<PostMediaItemTag>>(itemView) {
        /**
         * Read by both click handlers, so a click before the first onBind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var currentTag: PostMediaItemTag
        private var mPeopleTagChildBinding: PeopleTagChildBinding? = null

        init {
            if (type == TYPE_CHILD) {
                // Header rows leave the binding null, so for them onBind only records the tag.
                mPeopleTagChildBinding = DataBindingUtil.bind(itemView)

                itemView.findViewById<AppCompatImageView>(R.id.img_video_tag_close)?.setOnClickListener {
                    mItemClickListener.onItemClick(it, currentTag)
                }
            }
            // Set for both row types; here the listener receives the row view, while the close
            // icon passes the icon.
            itemView.setOnClickListener {
                mItemClickListener.onItemClick(it, currentTag)
            }
        }

        override fun onBind(
            item: PostMediaItemTag,
            listener: OnItemClickListenerWithView<PostMediaItemTag>?
        ) {
            currentTag = item
            mPeopleTagChildBinding?.let {
                it.data = item
                setupListUser(it.userInfo, item.toUserObj())
                // Applies the bindings now, so a recycled row does not briefly show the previous
                // tag's data.
                it.executePendingBindings()
            }
        }

        override fun getImageViewsToRecycle(): Set<ImageView?> {
            // For header rows the binding is null, so the set holds a single null.
            return setOf(mPeopleTagChildBinding?.userInfo?.roundAvatarImageView?.findViewById<ImageView>(R.id.picture))
        }
    }
}
