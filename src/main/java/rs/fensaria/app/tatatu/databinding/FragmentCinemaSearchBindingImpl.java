/*
 * Concrete binding for the cinema search screen, which embeds one common search box and binds no
 * expressions of its own. mapBindings fills nine slots: the root at 0, the app bar at 1 as the
 * include's parent, the search box's binding at 3, and id-marked views at 2 and 4 to 8. Bit 0 of
 * mDirtyFlags follows changes reported by the search box, and bit 1 marks a full invalidation.
 * executeBindings clears both and runs the search box's bindings. Invalidation, pending checks and
 * the lifecycle owner are all passed on to the search box.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCinemaSearchBindingImpl extends FragmentCinemaSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the include's parent is slot 1 rather than the root, so the app bar holds
        // the search box.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Parallel arrays, one entry per include: the include's name, the slot its binding fills
        // (3) and its layout id.
        sIncludes.setIncludes(1, new String[] {"common_search_box"},
                new int[] {3}, new int[] {rs.fensaria.app.tatatu.R.layout.common_search_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 3 are absent here: one is the include's parent, the other its binding.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.toolbar, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.userListLabel, 4);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.spGenres, 5);
        sViewsWithIds.put(com.tatatu.R.id.srl, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.videoList, 7);
        sViewsWithIds.put(com.tatatu.R.id.noResultsFoundTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCinemaSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCinemaSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the search box as field 0. Arguments follow the parent's
        // parameter order; for example, the third is bindings[3], the included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The app bar, slot 1, is not found by id, and its tag is cleared after mapping just as
        // the root's is.
        this.appBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1, invalidates the search box and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The search box keeps its own flags, so it needs its own invalidation.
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
        // A pending change in the search box alone is enough to report work.
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 is not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBox((rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBox(rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding SearchBox, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 under the lock and returns true, so the library schedules a
            // rebind; other ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being inspected; the only work is the search box's
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBox
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
