/*
 * Concrete binding for the create-post display item, whose root view is itself the share text
 * view. It accepts a DataListDisplay through setVariable or setData and only stores it.
 * executeBindings reads nothing, so a bind pass just clears the dirty flag that invalidateAll
 * sets.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreatePostDisplayModelBindingImpl extends CreatePostDisplayModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids need mapping, because the one view is the root and fills slot 0 of a size-1
        // bindings array.
        sViewsWithIds = null;
    }

    public CreatePostDisplayModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CreatePostDisplayModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.txtSharePost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the only variable id taken, and any other id returns false. A value that is not a
        // DataListDisplay fails the cast.
        if (5 == variableId) {
            setData((rs.fensaria.app.tatatu.model.DataListDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable rs.fensaria.app.tatatu.model.DataListDisplay Data) {
        // Only the reference is stored. No dirty bit, notification or rebind request follows, so
        // the views do not change here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the 0x2 bit that invalidateAll set, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
