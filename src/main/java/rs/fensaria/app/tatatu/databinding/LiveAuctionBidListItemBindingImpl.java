/*
 * Implements the bid row binding: setBid stores an AuctionBid and marks it dirty, and
 * executeBindings later turns the bid into the avatar's two texts and the amount text. State is
 * the long bit mask mDirtyFlags, guarded by synchronized(this): 0x1 tracks the avatar binding, 0x2
 * the bid and 0x4 a full invalidation. Bits 0x8 and 0x10 are set only in a local copy during a
 * pass, to record which name branch applies. executeBindings snapshots and clears the mask first,
 * so changes arriving mid-pass leave bits for the next pass. The included avatar binding is
 * invalidated, queried and executed together with this one.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.core.util.DateUtilsKt;
import rs.fensaria.app.tatatu.core.util.StringUtilsKt;

public class LiveAuctionBidListItemBindingImpl extends LiveAuctionBidListItemBinding {

  /**
   * One include at slot 0, the root, naming the avatar layout whose binding lands in bindings[2];
   * the size 3 matches the count given to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"bid_auction_list_avatar_with_username"},
        new int[] {2},
        new int[] {R.layout.bid_auction_list_avatar_with_username});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first pass clears the
   * mask.
   */
  private long mDirtyFlags = -1L;
  public LiveAuctionBidListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, slot 1 the bid
    // TextView and slot 2 the included avatar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LiveAuctionBidListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves id 0 for watching the avatar binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (rs.fensaria.app.tatatu.databinding.BidAuctionListAvatarWithUsernameBinding) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared once the views are mapped, and setRootTag ties this binding to root so a
    // later bind on that view returns it.
    this.boundView0.setTag(null);
    this.tvBid.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone is enough because the 0x6 tests in executeBindings
        // treat it like a changed bid.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, because its pass runs through executeBindingsOn at the end of
    // this one.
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
    // Pending work in the avatar counts as pending here, since this binding is the one that
    // executes it.
    if (bidAvatar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the bid variable, the same id setBid passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (2 == variableId) {
      setBid((rs.fensaria.app.tatatu.model.auctions.AuctionBid) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBid(@Nullable rs.fensaria.app.tatatu.model.auctions.AuctionBid Bid) {
    this.mBid = Bid;
    synchronized(this) {
      // Bit 0x2 is what executeBindings tests, through mask 0x6, to recompute all three texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    // Only field id 0 from the avatar binding is acted on; it sets bit 0x1, which keeps
    // hasPendingBindings true until the next pass clears it.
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
      // Snapshot and reset happen under the lock, so a setBid that races with this pass leaves its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bidCreatedDateTime = null;
    int bidBid = 0;
    java.lang.String bidCreatedDateTimeFormatTime = null;
    rs.fensaria.app.tatatu.model.auctions.AuctionBid bid = mBid;
    java.lang.String NameBidFormatTimeUsername = null;
    boolean UsernameBidFormatTime = false;
    java.lang.String UsernameBidFormatTimeUsername = null;
    java.lang.String bidFullName = null;
    java.lang.String BidBidFormatTime = null;

    // Mask 0x6 covers the bid bit and the full-invalidation bit; a change that only sets 0x1 skips
    // all recomputation.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null bid the locals keep their defaults (createdDateTime and fullName null,
        // amount 0), so formatTTUTokens(0) is still computed and shown.
        if (bid != null) {
            // read bid.createdDateTime
            bidCreatedDateTime = bid.getCreatedDateTime();
            // read bid.bid
            bidBid = bid.getBid();
            // read bid.fullName
            bidFullName = bid.getFullName();
        }


        // read formatDateAuctionBid(bid.createdDateTime)
        bidCreatedDateTimeFormatTime = DateUtilsKt.formatDateAuctionBid(bidCreatedDateTime);
        // read (bid.fullName) == null
        UsernameBidFormatTime = (bidFullName) == (null);
        // read (bid.bid).formatTTUTokens()
        BidBidFormatTime = StringUtilsKt.formatTTUTokens(bidBid);

        // Records the name branch: 0x10 when fullName is null, else 0x8. For example, a bid with a
        // null fullName and username "bidder1" sets 0x10, getUsername is called, and the shown
        // name is "bidder1".
        if ((dirtyFlags & 0x6L) != 0) {
            if (UsernameBidFormatTime) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

        // read bid.username, only needed when bid.fullName is null
        UsernameBidFormatTimeUsername = ((dirtyFlags & 0x10L) != 0 && bid != null) ? bid.getUsername() : null;
        // read (bid.fullName) ?: (bid.username)
        NameBidFormatTimeUsername = ((dirtyFlags & 0x6L) != 0) ? (UsernameBidFormatTime) ? (UsernameBidFormatTimeUsername) : (bidFullName) : null;

    // Views are touched only when the bid or a full invalidation is pending; setName on the avatar
    // receives the formatted creation time, and setUsername receives fullName or the username
    // fallback.
    if ((dirtyFlags & 0x6L) != 0) {

      this.bidAvatar.setName(bidCreatedDateTimeFormatTime);
      this.bidAvatar.setUsername(NameBidFormatTimeUsername);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBid, BidBidFormatTime);
    }
    // Runs the included binding's own pending pass after its inputs were set above, so it applies
    // the new values in this same pass.
    executeBindingsOn(bidAvatar);
  }
  /* flag mapping
      flag 0 (0x1L): bidAvatar
      flag 1 (0x2L): bid
      flag 2 (0x4L): null
      flag 3 (0x8L): bid.fullName != null
      flag 4 (0x10L): bid.fullName == null
    flag mapping end*/
}
