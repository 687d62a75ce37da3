/*
 * Connects a moment item's root FrameLayout and its two image views to the fields of
 * ProfileMomentItemBinding, and runs the binding life cycle for a layout with no variables. The
 * constructor maps the view tree into an array, hands the views to the superclass, clears the
 * root's tag, records this binding on the root and marks everything dirty. Since nothing is bound,
 * a rebind only resets the dirty flag.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class ProfileMomentItemBindingImpl extends ProfileMomentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id get fixed array slots 1 and 2, and slot 0 holds the root, so the count
        // passed to mapBindings is 3.
        sViewsWithIds.put(R.id.profile_moment_item_imageview, 1);
        sViewsWithIds.put(R.id.profile_moment_item_background_imageview, 2);
    }

    public ProfileMomentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMomentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and this layout has none.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.profileMomentItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, and any nonzero value makes hasPendingBindings
                // report true.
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
        // Accepts any id and ignores the value, because no variable exists to store it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here. Clearing the flag makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
