/*
 * Keeps the edit field's hint and the clear icon's click in step with the current
 * LocationTagViewModel. Setters and invalidateAll only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits and writes only the
 * views they cover. The constructor calls invalidateAll after the click listener exists, so the
 * first pass installs the listener and reads the hint.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

/**
 * Binds common_location_search_box: the field's hint from the ViewModel's searchHint, and the
 * clear icon's click to the ViewModel's onClick.
 */
public class CommonLocationSearchBoxBindingImpl extends CommonLocationSearchBoxBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // container, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchIconImageView, 1);
        sViewsWithIds.put(com.tatatu.R.id.searchLabelEditText, 2);
        sViewsWithIds.put(com.tatatu.R.id.clearSearchIconImageView, 3);
    }
    /**
     * One listener object, made in the constructor with this binding as its target and source id
     * 1, and reused for every pass.
     */
    private final android.view.View.OnClickListener mCallback1;

    public CommonLocationSearchBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonLocationSearchBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tag the root carried from the layout before setRootTag links the root to this
        // binding.
        this.searchContainer.setTag(null);
        setRootTag(root);
        mCallback1 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, the bit that stands for no variable; it is what makes the next
                // pass attach the click listener, and the hint is rebound too because the hint
                // mask 0x3 includes it.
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
        // 27 is the id this binding also passes to notifyPropertyChanged for viewModels; any other
        // id returns false so the caller knows it was not taken.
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
            // Only 0x1 is set, so the pass after a new ViewModel updates the hint but does not
            // touch the listener; the listener reads mViewModels at click time, so it still
            // reaches the new one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelsSearchHint = null;
        rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel viewModels = mViewModels;

        // Example: after setViewModels alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the
        // hint is read, while 0x1 & 0x2 is zero and the listener is skipped. A null ViewModel
        // leaves the hint null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModels != null) {
                    viewModelsSearchHint = viewModels.getSearchHint();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearSearchIconImageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchLabelEditText.setHint(viewModelsSearchHint);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field when the click happens, so the current ViewModel gets it; with none set
        // the click is ignored. sourceId is not checked, as mCallback1 is the only callback.
        rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel viewModels = mViewModels;
        if (viewModels != null) {
            viewModels.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels
        flag 1 (0x2L): null
    flag mapping end*/
}
