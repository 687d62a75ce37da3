/*
 * Concrete binding for one bid entry on the bid screen, keyed to the AuctionBid type from the
 * model.auctions package. mapBindings fills three slots (root, bid text and avatar include), and
 * the dirty bits decide how much a rebind redoes. On a rebind driven by the bid or a full
 * invalidation, executeBindings formats the creation time and amount. It then picks a display
 * name, using the full name if present and the username otherwise, and pushes these into the
 * avatar binding and tvBid. The bits are 0x1 for the avatar, 0x2 for the bid and 0x4 for a full
 * invalidation, while 0x8 and 0x10 mark which name branch was taken.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class AuctionBidScreenItemBindingImpl extends AuctionBidScreenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 contains the avatar include at slot 2. tvBid occupies slot 1, so no
        // id table is required.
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

    public AuctionBidScreenItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuctionBidScreenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, the avatar binding, reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (rs.fensaria.app.tatatu.databinding.BidAuctionListAvatarWithUsernameBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tvBid's tag as well, since tvBid receives bound text.
        this.tvBid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4. Because 0x4 & 0x6 is non-zero, the next pass rebuilds all
                // bid-derived text.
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
        // Variable id 2 is the bid, the same id setBid announces. Other ids return false to show
        // they were not taken.
        if (2 == variableId) {
            setBid((rs.fensaria.app.tatatu.model.auctions.AuctionBid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBid(@Nullable rs.fensaria.app.tatatu.model.auctions.AuctionBid Bid) {
        // Marks 0x2, fires a change for property 2 and schedules a rebind. The views are updated
        // later, in executeBindings.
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
        // Only fieldId 0, a change to the whole avatar object, sets 0x1 and requests a rebind. 0x1
        // is outside 0x6, so no bid text is rebuilt for it.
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
            // Copies and resets the flags atomically, then uses the copy. A concurrent setBid
            // therefore schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.model.auctions.AuctionBid bid = mBid;
        java.lang.String bidCreatedDateTimeFormatted = null;
        java.lang.String bidGetUsername = null;
        java.lang.String bidAvatarUsername = null;
        java.lang.String bidCreatedDateTime = null;
        int bidBid = 0;
        java.lang.String bidTokens = null;
        boolean bidFullNameIsNull = false;
        java.lang.String bidFullName = null;

        // The bid changed (0x2) or everything was invalidated (0x4). For example, invalidateAll
        // leaves 0x4, and 0x4 & 0x6 = 0x4, so the text is rebuilt; a lone 0x1 gives 0 and skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bid leaves the time and name null and the amount 0, yet both formatters are
            // still called with these values.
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
            // Sets 0x10 in the local copy when the full name is null, so the username gets read;
            // otherwise it sets 0x8.
            if((dirtyFlags & 0x6L) != 0) {
                if(bidFullNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }


        // getUsername is called only on this branch, which means only for bids without a full
        // name.
        if((dirtyFlags & 0x10L) != 0) {



                if (bid != null) {
                    // read bid.getUsername()
                    bidGetUsername = bid.getUsername();
            }
        }
            // For example, fullName "Bo" shows "Bo". A null fullName and username "u1" shows "u1".
            // A null bid shows null.
            if((dirtyFlags & 0x6L) != 0) {

                    // read bidFullNameIsNull ? bidGetUsername : bidFullName
                    bidAvatarUsername = ((bidFullNameIsNull) ? (bidGetUsername) : (bidFullName));
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar's name receives the formatted date and its username the chosen name,
            // while tvBid gets the formatted amount. This happens only when the bid part is dirty.
            bidAvatar.setName(bidCreatedDateTimeFormatted);
            this.bidAvatar.setUsername(bidAvatarUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBid, bidTokens);
        }
        // Always executed, so the avatar's pending values reach its views in the same pass.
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
