/*
 * Concrete binding for the bid list screen: mapBindings fills a nine-slot array from the view
 * tree. The private constructor casts eight slots into the parent's view fields and keeps slot 0
 * as the ConstraintLayout root. executeBindings writes nothing to the views, so the binding's
 * state is only mDirtyFlags. It starts as all ones, is set to 1 by invalidateAll during
 * construction and to 0 by executeBindings. hasPendingBindings reports whether it is nonzero.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class LiveAuctionBidListFragmentBindingImpl extends LiveAuctionBidListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot map: toolbar 1, title 2, list 3, bottom container 4, bid container 5, bid button 6,
        // highest bid container 7, highest bid button 8.
        sViewsWithIds.put(R.id.auctionsToolbar, 1);
        sViewsWithIds.put(R.id.allOffersTitle, 2);
        sViewsWithIds.put(R.id.rvBidList, 3);
        sViewsWithIds.put(R.id.bottomContainer, 4);
        sViewsWithIds.put(com.tatatu.R.id.bidButtonContainer, 5);
        sViewsWithIds.put(R.id.bidButton, 6);
        sViewsWithIds.put(com.tatatu.R.id.highestBidButtonContainer, 7);
        sViewsWithIds.put(R.id.highestBidButton, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveAuctionBidListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveAuctionBidListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot 2 (title) comes before slot 1
        // (toolbar). Slots 5, 4 and 7 are cast to ConstraintLayout and slot 3 to RecyclerView. A
        // wrong index throws ClassCastException when the view has another type.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so the binding can be
        // found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1 and requests a rebind, which later
                // clears it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1, so this returns true; after executeBindings
            // it is 0 and the result is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change since the parent was given 0 observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the views stay as the layout inflated them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
