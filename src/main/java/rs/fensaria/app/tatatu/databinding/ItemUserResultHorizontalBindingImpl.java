/*
 * Concrete binding for the horizontal user row: mapBindings fills an eight-slot array from the
 * view tree. The private constructor casts seven slots to the parent's view fields and keeps slot
 * 0 as the ConstraintLayout root. executeBindings writes nothing to the views, so invalidateAll
 * and executeBindings only move mDirtyFlags from its all-ones start to 1 and then to 0.
 * hasPendingBindings reports whether the flag is still nonzero.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tatatu.R;

public class ItemUserResultHorizontalBindingImpl extends ItemUserResultHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the bindings array; checkbox lands in slot 2 and tvCreator in
        // slot 7, the same indexes the constructor casts.
        sViewsWithIds.put(R.id.profilePicture, 1);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.checkbox, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.name, 4);
        sViewsWithIds.put(R.id.donateHeartImage, 5);
        sViewsWithIds.put(R.id.ivVerifiedUser, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvCreator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemUserResultHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserResultHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: checkbox from 2,
        // donateHeartImage from 5, ivVerifiedUser from 6, name from 4, profilePicture from 1,
        // tvCreator from 7, userName from 3. A wrong index casts the wrong view and throws
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can then store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single bit this binding uses, marking one full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction because invalidateAll left the flag at 1; false once
            // executeBindings has reset it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; the views keep what the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
