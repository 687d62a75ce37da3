/*
 * Binds the main home fragment layout, whose only data-bound part is an included common header.
 * The public constructor fills an 8-slot array through mapBindings, using the two static tables at
 * the end of the class. The private constructor passes slots 3 to 7 to the base class and keeps
 * slots 0 to 2 as three ConstraintLayouts. Dirty bits record either a general change in the header
 * (0x1) or a full invalidation (0x2), and executeBindings clears them and only rebinds the header.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding  {

    // Including layouts.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Views with IDs.
    private static final android.util.SparseIntArray sViewsWithIds;
    // Dirty flags.
    private long mDirtyFlags = -1L;
    // Bound views.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the size given to IncludedLayouts in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header is field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (rs.fensaria.app.tatatu.databinding.CommonHeaderWfiBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find this view during mapping; the same applies to the two
        // layouts below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view, then marks it dirty and schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. The header is invalidated directly instead of through
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        wfiHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header also keeps this binding pending.
        if (wfiHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        wfiHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWfiHeader((rs.fensaria.app.tatatu.databinding.CommonHeaderWfiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWfiHeader(rs.fensaria.app.tatatu.databinding.CommonHeaderWfiBinding wfiHeader, int fieldId) {
        // Only a general header change (field 0) sets 0x1 and requests a rebind; specific field
        // ids return false.
        if (fieldId == 0) {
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
            // Clearing the flags before rebinding the header means a change reported during that
            // bind leaves a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(wfiHeader);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): wfiHeader
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        // This block runs at class initialization, before any constructor, even though it appears
        // last.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 2 (mboundView2), and its binding goes to slot 4. The
        // constructor casts slot 4 to CommonHeaderWfiBinding for the wfiHeader argument.
        sIncludes.setIncludes(2,
            new String[] {"common_header_wfi"},
            new int[] {4},
            new int[] {rs.fensaria.app.tatatu.R.layout.common_header_wfi});
        // Maps each view id to its slot. For example, srl goes to slot 6 and is passed as the
        // BaseSwipeRefreshLayout argument, while dataContainer in slot 7 becomes the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tatatu.R.id.chatsIcon, 3);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.tatatu.R.id.srl, 6);
        sViewsWithIds.put(com.tatatu.R.id.dataContainer, 7);
    }
}
