/*
 * Concrete binding for post_timeline_item whose own views carry no data; its work is keeping the
 * included post_detail binding in step. Invalidation, pending-state checks, the lifecycle owner
 * and rebinds are each forwarded to postDetail after the row updates its own flags. A change
 * notice from local field 0 marks the row dirty, so the row reports pending bindings while either
 * it or the included post has work left.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import rs.fensaria.app.tatatu.BR;
import rs.fensaria.app.tatatu.R;

/**
 * Binding of post_timeline_item. No own variables; the included post binding is the only work.
 */
public class PostTimelineItemBindingImpl extends PostTimelineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots, the root at 0 and the include at 1. setIncludes says that under the
        // view in slot 0, the include named post_detail fills slot 1 with a post_detail binding,
        // which mapBindings creates.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"post_detail"},
            new int[] {1},
            new int[] {R.layout.post_detail});
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostTimelineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PostTimelineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked. Slot 1 already holds the PostDetailBinding built by
        // mapBindings, so this cast takes a binding, not a view.
        super(bindingComponent, root, 1
            , (rs.fensaria.app.tatatu.databinding.PostDetailBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is kept for changes that onFieldChange
                // reports on local field 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only the row would leave the post's views stale, so the nested binding is
        // invalidated too.
        postDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, after the row's executeBindings has zeroed mDirtyFlags, a pending change
        // inside postDetail still makes this return true.
        if (postDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner down lets LiveData used inside post_detail observe the row's
        // lifecycle.
        postDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change of the whole object (BR._all) sets bit 0x1 and returns true; a
                // notice about a single property of field 0 is ignored and returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after the row's own flags are cleared; the row
        // itself writes nothing to its views.
        executeBindingsOn(postDetail);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
