/*
 * View holder for the auction_bid_screen_item layout. It pairs an avatar-with-username include
 * with a bid text view and is bound to the AuctionBid type from the model.auctions package.
 * setBid, implemented by the subclass, stores mBid and asks for a rebind; getBid hands back the
 * last value stored. Every inflate and bind overload resolves the layout through ViewDataBinding,
 * with DataBindingUtil's default component standing in when no component is passed.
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

public abstract class AuctionBidScreenItemBinding extends ViewDataBinding {
  @NonNull
  public final BidAuctionListAvatarWithUsernameBinding bidAvatar;

  @NonNull
  public final TextView tvBid;

  /**
   * The bound bid, null until setBid runs. With null, the subclass formats empty defaults.
   */
  @Bindable
  protected AuctionBid mBid;

  protected AuctionBidScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BidAuctionListAvatarWithUsernameBinding bidAvatar, TextView tvBid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidAvatar = bidAvatar;
    // Links the avatar include to this binding as its container, so it refreshes along with it.
    setContainedBinding(this.bidAvatar);
    this.tvBid = tvBid;
  }

  /**
   * The subclass sets the bid's dirty bit and requests a rebind; the views follow on the next
   * binding pass.
   */
  public abstract void setBid(@Nullable AuctionBid bid);

  @Nullable
  public AuctionBid getBid() {
    return mBid;
  }

  @NonNull
  public static AuctionBidScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionBidScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<AuctionBidScreenItemBinding>inflateInternal(inflater, R.layout.auction_bid_screen_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionBidScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionBidScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<AuctionBidScreenItemBinding>inflateInternal(inflater, R.layout.auction_bid_screen_item, null, false, component);
  }

  public static AuctionBidScreenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionBidScreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from auction_bid_screen_item; any other layout breaks the cast.
    return (AuctionBidScreenItemBinding)bind(component, view, R.layout.auction_bid_screen_item);
  }
}
