/*
 * Builds the manage_acc_activity binding by finding nine views: the root ConstraintLayout in slot
 * 0 and eight views with ids in slots 1 to 8. The constructor passes those views to the base type
 * in field order, not slot order. No variable is accepted and executeBindings writes nothing, so
 * the dirty flag only records whether a pass is due after invalidateAll.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManageAccActivityBindingImpl extends ManageAccActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 8. With the root in slot 0, mapBindings needs 9 entries.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.toolbarManage, 1);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.current_pswd_layout, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.et_current_pswd, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.password_layout, 4);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.et_new_pswd, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.confirm_pswd_layout, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.et_confirm_pswd, 7);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.btn_save, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ManageAccActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ManageAccActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnSave is the first view argument and comes from slot 8, while toolbarManage
        // is last and comes from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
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
        // Every variable id is refused.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
