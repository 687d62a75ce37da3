/*
 * Shows a post bottom sheet for the viewer's own post, using my_post_detail_bottom_sheet. The base
 * class inflates the view from getLayoutId, and this class attaches a data binding to it. Callers
 * create the sheet through newInstance, which sets post and listener before the sheet is shown.
 */
package rs.fensaria.app.tatatu.feature.post.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.MyPostDetailBottomSheetBinding
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetFragment
import rs.fensaria.app.tatatu.feature.post.util.BasePostSheetListener
import rs.fensaria.app.tatatu.model.Post

class MyPostBottomSheetFragment : BasePostSheetFragment() {

    lateinit var binding: MyPostDetailBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Throws NullPointerException if the base class returns no view or bind returns null.
        binding = DataBindingUtil.bind(view!!)!!
        return view
    }

    override fun getLayoutId(): Int = R.layout.my_post_detail_bottom_sheet

    companion object {

        fun newInstance(post: Post, listener: BasePostSheetListener) =
                MyPostBottomSheetFragment().also {
                    it.post = post
                    it.listener = listener
                }
    }
}
