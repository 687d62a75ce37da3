/*
 * Typed view holder for the auction_bid_item layout, which shows one bid from the signalr
 * AuctionBid model. It consists of an avatar-with-username include and a bid text view. The
 * concrete subclass implements setBid, which stores mBid and schedules a rebind; getBid returns
 * whatever was last set. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionBid;

public abstract class AuctionBidItemBinding extends ViewDataBinding {
  @NonNull
  public final BidAuctionListAvatarWithUsernameBinding bidAvatar;

  @NonNull
  public final TextView tvBid;

  /**
   * The bound bid. It stays null until setBid is called, and the subclass then formats with null
   * and 0 defaults.
   */
  @Bindable
  protected AuctionBid mBid;

  protected AuctionBidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BidAuctionListAvatarWithUsernameBinding bidAvatar, TextView tvBid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidAvatar = bidAvatar;
    // Marks the avatar include as contained in this binding, so its rebinds are driven from here.
    setContainedBinding(this.bidAvatar);
    this.tvBid = tvBid;
  }

  /**
   * The subclass implementation also flags the bid as dirty and requests a rebind. Views update
   * only on the next binding pass.
   */
  public abstract void setBid(@Nullable AuctionBid bid);

  @Nullable
  public AuctionBid getBid() {
    return mBid;
  }

  @NonNull
  public static AuctionBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<AuctionBidItemBinding>inflateInternal(inflater, R.layout.auction_bid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionBidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionBidItemBinding>inflateInternal(inflater, R.layout.auction_bid_item, null, false, component);
  }

  public static AuctionBidItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionBidItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from auction_bid_item.
    return (AuctionBidItemBinding)bind(component, view, R.layout.auction_bid_item);
  }
}
