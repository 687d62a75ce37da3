/*
 * Builds typed view references for the all-auction tab screen. A one-time walk of the view tree
 * fills nine slots, and the base constructor receives them in its own argument order. The root's
 * lookup tag is then replaced by this binding. Nothing is bound to data, so one dirty bit only
 * records that a pass is pending until executeBindings clears it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * No variables: every view is found by its id (9 slots, the root in slot 0), and executeBindings
 * has nothing to write.
 */
public class AllAuctionTabFragmentBindingImpl extends AllAuctionTabFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slots 1 to 8 must agree with
        // the indexes and casts in the private constructor, or a view lands in the wrong field or
        // a cast throws.
        sViewsWithIds.put(R.id.auctionsToolbar, 1);
        sViewsWithIds.put(R.id.allAuctionTabs, 2);
        sViewsWithIds.put(R.id.liveAuctionTab, 3);
        sViewsWithIds.put(R.id.upcomingAuctionTab, 4);
        sViewsWithIds.put(R.id.endedAuctionTab, 5);
        sViewsWithIds.put(R.id.currentTabTitle, 6);
        sViewsWithIds.put(R.id.viewpagerAuction, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AllAuctionTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size, one past the highest slot that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AllAuctionTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The arguments follow the base constructor's order, not slot order: slot 2
        // (allAuctionTabs, a LinearLayout) comes first and slot 1 (the toolbar) comes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root, so setRootTag can then mark the root with
        // this binding for later lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call narrows the flags
        // to 0x1 and schedules the first pass.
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
        // Stores nothing, since the layout declares no variables, and reports true whatever the
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
