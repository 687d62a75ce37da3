/*
 * Concrete binding for the linear user row: mapBindings fills a four-slot array from the view
 * tree. The private constructor casts slots 1 to 3 into the parent's name, picture and user name
 * fields and keeps slot 0 as the ConstraintLayout root. mDirtyFlags starts as all ones, becomes 1
 * in invalidateAll during construction and 0 when executeBindings runs. hasPendingBindings reports
 * whether it is nonzero.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tatatu.R;

public class ItemUserResultLinearBindingImpl extends ItemUserResultLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots: profilePicture 1, tvUserName 2, name 3; slot 0 is the root.
        sViewsWithIds.put(R.id.profilePicture, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.name, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemUserResultLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus these three ids; a new id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserResultLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // name comes first because it is the parent's first parameter, so it is read from slot 3,
        // not slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so the binding can be found again from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 1 discards the all-ones start value and marks one pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // After construction the flag is 1 and this returns true; after executeBindings
                // sets it to 0 the method returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set without keeping the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
