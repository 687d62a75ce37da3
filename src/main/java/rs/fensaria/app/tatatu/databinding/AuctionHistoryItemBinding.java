/*
 * Gives typed access to the views of the auction history item layout and creates instances of it.
 * Every static inflate and bind method ends in the data binding library with the
 * auction_history_item layout id, and the library builds the concrete subclass. That subclass
 * finds the views in the inflated tree and passes them to the protected constructor, which keeps
 * them in final fields. The sponsor strip is an included layout, so it is held as its own nested
 * binding rather than as a plain view.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AuctionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView auctionDate;

  @NonNull
  public final RelativeLayout auctionImageContainer;

  @NonNull
  public final ImageView auctionProductImage;

  @NonNull
  public final TextView auctionProductName;

  @NonNull
  public final TextView checkoutButton;

  @NonNull
  public final View dividerone;

  /**
   * Binding of the included sponsor layout; its views and its sponsor and centering variables are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final AuctionSponsorLayoutBinding iSponsor;

  @NonNull
  public final TextView productBidValue;

  @NonNull
  public final ImageView ttuTokenIcon;

  @NonNull
  public final TextView wonTitle;

  /**
   * Receives views that are already located in the inflated layout; the local field count goes to
   * the base class as the number of fields it observes.
   */
  protected AuctionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auctionDate, RelativeLayout auctionImageContainer, ImageView auctionProductImage,
      TextView auctionProductName, TextView checkoutButton, View dividerone,
      AuctionSponsorLayoutBinding iSponsor, TextView productBidValue, ImageView ttuTokenIcon,
      TextView wonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionDate = auctionDate;
    this.auctionImageContainer = auctionImageContainer;
    this.auctionProductImage = auctionProductImage;
    this.auctionProductName = auctionProductName;
    this.checkoutButton = checkoutButton;
    this.dividerone = dividerone;
    this.iSponsor = iSponsor;
    // Registers the sponsor binding as contained in this one, which the base class uses to link
    // the child binding to its parent.
    setContainedBinding(this.iSponsor);
    this.productBidValue = productBidValue;
    this.ttuTokenIcon = ttuTokenIcon;
    this.wonTitle = wonTitle;
  }

  @NonNull
  public static AuctionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates auction_history_item; with attachToRoot false, LayoutInflater uses root only to
    // build layout parameters and does not add the view to it.
    return ViewDataBinding.<AuctionHistoryItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form above but with no parent, so the new root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionHistoryItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_history_item, null, false, component);
  }

  public static AuctionHistoryItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from auction_history_item, because the result is cast to this type.
    return (AuctionHistoryItemBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.auction_history_item);
  }
}
