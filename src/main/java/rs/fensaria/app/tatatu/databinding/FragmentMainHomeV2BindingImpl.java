/*
 * Binds the home layout that holds a list, a toolbar and an included small header. The public
 * constructor fills an 11-slot array through mapBindings, using the static tables at the end of
 * the class. The private constructor then passes slots 2 to 10 to the base class and keeps slots 0
 * and 1 as ConstraintLayouts. Only the included header is observed: a general change in it sets
 * 0x1 and a full invalidation sets 0x2. executeBindings clears both bits and rebinds only the
 * header.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class FragmentMainHomeV2BindingImpl extends FragmentMainHomeV2Binding  {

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

    public FragmentMainHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the size given to IncludedLayouts; the highest slot used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. The first argument is
        // slot 3 (chatsIcon) and the fifth is slot 2 (notificationIcon), so a swapped slot would
        // silently put a view in the wrong field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (rs.fensaria.app.tatatu.databinding.CommonHeaderWfiV2SmallBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used for this view; the same applies to mboundView1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with its root view, then marks it dirty and schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit, since the header is invalidated directly.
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
        // Work still pending in the header also counts as pending here.
        if (wfiHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner.
        wfiHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observed field is id 0, the header; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWfiHeader((rs.fensaria.app.tatatu.databinding.CommonHeaderWfiV2SmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWfiHeader(rs.fensaria.app.tatatu.databinding.CommonHeaderWfiV2SmallBinding wfiHeader, int fieldId) {
        // A general header change sets 0x1 and returns true so a rebind is requested; specific
        // field ids are ignored.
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
            // Flags are cleared before the header is rebound, so any change during that bind is
            // recorded afresh.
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
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly in the root layout at slot 0. Its binding is stored in slot 4
        // and cast to CommonHeaderWfiV2SmallBinding.
        sIncludes.setIncludes(0,
            new String[] {"common_header_wfi_v2_small"},
            new int[] {4},
            new int[] {rs.fensaria.app.tatatu.R.layout.common_header_wfi_v2_small});
        // Maps each view id to its slot. For example, homeDataList in slot 6 and wfiHeaderRV in
        // slot 7 become the two RecyclerView arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tatatu.R.id.notificationIcon, 2);
        sViewsWithIds.put(com.tatatu.R.id.chatsIcon, 3);
        sViewsWithIds.put(com.tatatu.R.id.srl, 5);
        sViewsWithIds.put(com.tatatu.R.id.homeDataList, 6);
        sViewsWithIds.put(R.id.wfiHeaderRV, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iconSearch, 9);
        sViewsWithIds.put(R.id.logo, 10);
    }
}
