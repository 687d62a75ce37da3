/*
 * Binds the upcoming-auction list item layout: a constraint-layout root, two included layouts (a
 * sponsor block and a loader) and seven more views found by id. The public constructor has
 * mapBindings walk the root into a 10-slot array, and the private constructor passes the typed
 * slots up to the superclass fields. A dirty-flag long records which child binding changed.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * child bindings, so the includes stay in step with this binding. No variable is bound directly.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class UpcomingAuctionItemListNdBindingImpl extends UpcomingAuctionItemListNdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit under slot 0, the root. The three arrays are read in parallel, so the
        // sponsor include goes to slot 1 and the loader include to slot 2, each with its own
        // layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"auction_sponsor_layout_new_design", "loader"},
            new int[] {1, 2},
            new int[] {R.layout.auction_sponsor_layout_new_design, R.layout.loader});
        // Each id maps to the bindings-array slot that the private constructor reads. For example,
        // R.id.viewAuctionNowButton lands in slot 9 and becomes the TextView passed last. A slot
        // number changed here must also be changed in the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAuctionTime, 3);
        sViewsWithIds.put(com.tatatu.R.id.auctionEndsLabel, 4);
        sViewsWithIds.put(R.id.tvAuctionUpcoming, 5);
        sViewsWithIds.put(R.id.clItemGallery, 6);
        sViewsWithIds.put(R.id.auctionProductImage, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.viewAuctionNowButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpcomingAuctionItemListNdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UpcomingAuctionItemListNdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding.
        // onFieldChange receives them as localFieldId 0 and 1.
        super(bindingComponent, root, 2
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[2]
            , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to the full-rebind bit and
        // asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks a full rebind. It replaces any per-child bits, and the two
                // includes are then invalidated as well.
                mDirtyFlags = 0x4L;
        }
        iSponsor.invalidateAll();
        iLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or pending work in either include, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iSponsor.hasPendingBindings()) {
            return true;
        }
        if (iLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iSponsor.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the sponsor include and 1 is the loader, as in the flag mapping below.
        // Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) object, fieldId);
            case 1 :
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding iSponsor, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1), so hasPendingBindings reports true until executeBindings
                    // clears it. Returning true tells the framework that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1 (0x2), the loader bit, in the same way as the sponsor bit above.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the pass sets a fresh bit instead of being lost. After that, only the
            // two includes run their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iSponsor);
        executeBindingsOn(iLoader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSponsor
        flag 1 (0x2L): iLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
