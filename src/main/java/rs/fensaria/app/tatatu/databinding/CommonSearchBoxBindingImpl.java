/*
 * Binds the search-box layout: its root constraint layout and three child views (search icon, edit
 * text, clear icon) are looked up once and handed to the parent binding's fields. The layout has
 * no variables or observed fields, so the bind cycle is only dirty-flag bookkeeping. The
 * constructor calls invalidateAll, which sets a flag and requests a rebind. executeBindings then
 * clears that flag without touching any view.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class CommonSearchBoxBindingImpl extends CommonSearchBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-to-index entries fill slots 1 to 3 of the bindings array, and slot 0 is the
        // root. The size of 4 passed to mapBindings must cover the highest index used here.
        sViewsWithIds.put(R.id.searchIconImageView, 1);
        sViewsWithIds.put(com.tatatu.R.id.searchLabelEditText, 2);
        sViewsWithIds.put(com.tatatu.R.id.clearSearchIconImageView, 3);
    }

    public CommonSearchBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonSearchBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the slot numbers above, so
        // the clear icon (slot 3) comes first and the root (slot 0) second, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tag the root carried for lookup. setRootTag then links this binding to the
        // root view, and invalidateAll schedules the first pass.
        this.searchContainer.setTag(null);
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
        // No variable is stored, and the call returns true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the flag. hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
