/*
 * Gives typed access to the views of the fragment_auctions_item_bids layout: a toolbar view, a
 * header with the winner's picture, name and label, a bid text, a divider, a title and the bid
 * list RecyclerView. It holds no bound variables. Instances come from the static inflate
 * overloads, which build the layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps an already inflated view. The concrete subclass supplies the view references through the
 * protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

public abstract class FragmentAuctionsItemBidsBinding extends ViewDataBinding {

  @NonNull
  public final TextView allOffersTitle;

  @NonNull
  public final View auctionsToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView rvBidList;

  @NonNull
  public final TextView tvAuctionWonByLabel;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final ConstraintLayout winnerImageContainer;

  @NonNull
  public final TextView winnerName;

  @NonNull
  public final ImageView winnerPicture;

  /**
   * The subclass passes views looked up from the inflated layout; auctionsToolbar and divider1 are
   * typed only as View.
   */
  protected FragmentAuctionsItemBidsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allOffersTitle, View auctionsToolbar, View divider1,
      ConstraintLayout header, RecyclerView rvBidList, TextView tvAuctionWonByLabel, TextView tvBid,
      ConstraintLayout winnerImageContainer, TextView winnerName, ImageView winnerPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOffersTitle = allOffersTitle;
    this.auctionsToolbar = auctionsToolbar;
    this.divider1 = divider1;
    this.header = header;
    this.rvBidList = rvBidList;
    this.tvAuctionWonByLabel = tvAuctionWonByLabel;
    this.tvBid = tvBid;
    this.winnerImageContainer = winnerImageContainer;
    this.winnerName = winnerName;
    this.winnerPicture = winnerPicture;
  }

  @NonNull
  public static FragmentAuctionsItemBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionsItemBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged to inflateInternal together with this layout's
    // resource id.
    return ViewDataBinding.<FragmentAuctionsItemBidsBinding>inflateInternal(inflater, R.layout.fragment_auctions_item_bids, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionsItemBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionsItemBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAuctionsItemBidsBinding>inflateInternal(inflater, R.layout.fragment_auctions_item_bids, null, false, component);
  }

  public static FragmentAuctionsItemBidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionsItemBidsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_auctions_item_bids.
    return (FragmentAuctionsItemBidsBinding)bind(component, view, R.layout.fragment_auctions_item_bids);
  }
}
