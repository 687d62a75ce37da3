/*
 * Binds one photo of a post in a timeline media list. It loads the picture through setPicture with
 * a Glide listener, makes it zoomable with Zoomy, and draws tappable people tags over it. Taps
 * reach the shared PostMediaListener by two routes: the Zoomy tap listener, which tells single
 * taps from double taps by its own timing, and a TagsGestureDetector fed by touch events on the
 * tag overlay. Only the item at adapter position 0 reports its loaded image size to the optional
 * MediaFrameHolder.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ablanco.zoomy.Zoomy
import com.aghajari.zoomhelper.ZoomHelper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import rs.fensaria.app.tatatu.core.util.isValid
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.PostMediaItemBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.createPost.repository.PeopleTagView
import rs.fensaria.app.tatatu.feature.post.common.TagsGestureDetector
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.model.PostMediaItemTag

class PostTimelinePhotoVH(
    itemBinding: PostMediaItemBinding,
    val clickListener: PostMediaListener,
    val activity: Activity,
    val mediaFrameHolder: MediaFrameHolder?
): PostMediaViewHolder(itemBinding) {

    companion object {
        val logTag: String = PostTimelinePhotoVH::class.java.simpleName
    }

    /**
     * These two fields live on the holder, so tap timing carries over between taps and across
     * rebinds of the same holder.
     */
    var isDoubleCLick = false
    var lastClickTime = 0L
    val DOUBLE_CLICK_TIME_DELTA = 400L
    val DELAY = 200L


    override fun onBind(item: PostMediaItem, listener: PostMediaListener?) {
        // A new detector is built on each bind. It gets the overlay's touch events through the
        // touch listener set below, and sends confirmed taps to clickListener rather than the
        // listener argument.
        val mediaClickListener = TagsGestureDetector(
            item,
            itemBinding.tagsOverlay,
            itemBinding.root as ViewGroup,
            object : TagsGestureDetector.OnForwardTapCallback {
                override fun onDoubleTap(): Boolean {
                    clickListener.onDoubleTap(item)
                    return true
                }

                override fun onSingleTapConfirmed(): Boolean {
                    clickListener.onSingleTap(item)
                    return true
                }

            }
        )

        itemBinding.apply {
            postImageView.setPicture(item.mediaEndpoint, object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its default failure handling on the
                    // target.
                    return false;
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The resource may be null, so the pair can hold null sizes; the holder must
                    // accept that.
                    if ( adapterPosition == 0) {
                        mediaFrameHolder?.updateMediaFrame(Pair(resource?.intrinsicWidth, resource?.intrinsicHeight))
                    }
                    return false;
                }

            })

            // Takes the view off ZoomHelper's list so that only the Zoomy registration below
            // handles zoom on it.
            ZoomHelper.removeZoomableView(postImageView)
            Zoomy.Builder(activity)
                .target(itemBinding.postImageView)
                // A second tap within DOUBLE_CLICK_TIME_DELTA counts as a double tap;
                // otherwise the single tap is handled after DELAY unless a double tap arrived meanwhile
                .tapListener {
                    val clickTime = System.currentTimeMillis()

                    if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                        isDoubleCLick = true
                        clickListener.onDoubleTap(item)
                    } else{
                        // Example: a tap at 1000 ms queues this check for 1200 ms. A second tap at
                        // 1150 ms is 150 ms after the first, under 400, so it sets the flag and
                        // fires the double tap. At 1200 ms the check sees the flag, skips the
                        // single tap and clears the flag.
                        Handler().postDelayed(
                            {
                                if(!isDoubleCLick) {
                                    itemBinding.tagsOverlay.visibility = View.VISIBLE
                                    clickListener.onSingleTap(item)
                                }
                                // Cleared here so the next pair of taps starts without the flag
                                // set.
                                isDoubleCLick = false
                            },
                            DELAY)
                    }
                    // Updated on every tap, double taps included, so a third quick tap also counts
                    // as a double tap.
                    lastClickTime = clickTime
                }
                .register()

                itemBinding.apply {
                    // Returning true consumes every touch, so views under the overlay get none.
                    tagsOverlay.setOnTouchListener{v, event ->
                        mediaClickListener.onTouchEvent(event)
                        true
                    }

                    tagsOverlay.createTagsForTimeline(item.tags, object : PeopleTagView.PeopleTagViewInterface {
                        override fun onBubbleClick(tag: PostMediaItemTag?) {
                            // The isNullOrBlank check guarantees a non-null id, which the !! below
                            // relies on. The profile opens only while the context is still valid.
                            if (tagsOverlay.context != null && tagsOverlay.context.isValid() &&
                                !tag?.id.isNullOrBlank()) {
                                AccountActivity.openProfileFragment(tagsOverlay.context, tag?.id!!)
                            }
                        }

                        override fun onBubbleCloseClick(tag: PostMediaItemTag?) {
                        }

                        override fun onPeopleTagViewClick(percentageX: Float, percentageY: Float) {
                        }
                    })
            }
        }
    }

    /**
     * This holder reports no image views for recycling.
     */
    override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()

}
