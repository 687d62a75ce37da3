/*
 * Shows a sharing bottom sheet for a post, with post_detail_share_bottom_sheet as its layout. The
 * base class inflates the view through getLayoutId, and the override here binds it to
 * PostDetailShareBottomSheetBinding. Build it with newInstance so that post and listener are
 * assigned before display.
 */
package rs.fensaria.app.tatatu.feature.post.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.PostDetailShareBottomSheetBinding
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetFragment
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetListener
import rs.fensaria.app.tatatu.model.Post

class PostShareBottomSheetFragment : BasePostSheetFragment() {

    lateinit var binding: PostDetailShareBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Crashes with NullPointerException if either the view or its binding is null.
        binding = DataBindingUtil.bind(view!!)!!
        return view
    }

    override fun getLayoutId(): Int = R.layout.post_detail_share_bottom_sheet

    companion object {

        fun newInstance(post: Post, listener: BasePostSheetListener) =
                PostShareBottomSheetFragment().also {
                    it.post = post
                    it.listener = listener
                }
    }
}
