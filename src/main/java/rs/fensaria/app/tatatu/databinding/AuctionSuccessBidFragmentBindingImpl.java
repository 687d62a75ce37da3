/*
 * Gives typed access to the three text views of the bid-success sheet. They are found by id into a
 * four-slot array and handed to the base class in slot order. There is no data to bind, so the
 * single dirty bit set by invalidateAll only marks a pending pass. executeBindings clears that bit
 * without writing to any view.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * No variables: the three texts of the success sheet are found by id (slots 1 to 3, the root in
 * slot 0), and executeBindings has nothing to write.
 */
public class AuctionSuccessBidFragmentBindingImpl extends AuctionSuccessBidFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the bindings indexes read in the private constructor, where
        // each of slots 1 to 3 is cast to MaterialTextView.
        sViewsWithIds.put(R.id.imageView7, 1);
        sViewsWithIds.put(R.id.materialTextView8, 2);
        sViewsWithIds.put(R.id.materialTextView9, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuctionSuccessBidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root in slot 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuctionSuccessBidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and asks the base class to schedule a binding pass.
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
            // Returns true from construction until the first pass. For example, invalidateAll
            // leaves 0x1, so the result is true, and after executeBindings sets 0 it is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
