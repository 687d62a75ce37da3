/*
 * Connects the ended_auction_item_list_nd layout to its views and to two included layouts: the
 * sponsor layout in slot 1 and the loader in slot 2. The layout has no variables of its own; its
 * dirty flags only track changes reported by the included bindings and full invalidation.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on iSponsor and iLoader.
 * executeBindings clears the flags and then runs any pending bindings of the included bindings.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class EndedAuctionItemListNdBindingImpl extends EndedAuctionItemListNdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of slots. setIncludes with index 0 means both includes sit inside the
        // root view, and their bindings go into slots 1 (sponsor) and 2 (loader).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"auction_sponsor_layout_new_design", "loader"}
            , new int[] {1, 2}
            , new int[] {rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout_new_design, rs.fensaria.app.tatatu.R.layout.loader});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are found by view id. Slot 0 is the root, found by its binding tag, and
        // slots 1 and 2 hold the include bindings.
        sViewsWithIds.put(R.id.llAuctionTime, 3);
        sViewsWithIds.put(com.tatatu.R.id.auctionEndsLabel, 4);
        sViewsWithIds.put(com.tatatu.R.id.tvAuctionEnds, 5);
        sViewsWithIds.put(R.id.clItemGallery, 6);
        sViewsWithIds.put(R.id.auctionProductImage, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.currentOfferTitle, 9);
        sViewsWithIds.put(R.id.viewAuctionNowButton, 10);
        sViewsWithIds.put(R.id.checkoutButton, 11);
        sViewsWithIds.put(R.id.currentPrice, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EndedAuctionItemListNdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the size given to IncludedLayouts, so that the include slots and the id
        // slots share one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EndedAuctionItemListNdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1, which onFieldChange maps to iSponsor and iLoader.
        // The casts follow the order of the superclass parameters, not the slot order.
        super(bindingComponent, root, 2
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[2]
            , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit, 0x4. The next two calls spread the invalidation
                // to the included bindings so that they rebind as well.
                mDirtyFlags = 0x4L;
        }
        iSponsor.invalidateAll();
        iLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, a pending pass in either included binding also
        // counts as pending here.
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
        // Passes the same owner to both included bindings, so they follow the same lifecycle as
        // this one.
        iSponsor.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is iSponsor and 1 is iLoader, the same order the flag mapping uses. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) object, fieldId);
            case 1 :
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding iSponsor, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader, int fieldId) {
        // Example: iLoader reports fieldId 0, the flags become 0x2, hasPendingBindings then
        // returns true, and the next executeBindings clears the flags and runs both included
        // bindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the included bindings run. The included bindings are not
            // skipped even when only the other one changed, because executeBindingsOn runs each
            // one only if it has work pending.
            mDirtyFlags = 0;
        }
        // The sponsor binding runs first and then the loader. Each binding updates only its own
        // views, so this order does not affect the result.
        executeBindingsOn(iSponsor);
        executeBindingsOn(iLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSponsor
        flag 1 (0x2L): iLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
