package rs.fensaria.app.tatatu.feature.post.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.commonView.PostSheetActionsImpl
import rs.fensaria.app.tatatu.model.Post

/** What a post's sheet asks for: its actions, carried out by the screen showing the post. */
interface BasePostSheetListener : PostSheetActionsImpl

/**
 * A bottom sheet of actions on [post] (its layout: [getLayoutId]). Each action row the layout has
 * (unfollow, edit, delete, share, report) closes the sheet and hands the action to [listener]. A
 * sheet that the system recreates has no listener and closes.
 */
abstract class BasePostSheetFragment : BottomSheetDialogFragment() {

    lateinit var post: Post
    lateinit var listener: BasePostSheetListener

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        if (!::listener.isInitialized) dismiss()
        action(view, R.id.bottomSheetUnfollow) { listener.unfollow() }
        action(view, R.id.bottomSheetEdit) { listener.openEditPost() }
        action(view, R.id.bottomSheetDelete) { listener.deletePost() }
        action(view, R.id.bottomSheetShare) { listener.share() }
        action(view, R.id.bottomSheetShareAsPost) { listener.share() }
        action(view, R.id.bottomSheetShareAsMessage) { listener.share() }
        action(view, R.id.bottomSheetShareAsEmail) { listener.share() }
        action(view, R.id.bottomSheetInapropiate) { listener.reportPost(null) }
        return view
    }

    private fun action(root: View, id: Int, act: () -> Unit) {
        root.findViewById<View>(id)?.setOnClickListener {
            dismiss()
            act()
        }
    }
}
