/*
 * Concrete binding for activity_purchase_history. Its constructor has mapBindings place each view
 * with an id into an array, then passes the slots to the base constructor in the order the base
 * parameters expect, which differs from slot order. The dirty flag only tracks the one bind pass
 * this variable-free layout needs: invalidateAll marks it and requests a rebind, and
 * executeBindings clears it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * No variables: every view is found by its id (7 slots, the root in slot 0), and executeBindings
 * has nothing to write.
 */
public class ActivityPurchaseHistoryBindingImpl extends ActivityPurchaseHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array indexes that the private constructor reads back. For example,
        // searchEditText lands in slot 3 and is passed fifth to the base constructor, so keep
        // these indexes and the casts in step when the layout changes.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.auctionHeader, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.recyclerViewPurchaseHistory, 4);
        sViewsWithIds.put(R.id.noPurchaseHistoryAtTheMoment, 5);
        sViewsWithIds.put(R.id.purchaseHistoryProgressBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must stay one more than the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: slot 2 (the header) is
        // passed first and slot 1 (the toolbar) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first, empty bind pass so that hasPendingBindings reports false once it has
        // run.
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
        // Any id is accepted and its value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is assigned; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
