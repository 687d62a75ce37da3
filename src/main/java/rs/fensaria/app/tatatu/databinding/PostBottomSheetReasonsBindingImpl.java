/*
 * Builds the binding for post_bottom_sheet_reasons by collecting a ConstraintLayout root and four
 * children into a five-slot array and handing them to the parent constructor. There are no
 * variables or expressions, so the only state is the dirty flag. invalidateAll in the constructor
 * sets the flag and queues a rebind, and executeBindings just clears it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;

/**
 * Binding of post_bottom_sheet_reasons. No variables; the root is clReasons.
 */
public class PostBottomSheetReasonsBindingImpl extends PostBottomSheetReasonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 4 follow the put order, while the parent constructor takes them in a
        // different order, as the casts below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat3, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.textView24, 3);
        sViewsWithIds.put(R.id.rvReasons, 4);
    }

    public PostBottomSheetReasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PostBottomSheetReasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is root, linearLayoutCompat3, rvReasons, textView24, tvTitle, so
        // slots 0, 1, 4, 3, 2 are passed. Reordering either side without the other hands a view to
        // the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // mapBindings found the root by this tag; clearing it frees the view's plain tag before
        // setRootTag records this binding on the root.
        this.clReasons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, although nothing is stored because the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, is narrowed to 1 by the constructor's invalidateAll, and becomes 0
     * after the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
