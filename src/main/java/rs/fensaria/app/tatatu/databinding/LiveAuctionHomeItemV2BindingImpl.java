/*
 * Concrete binding for live_auction_home_item_v2. The constructor maps the inflated views into a
 * three-slot array and passes them to the abstract parent, then marks the binding dirty. The
 * layout binds no expressions, so executeBindings only clears the dirty flags. setOn stores the
 * value and does not mark anything dirty.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveAuctionHomeItemV2BindingImpl extends LiveAuctionHomeItemV2Binding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tatatu.R.id.tvLiveAuction, 1);
        sViewsWithIds.put(com.tatatu.R.id.tvAuctionTime, 2);
    }

    public LiveAuctionHomeItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is tvLiveAuction and 2 is tvAuctionTime,
        // matching the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveAuctionHomeItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag so it no longer carries the marker that was used to find it during
        // view mapping.
        this.counterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the catch-all "null" flag, so that a rebind is seen as
                // pending.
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
        // variable id of "on"
        if (16 == variableId) {
            setOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOn(@Nullable java.lang.Boolean On) {
        this.mOn = On;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to apply, so a pass only resets the flags and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): on
        flag 1 (0x2L): null
    flag mapping end*/
}
