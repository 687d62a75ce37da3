/*
 * Gives typed access to the post item's root, its title and the view with id view, found into a
 * three-slot array. The root is handed to the base class instead of being kept in a private field.
 * With no variables and no observed fields, one dirty bit marks a pending pass and executeBindings
 * only clears it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;

/**
 * Binding of common_item_post_new. No variables; the root is newPost.
 */
public class CommonItemPostNewBindingImpl extends CommonItemPostNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.postTitle, 2);
    }

    public CommonItemPostNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonItemPostNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed first, then the title from slot 2 and the plain View from
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the root's lookup tag through the base field, because no separate root field
        // exists here. setRootTag then stores this binding on the root.
        this.newPost.setTag(null);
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
        // The layout has no variables, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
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
     * Starts at all ones until the constructor's invalidateAll sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
