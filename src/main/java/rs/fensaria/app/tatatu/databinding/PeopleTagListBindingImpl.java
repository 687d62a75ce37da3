/*
 * Keeps the empty-result TextView in step with the view model's noResultMessage LiveData and
 * drives the included search box binding along with it. Each change is recorded as a bit in
 * mDirtyFlags: setViewModels sets one, LiveData callbacks routed through onFieldChange set one,
 * and invalidateAll resets the set. requestRebind later runs executeBindings, which takes a
 * snapshot of the bits and clears them under the lock, then re-reads the message when a relevant
 * bit is set and finally runs the search box's pending bindings. The search box is also
 * invalidated, given the lifecycle owner and counted in hasPendingBindings together with this
 * binding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PeopleTagListBindingImpl extends PeopleTagListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The include inside the root view (index 0) fills slot 3, which is why
        // bindings[3] is later cast to CommonSearchBoxBinding rather than to a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_box"},
            new int[] {3},
            new int[] {rs.fensaria.app.tatatu.R.layout.common_search_box});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go to fixed slots 2 and 4. Slots 0 and 1 are in
        // neither table, so they are found through their binding tags instead.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.include3, 2);
        sViewsWithIds.put(com.tatatu.R.id.rv_add_tag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PeopleTagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PeopleTagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is the noResultMessage LiveData and field 1 is the
        // included search box, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed while views are mapped, so they are cleared from the
        // two tag-mapped views afterwards.
        this.mboundView0.setTag(null);
        this.noResultsFoundTextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind right away, so the message text is set even before any view
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here, and it falls inside the 0xd mask in executeBindings,
                // so the next pass re-reads the message.
                mDirtyFlags = 0x8L;
        }
        SearchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (SearchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 27 is the only one handled here; any other id returns false so the caller
        // knows it was not set.
        if (27 == variableId) {
            setViewModels((rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x4 marks that the model was replaced. It falls inside the 0xd mask, so the next
            // pass fetches and re-registers the LiveData from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner so it can observe its own LiveData.
        SearchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsNoResultMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchBox((rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsNoResultMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelsNoResultMessage, int fieldId) {
        // Only fieldId 0 marks this as a change. Any other id is ignored and returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBox(rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding SearchBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd mask, so a change in the search box alone leaves
                    // the no-results text untouched; only executeBindingsOn(SearchBox) reacts to
                    // it.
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
            // Taking the snapshot and resetting it under the lock keeps any bits set during this
            // pass for the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagListViewModel viewModels = mViewModels;
        java.lang.String viewModelsNoResultMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelsNoResultMessage = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new model, or a full invalidation. For
        // example, after setViewModels the flags are 0x4, and 0x4 & 0xd = 0x4, so the block runs;
        // after only a search box change the flags are 0x2, and 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModels != null) {
                    // read viewModels.noResultMessage
                    viewModelsNoResultMessage = viewModels.getNoResultMessage();
                }
                // Observes the current LiveData in slot 0 and replaces any earlier registration;
                // when the model is null, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelsNoResultMessage);


                if (viewModelsNoResultMessage != null) {
                    // read viewModels.noResultMessage.getValue()
                    viewModelsNoResultMessageGetValue = viewModelsNoResultMessage.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, a null LiveData or a null value all reach the setter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultsFoundTextView, viewModelsNoResultMessageGetValue);
        }
        // Runs the included binding's own pending work after this binding's work is done.
        executeBindingsOn(SearchBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.noResultMessage
        flag 1 (0x2L): SearchBox
        flag 2 (0x4L): viewModels
        flag 3 (0x8L): null
    flag mapping end*/
}
