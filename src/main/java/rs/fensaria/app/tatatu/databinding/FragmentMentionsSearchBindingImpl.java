/*
 * Binds fragment_mentions_search, which nests a common_search_box layout as a child binding next
 * to its own directly found views. The static tables tell mapBindings which array slot each id or
 * include goes to, and the private constructor passes those objects to the base class.
 * Invalidation, pending checks, binding passes and the lifecycle owner are all forwarded to the
 * nested search box binding, so the parent and child stay in step. A single dirty long, guarded by
 * this object's lock, tracks the parent's own state.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_mentions_search: no variables, only the view references and the first-bind flag.
 */
public class FragmentMentionsSearchBindingImpl extends FragmentMentionsSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 0 (the root) contains one include, common_search_box, whose
        // binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_search_box"},
                new int[] {4}, new int[] {rs.fensaria.app.tatatu.R.layout.common_search_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 4 is the include, so the plain ids take slots 1, 2, 3, 5 and
        // 6.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.cancel, 1);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.noResultsFoundTextView, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.pbLoading, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.toolbar, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.userList, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMentionsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMentionsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, unlike the layouts without an include; slot 4 holds
        // the nested search box binding rather than a view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding for a rebind; bit 0x1 is set by onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // The search box is invalidated as well, so a full rebind also refreshes the nested
        // layout.
        searchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the search box has work, even if the parent's
        // own flag is 0.
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both layouts observe under one lifecycle.
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1 and reports a change; any other pair
        // returns false and leaves the flags alone.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent's flags are cleared first, then the search box runs its own pending
            // bindings in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
