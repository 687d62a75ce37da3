/*
 * Binds an auction checkout screen by resolving the layout's views into one array, handing them to
 * the parent binding's fields, and refreshing two text views from the bound item. Callers set the
 * item through setItem or setVariable, and each such call marks a dirty bit and asks for a rebind.
 * executeBindings later reads the bits under the lock, clears them, and writes the product name
 * and the formatted highest bid. The wallet owner is stored here but no view in this class shows
 * it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;

public class CheckoutAuctionFragmentBindingImpl extends CheckoutAuctionFragmentBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are kept for the root and
     * the two views found by tag, so the ids here fill slots 3 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkoutConfirmationToolbar, 3);
        sViewsWithIds.put(com.tatatu.R.id.auctionHeader, 4);
        sViewsWithIds.put(com.tatatu.R.id.title, 5);
        sViewsWithIds.put(R.id.checkoutImageContainer, 6);
        sViewsWithIds.put(R.id.checkoutImage, 7);
        sViewsWithIds.put(R.id.auctionDate, 8);
        sViewsWithIds.put(R.id.shipingInfoHeader, 9);
        sViewsWithIds.put(R.id.plsProvideShipingInfoHere, 10);
        sViewsWithIds.put(R.id.addShipingInfo, 11);
        sViewsWithIds.put(R.id.paymentHeader, 12);
        sViewsWithIds.put(R.id.yourPaidTxt, 13);
        sViewsWithIds.put(R.id.divider_1, 14);
        sViewsWithIds.put(com.tatatu.R.id.confirmCheckoutButton, 15);
        sViewsWithIds.put(R.id.paymentTermsTxt, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckoutAuctionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 given to mapBindings is the array size, one past the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CheckoutAuctionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // track. The casts take slots in the order the parent constructor's parameters expect, so
        // reordering either side breaks a cast or wires the wrong view.
        super(bindingComponent, root, 0
            , (EmojiAppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (EmojiAppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags the layout used to mark bound views so a later lookup by tag does not
        // find them again; setRootTag then ties the root view back to this binding.
        this.checkoutProductName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.winnerTTUIcon.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value drops to just bit 0x4,
                // which executeBindings treats as a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether an item change or a full invalidation, means the views lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 28 are the variable ids for item and walletOwner. Any other id is refused
        // with false, so the caller knows this binding does not hold it.
        if (11 == variableId) {
            setItem((rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item) variable);
        }
        else if (28 == variableId) {
            setWalletOwner((rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change, set under the lock so a concurrent reset in
            // executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setWalletOwner(@Nullable rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner WalletOwner) {
        // Only stores the owner: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mWalletOwner = WalletOwner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a change that arrives during binding
            // sets a fresh bit and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item item = mItem;
        rs.fensaria.app.tatatu.model.auctions.AuctionProduct itemAuctionProduct = null;
        java.lang.String itemAuctionProductName = null;
        java.lang.String TTUValue = null;
        java.lang.Integer itemHighestBid = null;

        // 0x5 joins the item bit 0x1 and the full-rebind bit 0x4, so either one forces a
        // recompute.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both the product and the highest bid null, so the name view
                // ends up empty.
                if (item != null) {
                    // read item.auctionProduct
                    itemAuctionProduct = item.getAuctionProduct();
                    // read item.highestBid
                    itemHighestBid = item.getHighestBid();
                }


                // A missing auction product keeps the name null even when the item exists. Below,
                // safeUnbox turns a null highest bid into 0, so formatTTUTokens always gets a
                // number; with no item, the bid text is the formatted 0.
                if (itemAuctionProduct != null) {
                    // read item.auctionProduct.name
                    itemAuctionProductName = itemAuctionProduct.getName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getHighestBid())
                TTUValue = rs.fensaria.app.tatatu.core.util.StringUtilsKt.formatTTUTokens(androidx.databinding.ViewDataBinding.safeUnbox(itemHighestBid));
        }
        // Uses the same mask as above, so views are written only when their values were just
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutProductName, itemAuctionProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnerTTUIcon, TTUValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
