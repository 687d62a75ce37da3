/*
 * Holds the views of the live_auction_bid_list_fragment layout as final public references. They
 * are a title, a toolbar view, a recycler view for the bid list, a bottom container, and two
 * button text views, each paired with its own ConstraintLayout container field. Callers get an
 * instance by inflating the layout or by binding a root view that is already inflated. The
 * overloads without a component read the default one from DataBindingUtil and delegate to the
 * overloads marked deprecated, which pass the layout id to ViewDataBinding. The subclass finds
 * each view and fills the fields once through the protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

public abstract class LiveAuctionBidListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allOffersTitle;

  /**
   * Typed as plain View, so callers cast it to use anything beyond View methods.
   */
  @NonNull
  public final View auctionsToolbar;

  @NonNull
  public final TextView bidButton;

  @NonNull
  public final ConstraintLayout bidButtonContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView highestBidButton;

  @NonNull
  public final ConstraintLayout highestBidButtonContainer;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvBidList;

  /**
   * Eight views arrive in alphabetical field order and are stored once; the subclass's casts must
   * follow this order.
   */
  protected LiveAuctionBidListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allOffersTitle, View auctionsToolbar, TextView bidButton,
      ConstraintLayout bidButtonContainer, ConstraintLayout bottomContainer,
      TextView highestBidButton, ConstraintLayout highestBidButtonContainer,
      RecyclerView rvBidList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOffersTitle = allOffersTitle;
    this.auctionsToolbar = auctionsToolbar;
    this.bidButton = bidButton;
    this.bidButtonContainer = bidButtonContainer;
    this.bottomContainer = bottomContainer;
    this.highestBidButton = highestBidButton;
    this.highestBidButtonContainer = highestBidButtonContainer;
    this.rvBidList = rvBidList;
  }

  @NonNull
  public static LiveAuctionBidListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionBidListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAuctionBidListFragmentBinding>inflateInternal(inflater, R.layout.live_auction_bid_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAuctionBidListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionBidListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from one and is not attached.
    return ViewDataBinding.<LiveAuctionBidListFragmentBinding>inflateInternal(inflater, R.layout.live_auction_bid_list_fragment, null, false, component);
  }

  public static LiveAuctionBidListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAuctionBidListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast means the view must be the root of a live_auction_bid_list_fragment tree.
    return (LiveAuctionBidListFragmentBinding)bind(component, view, R.layout.live_auction_bid_list_fragment);
  }
}
