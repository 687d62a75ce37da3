/*
 * Concrete binding for fragment_post_detail that finds views by array index and tracks rebind
 * state in one bit field. The static tables tell mapBindings which included layouts and id-bearing
 * views belong in an 11-slot array, and the private constructor hands those slots to the abstract
 * parent. mDirtyFlags keeps one bit for each observed child binding plus 0x4 for a full
 * invalidation. invalidateAll, onFieldChange and hasPendingBindings set or read it under the
 * instance lock, and executeBindings clears it and then runs the two included bindings; this
 * binding writes no values of its own.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.BR;
import rs.fensaria.app.tatatu.R;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root container 0, inner container 1, toolbar 2, includes 3 and 4, and ids
        // 5 to 10. Includes are grouped by the index of the view that contains them, so
        // post_new_comment sits in view 0 at slot 4 and post_detail in view 1 at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"post_new_comment"},
            new int[] {4},
            new int[] {rs.fensaria.app.tatatu.R.layout.post_new_comment});
        sIncludes.setIncludes(1, 
            new String[] {"post_detail"},
            new int[] {3},
            new int[] {rs.fensaria.app.tatatu.R.layout.post_detail});
        // Maps each view id to its slot in the bindings array. The constructor reads the same
        // indices, so a change on one side needs the matching change on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.tatatu.R.id.srl, 5);
        sViewsWithIds.put(com.tatatu.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.postTranslateTextView, 7);
        sViewsWithIds.put(R.id.postAgeTextView, 8);
        sViewsWithIds.put(R.id.postViewCommentsTextView, 9);
        sViewsWithIds.put(R.id.commentList, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two child bindings handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (rs.fensaria.app.tatatu.databinding.PostNewCommentBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (rs.fensaria.app.tatatu.databinding.PostDetailBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These containers have no public field. Their tags held markers used to find them, so the
        // constructor clears them once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 alone stands for a full refresh and
                // replaces any child bits, and the children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        postDetail.invalidateAll();
        newComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postDetail.hasPendingBindings()) {
            return true;
        }
        if (newComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so any observing they do runs under
        // this owner.
        super.setLifecycleOwner(lifecycleOwner);
        postDetail.setLifecycleOwner(lifecycleOwner);
        newComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is postDetail and 1 is newComment; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePostDetail((rs.fensaria.app.tatatu.databinding.PostDetailBinding) object, fieldId);
            case 1 :
                return onChangeNewComment((rs.fensaria.app.tatatu.databinding.PostNewCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostDetail(rs.fensaria.app.tatatu.databinding.PostDetailBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field
            // id returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewComment(rs.fensaria.app.tatatu.databinding.PostNewCommentBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so a change that arrives during the pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending work, postDetail first and then newComment.
        executeBindingsOn(postDetail);
        executeBindingsOn(newComment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetail
        flag 1 (0x2L): newComment
        flag 2 (0x4L): null
    flag mapping end*/
}
