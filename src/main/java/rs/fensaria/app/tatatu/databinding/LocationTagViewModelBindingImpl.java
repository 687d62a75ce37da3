/*
 * Binds a location tag view model into a screen made of a constraint layout root, a toolbar
 * include, a search box include, a recycler view and a no-results text view found by id. The
 * constructor maps five layout slots, passes them to the base class, then calls invalidateAll to
 * schedule a first pass. Bits in mDirtyFlags record what changed, and executeBindings clears them
 * under the lock and pushes the current view model into both includes before running the includes'
 * own pending bindings. Invalidation, pending-binding checks and the lifecycle owner all cascade
 * to the two includes.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class LocationTagViewModelBindingImpl extends LocationTagViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included layouts attached under slot 0, and 3
        // and 4 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_location", "common_location_search_box"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar_location, R.layout.common_location_search_box});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tatatu.R.id.rv_search_location, 3);
        sViewsWithIds.put(com.tatatu.R.id.noResultsFoundTextView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocationTagViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array in the slot order above; the
        // private constructor casts each entry by index, so those indices must match sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationTagViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (rs.fensaria.app.tatatu.databinding.CommonToolbarLocationBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (rs.fensaria.app.tatatu.databinding.CommonLocationSearchBoxBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just 0x8; 0x8 lies
                // inside the 0xc mask, so the next pass pushes the view model into the includes
                // again.
                mDirtyFlags = 0x8L;
        }
        include3.invalidateAll();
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
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (27 == variableId) {
            setViewModels((rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x4 marks a new view model and is part of the 0xc mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude3((rs.fensaria.app.tatatu.databinding.CommonToolbarLocationBinding) object, fieldId);
            case 1 :
                return onChangeSearchBox((rs.fensaria.app.tatatu.databinding.CommonLocationSearchBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude3(rs.fensaria.app.tatatu.databinding.CommonToolbarLocationBinding Include3, int fieldId) {
        // Only field id 0 on the include counts as a change; returning true reports the change as
        // handled, and bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBox(rs.fensaria.app.tatatu.databinding.CommonLocationSearchBoxBinding SearchBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change flagged while this pass runs
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel viewModels = mViewModels;

        // 0xc is 0x4 | 0x8, so this runs after a new view model or a full invalidation. If only
        // the search box changed (0x2), then 0x2 & 0xc is 0, the includes keep their view model
        // and only their own bindings run below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include3.setViewModels(viewModels);
            this.searchBox.setViewModels(viewModels);
        }
        executeBindingsOn(include3);
        executeBindingsOn(searchBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
