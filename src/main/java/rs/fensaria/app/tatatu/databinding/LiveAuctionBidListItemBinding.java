/*
 * Declares the typed view holder for the live_auction_bid_list_item layout. It exposes the
 * included avatar binding and the bid TextView, holds the bound AuctionBid, and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. bind casts the base lookup result, so a view from another layout fails the
 * cast. The concrete subclass supplies setBid and the rebind work.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.auctions.AuctionBid;

public abstract class LiveAuctionBidListItemBinding extends ViewDataBinding {
  @NonNull
  public final BidAuctionListAvatarWithUsernameBinding bidAvatar;

  @NonNull
  public final TextView tvBid;

  @Bindable
  protected AuctionBid mBid;

  protected LiveAuctionBidListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BidAuctionListAvatarWithUsernameBinding bidAvatar, TextView tvBid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidAvatar = bidAvatar;
    // Marks the avatar binding as contained by this one, so its rebind requests go through this
    // parent instead of being scheduled on their own; the field must be assigned first because the
    // stored reference is what gets registered.
    setContainedBinding(this.bidAvatar);
    this.tvBid = tvBid;
  }

  /**
   * Implemented by the concrete subclass, which stores the bid and schedules a rebind; null is
   * accepted, and the subclass then binds without reading any bid field.
   */
  public abstract void setBid(@Nullable AuctionBid bid);

  @Nullable
  public AuctionBid getBid() {
    return mBid;
  }

  @NonNull
  public static LiveAuctionBidListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; per LayoutInflater rules, root only supplies layout params
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionBidListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAuctionBidListItemBinding>inflateInternal(inflater, R.layout.live_auction_bid_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAuctionBidListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionBidListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<LiveAuctionBidListItemBinding>inflateInternal(inflater, R.layout.live_auction_bid_list_item, null, false, component);
  }

  public static LiveAuctionBidListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAuctionBidListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to view or creates one; the cast assumes view was inflated
    // from live_auction_bid_list_item.
    return (LiveAuctionBidListItemBinding)bind(component, view, R.layout.live_auction_bid_list_item);
  }
}
