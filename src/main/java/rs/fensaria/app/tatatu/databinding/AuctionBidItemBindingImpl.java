/*
 * Concrete binding for a single bid row. It maps three view slots (root, bid text and avatar
 * include), tracks dirty bits, and on rebind turns the current AuctionBid into display strings.
 * executeBindings reads the bid's creation time, amount and full name. It formats the time with
 * formatDateAuctionBid and the amount with formatTTUTokens, and takes the full name, or the
 * username when the full name is null. The formatted time goes to the avatar's name, the chosen
 * name to its username and the amount text to tvBid, after which the avatar binding is executed.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class AuctionBidItemBindingImpl extends AuctionBidItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the avatar layout at slot 2. Slot 1 is tvBid, and no id table
        // is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bid_auction_list_avatar_with_username"},
            new int[] {2},
            new int[] {R.layout.bid_auction_list_avatar_with_username});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuctionBidItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuctionBidItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the avatar include, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (rs.fensaria.app.tatatu.databinding.BidAuctionListAvatarWithUsernameBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvBid carries a bound expression, so its tag is cleared like the root's.
        this.tvBid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 stays set. It falls inside the 0x6 mask with the bid bit, so
                // executeBindings recomputes every bid text after an invalidation.
                mDirtyFlags = 0x4L;
        }
        bidAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bidAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setBid also passes to notifyPropertyChanged. Any other id is refused
        // with false, so the caller knows nothing was set.
        if (2 == variableId) {
            setBid((rs.fensaria.app.tatatu.model.auctions.signalr.AuctionBid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBid(@Nullable rs.fensaria.app.tatatu.model.auctions.signalr.AuctionBid Bid) {
        // Sets bit 0x2, notifies listeners of property 2 and schedules a rebind. The views only
        // change when executeBindings later runs.
        this.mBid = Bid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bidAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBidAvatar((rs.fensaria.app.tatatu.databinding.BidAuctionListAvatarWithUsernameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBidAvatar(rs.fensaria.app.tatatu.databinding.BidAuctionListAvatarWithUsernameBinding BidAvatar, int fieldId) {
        // Only the whole-object change, fieldId 0, sets 0x1. That bit is outside the 0x6 mask, so
        // the bid text is not recomputed for it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, then works on the
            // local copy. Changes made meanwhile set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.model.auctions.signalr.AuctionBid bid = mBid;
        java.lang.String bidCreatedDateTimeFormatted = null;
        java.lang.String bidGetUsername = null;
        java.lang.String bidAvatarUsername = null;
        java.lang.String bidCreatedDateTime = null;
        int bidBid = 0;
        java.lang.String bidTokens = null;
        boolean bidFullNameIsNull = false;
        java.lang.String bidFullName = null;

        // The mask 0x6 means the bid changed (0x2) or a full invalidation happened (0x4). For
        // example, after setBid the flags are 0x2, and 0x2 & 0x6 = 0x2, so this block runs. An
        // avatar-only change gives 0x1 & 0x6 = 0, which leaves the text as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bid the locals keep null and 0, and those defaults still go through both
            // formatters below.
            if (bid != null) {
                // read bid.getCreatedDateTime()
                bidCreatedDateTime = bid.getCreatedDateTime();
                // read bid.getBid()
                bidBid = bid.getBid();
                // read bid.getFullName()
                bidFullName = bid.getFullName();
            }


            bidCreatedDateTimeFormatted = rs.fensaria.app.tatatu.core.util.DateUtilsKt.formatDateAuctionBid(bidCreatedDateTime);

            bidTokens = rs.fensaria.app.tatatu.core.util.StringUtilsKt.formatTTUTokens(bidBid);


            // read bid.fullName == null
            bidFullNameIsNull = (bidFullName) == (null);
            // Records the branch in the local flags: 0x10 when the full name is null and the
            // username is needed, 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(bidFullNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }


        // The username is read only on the 0x10 branch, so a bid that has a full name never calls
        // getUsername.
        if((dirtyFlags & 0x10L) != 0) {



                if (bid != null) {
                    // read bid.getUsername()
                    bidGetUsername = bid.getUsername();
            }
        }
            // For example, fullName "Bo" gives "Bo". A null fullName with username "u1" gives
            // "u1". A null bid leaves both null.
            if((dirtyFlags & 0x6L) != 0) {

                    // read bidFullNameIsNull ? bidGetUsername : bidFullName
                    bidAvatarUsername = ((bidFullNameIsNull) ? (bidGetUsername) : (bidFullName));
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // The date string goes into the avatar's name slot and the chosen name into its
            // username slot. Nothing is set unless the bid part is dirty.
            bidAvatar.setName(bidCreatedDateTimeFormatted);
            this.bidAvatar.setUsername(bidAvatarUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBid, bidTokens);
        }
        // Runs on every pass, so values just set on the avatar reach its views in this same pass.
        executeBindingsOn(bidAvatar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidAvatar
        flag 1 (0x2L): bid
        flag 2 (0x4L): null
        flag 3 (0x8L): bidFullNameIsNull ? bid.getUsername() : bid.fullName
        flag 4 (0x10L): bidFullNameIsNull ? bid.getUsername() : bid.fullName
    flag mapping end*/
}
