/*
 * Shows a post detail bottom sheet for news posts, with news_post_detail_bottom_sheet as its
 * layout. The base onCreateView inflates that layout through getLayoutId, and this override binds
 * the result so binding is ready afterward. newInstance assigns the post and listener so that
 * neither is left unset.
 */
package rs.fensaria.app.tatatu.feature.post.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.NewsPostDetailBottomSheetBinding
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetFragment
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetListener
import rs.fensaria.app.tatatu.model.Post

class NewsPostDetailBottomSheetFragment : BasePostSheetFragment() {

    lateinit var binding: NewsPostDetailBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The double assertion fails fast if inflation produced no view or the view carries no
        // binding.
        binding = DataBindingUtil.bind(view!!)!!
        return view
    }

    override fun getLayoutId(): Int = R.layout.news_post_detail_bottom_sheet

    companion object {

        fun newInstance(post: Post, listener: BasePostSheetListener) =
                NewsPostDetailBottomSheetFragment().also {
                    it.post = post
                    it.listener = listener
                }
    }
}
