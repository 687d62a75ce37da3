/*
 * Binds the location toolbar to a LocationTagViewModel. The model's toolbar name goes into the
 * title through a binding adapter, and clicks on the back arrow and next button are routed to the
 * model's onClick. Two dirty bits drive executeBindings: setViewModels sets 0x1 and invalidateAll
 * sets 0x2, and each pass snapshots and clears them under the object lock. Click listeners are
 * created once in the constructor and attached only on a full invalidation, while the title
 * refreshes on either bit.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonToolbarLocationBindingImpl extends CommonToolbarLocationBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views are reached by binding tags, so no id map is needed and mapBindings fills
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each listener wraps this binding with a source id (1 or 2) and forwards clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;

    public CommonToolbarLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonToolbarLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the toolbar root, 1 the back arrow, 2 the next text and 3 the title. The casts
        // reorder them into the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout used for lookup; setRootTag then links this binding to the
        // root view.
        this.backArrow.setTag(null);
        this.tbCommonLocation.setTag(null);
        this.titleAuctions.setTag(null);
        this.txtTbNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        // The listeners are built before invalidateAll because the first pass attaches them.
        mCallback11 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. It still updates the title, because the 0x3
                // masks in executeBindings include 0x2.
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
        // 27 is the same id setViewModels passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable was not taken. A value of another type fails
        // the cast.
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
            // Sets only the model bit, so the next pass refreshes the title but does not re-attach
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the new model before the rebind is requested, and the views change
        // only when executeBindings runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelsToolbarName = null;
        rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel viewModels = mViewModels;

        // Example: after setViewModels the dirty value is 0x1. Since 0x1 & 0x3 is nonzero, the
        // name is read; since 0x1 & 0x2 is zero, the listeners stay as they are. A null model
        // leaves the name null, and that null is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModels != null) {
                    // read viewModels.toolbarName
                    viewModelsToolbarName = viewModels.getToolbarName();
                }
        }
        // Runs only on invalidation (0x2), which the constructor triggers, so the listeners are
        // set once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backArrow.setOnClickListener(mCallback10);
            this.txtTbNext.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            rs.fensaria.app.tatatu.feature.createPost.view.location.LocationBindingAdapterKt.setToolbarName(this.titleAuctions, viewModelsToolbarName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the back arrow, source 2 the next button; both go to the view model
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // The model is read at click time, so a click before setViewModels, or after it was set to
        // null, does nothing.
        rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel viewModels = mViewModels;
        boolean viewModelsJavaLangObjectNull = false;
        viewModelsJavaLangObjectNull = (viewModels) != (null);
        if (viewModelsJavaLangObjectNull) {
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
